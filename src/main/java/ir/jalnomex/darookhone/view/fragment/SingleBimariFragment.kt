/*
 * Shows one disease's details loaded through a shared view model, and lets the user mark the
 * disease as a favorite or share its text. onCreateView binds the layout and reads the id
 * argument. It then asks the view model for that disease and swaps the progress indicator for the
 * scroll view when the observed response arrives. Three inner AsyncTasks read, insert and delete
 * the favorite row keyed by the disease id and the "BIMARI" type on a background thread. Each then
 * sets isFavorite and the heart icon on the main thread.
 */
package ir.jalnomex.darookhone.view.fragment

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ir.jalnomex.App
import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.databinding.FragmentSingleBimariBinding
import ir.jalnomex.darookhone.model.SingleBimariResponse
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import ir.jalnomex.darookhone.viewmodel.SingleBimariViewModel

class SingleBimariFragment : Fragment() {

    lateinit var viewModel: SingleBimariViewModel
    lateinit var binding: FragmentSingleBimariBinding
    /**
     * Stays 0 when no "bimari_id" argument is given. Together with "BIMARI" it keys every favorite
     * lookup, insert and delete below.
     */
    var bimariId: Int = 0
    /**
     * Written only in the tasks' onPostExecute and read by the favorite button to choose between
     * delete and insert. Until Select finishes it is false, so an early tap inserts.
     */
    var isFavorite: Boolean = false
    internal lateinit var btnFavorite: ImageView
    internal lateinit var btnShare: ImageView
    internal lateinit var btnBack: ImageView
    internal lateinit var txtToolbar: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_bimari, container, false)

        // The view model is scoped to the activity, not the fragment, so other fragments of the
        // same activity get the same instance.
        viewModel = ViewModelProviders.of(requireActivity()).get(SingleBimariViewModel::class.java)
        binding.viewModel = viewModel

        bimariId = if (arguments != null) {
            arguments!!.getInt("bimari_id", 0)
        } else {
            0
        }

        viewModel.getSingleBimari(bimariId)

        // The progress indicator stays up until the first emission. Visibility is switched before
        // the null check, so a null response leaves an empty but visible scroll view.
        binding.singleBimariProgress.visibility = View.VISIBLE
        binding.singleBimariScrollView.visibility = View.GONE

        viewModel.singleBimari().observe(viewLifecycleOwner, object : Observer<SingleBimariResponse> {
            override fun onChanged(response: SingleBimariResponse?) {
                binding.singleBimariProgress.visibility = View.GONE
                binding.singleBimariScrollView.visibility = View.VISIBLE
                if (response != null) {
                    // A missing data object or field becomes an empty string. Share text and
                    // favorite names then show nothing instead of "null".
                    binding.txtMozo.text = response.data?.mozo ?: ""
                    binding.txtDarbare.text = response.data?.darbare ?: ""
                    binding.txtDarman.text = response.data?.darman ?: ""
                    binding.txtDaroha.text = response.data?.daroha ?: ""

                }
            }
        })

        btnFavorite = binding.root.findViewById(R.id.favorite)
        btnShare = binding.root.findViewById(R.id.share)
        btnBack = binding.root.findViewById(R.id.btn_back)
        txtToolbar = binding.root.findViewById(R.id.toolbar_name)

        txtToolbar.text = "بیماری"

        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findNavController().popBackStack()
            }
        })

        btnFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The icon changes at once, but isFavorite changes only when the background task
                // completes. A second tap before then repeats the same insert or delete.
                if (isFavorite) {
                    Delete().execute()
                    btnFavorite.setImageResource(R.drawable.favorite_empty)
                } else {
                    val favorite = Favorite()
                    // The name is copied from the displayed title. A tap before the response
                    // arrives stores whatever that view holds at the time.
                    favorite.name = binding.txtMozo.text.toString()
                    favorite.type = "BIMARI"
                    favorite.xId = bimariId
                    Insert().execute(favorite)
                    btnFavorite.setImageResource(R.drawable.favorite_filled)
                }
            }
        })

        btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                var matn: String

                matn = ""

                // The share text is built from the on-screen fields, one labelled line each, so it
                // matches what the user sees.
                matn += "نام بیماری :‌ " + binding.txtMozo.text + "\n"
                matn += "درباره بیماری :‌ " + binding.txtDarbare.text + "\n"
                matn += "درمان :‌ " + binding.txtDarman.text + "\n"
                matn += "دارو :‌ " + binding.txtDaroha.text + "\n"

                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, matn)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        })

        // Runs on every view creation, so the icon reflects the stored state even after the
        // fragment returns from the back stack.
        Select().execute()

        return binding.getRoot()
    }

    /**
     * Checks whether a favorite row exists for this id and type and updates the flag and icon from
     * the result.
     */
    inner class Select : AsyncTask<Void?, Void?, Favorite?>() {

        override fun onPostExecute(favorite: Favorite?) {
            super.onPostExecute(favorite)

            if (favorite != null) {
                isFavorite = true
                btnFavorite.setImageResource(R.drawable.favorite_filled)
            } else {
                isFavorite = false
                btnFavorite.setImageResource(R.drawable.favorite_empty)
            }
        }

        // Looks up whether this disease is already stored as a favorite
        override fun doInBackground(vararg voids: Void?): Favorite? {
            val databaseClient = DatabaseClient.getInstance(App.context)
            // A null result means no matching row, which Select's onPostExecute treats as not a
            // favorite.
            return databaseClient!!.appDatabase!!.favoriteDao()!!.getWithxId(bimariId, "BIMARI")
        }
    }

    /**
     * Stores the single Favorite passed to execute, then marks the screen as favorite.
     */
    inner class Insert : AsyncTask<Favorite?, Void?, Void?>() {

        override fun onPostExecute(unused: Void?) {

            super.onPostExecute(unused)

            isFavorite = true
            btnFavorite.setImageResource(R.drawable.favorite_filled)
        }

        override fun doInBackground(vararg favorites: Favorite?): Void? {
            val databaseClient = DatabaseClient.getInstance(App.context)
            // Only the first vararg is used; the button passes exactly one Favorite.
            databaseClient!!.appDatabase!!.favoriteDao()!!.insert(favorites[0])
            return null
        }
    }


    /**
     * Removes rows by id and type rather than by a Favorite instance, so it needs no loaded row.
     */
    inner class Delete : AsyncTask<Void?, Void?, Void?>() {

        override fun onPostExecute(unused: Void?) {

            super.onPostExecute(unused)

            isFavorite = false
            btnFavorite.setImageResource(R.drawable.favorite_empty)
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            val databaseClient = DatabaseClient.getInstance(App.context)
            databaseClient!!.appDatabase!!.favoriteDao()!!.deleteWithxId(bimariId, "BIMARI")
            return null
        }
    }
}
