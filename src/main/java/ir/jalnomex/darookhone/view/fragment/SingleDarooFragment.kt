/*
 * Shows one drug's details and lets the user share them as plain text or mark the drug as a
 * favorite. onCreateView reads the id and a source flag from the arguments. It then loads the drug
 * either locally through SelectDarooById or remotely through the shared SingleDarooViewModel. Both
 * paths end in show(), which hides the progress bar, reveals the scroll view and fills the six
 * text fields. Select, Insert and Delete are AsyncTasks that read or change the favorite table,
 * keyed by darooId and type "DAROO", off the main thread. When each finishes, it updates
 * isFavorite and the favorite icon. Share and favorite read the displayed text, so their output
 * depends on show() having run.
 */
package ir.jalnomex.darookhone.view.fragment

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ir.jalnomex.App
import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.databinding.FragmentSingleDarooBinding
import ir.jalnomex.darookhone.interfaces.IOnSelectByIdListener
import ir.jalnomex.darookhone.model.SingleDarooResponse
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import ir.jalnomex.darookhone.room.localdaroo.Daroo
import ir.jalnomex.darookhone.room.localdaroo.SelectDarooById
import ir.jalnomex.darookhone.viewmodel.SingleDarooViewModel

class SingleDarooFragment : Fragment() {

    lateinit var viewModel: SingleDarooViewModel
    lateinit var binding: FragmentSingleDarooBinding
    /**
     * Set from the "daroo_id" argument, defaulting to 0, and used as the key both for loading the
     * drug and for the favorite row.
     */
    var darooId = 0

    internal lateinit var btnShare: ImageView
    internal lateinit var btnFavorite: ImageView
    internal lateinit var btnBack: ImageView
    internal lateinit var txtToolbar: TextView
    /**
     * Set only in the onPostExecute of Select, Insert or Delete; the favorite click handler reads
     * it to choose between deleting and inserting.
     */
    var isFavorite = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentSingleDarooBinding>(
            inflater,
            R.layout.fragment_single_daroo,
            container,
            false
        )
        // Scoped to the activity, so the view model and its LiveData outlive this fragment, and a
        // value already held is delivered to this observer once it becomes active.
        viewModel = ViewModelProviders.of(requireActivity()).get(SingleDarooViewModel::class.java)
        binding.viewModel = viewModel
        //get bundle
        darooId = arguments?.getInt("daroo_id", 0) ?: 0
        //fetch daroo, a local one from the phone
        if (arguments?.getBoolean("is_local") == true)
            // Local path: the listener gets a nullable Daroo, and a null row still reaches show()
            // with all nulls, leaving every field empty.
            SelectDarooById(object : IOnSelectByIdListener {
                override fun onSelected(daroo: Daroo?) {
                    show(daroo?.daroo, daroo?.goroh_daroyi, daroo?.mechanism,
                        daroo?.mavared_mored_masraf, daroo?.mizan_masraf, daroo?.tozihat_daro)
                }
            }).execute(darooId)
        else viewModel.fetchSingleDaroo(darooId)
        //observe daroo response
        viewModel.singleDaroo().observe(viewLifecycleOwner, object : Observer<SingleDarooResponse> {
            // The !! throws if the LiveData emits null, while a null data object only blanks the
            // fields.
            override fun onChanged(response: SingleDarooResponse?) {
                show(response!!.data?.daroo, response.data?.goroh_daroyi, response.data?.mechanism,
                    response.data?.mavared_mored_masraf, response.data?.mizan_masraf, response.data?.tozihat_daro)
            }
        })
        //toolbar
        btnFavorite = binding.root.findViewById(R.id.favorite)
        btnShare = binding.root.findViewById(R.id.share)
        btnBack = binding.root.findViewById(R.id.btn_back)
        txtToolbar = binding.root.findViewById(R.id.toolbar_name)
        txtToolbar.text = "\u062f\u0627\u0631\u0648"
        //back
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().popBackStack()
            }
        })
        //favorite
        btnFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The icon changes at once, and onPostExecute sets it again along with isFavorite,
                // so a second tap before the task finishes still sees the old isFavorite.
                if (isFavorite) {
                    Delete().execute()
                    btnFavorite.setImageResource(R.drawable.favorite_empty)
                } else {
                    val favorite = Favorite()
                    favorite.apply {
                        // The name comes from the displayed text, so tapping before show() has run
                        // stores an empty name.
                        name = binding.txtName.text.toString()
                        type = "DAROO"
                        xId = darooId
                    }
                    Insert().execute(favorite)
                    btnFavorite.setImageResource(R.drawable.favorite_filled)
                }
            }
        })
        //share
        btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var txt = ""
                // Each line pairs a fixed label with the current text of one bound field, in the
                // same order that show() fills them.
                txt += "\u0646\u0627\u0645 \u062f\u0627\u0631\u0648 :\u200c ${binding.txtName.text}\n"
                txt += "\u06af\u0631\u0648\u0647 \u062f\u0627\u0631\u0648\u06cc\u06cc :\u200c ${binding.txtGoroh.text}\n"
                txt += "\u0645\u06a9\u0627\u0646\u06cc\u0632\u0645 :\u200c ${binding.txtMechanism.text}\n"
                txt += "\u0645\u0648\u0627\u0631\u062f \u0645\u0648\u0631\u062f \u0645\u0635\u0631\u0641 :\u200c ${binding.txtMavaredMasraf.text}\n"
                txt += "\u0645\u06cc\u0632\u0627\u0646 \u0645\u0635\u0631\u0641 :\u200c ${binding.txtMizanMasraf.text}\n"
                txt += "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a :\u200c ${binding.txtTozihat.text}\n"
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, txt)
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        })
        //select
        Select().execute()
        return binding.root
    }

    //show a drug's six fields, from the API or from the phone
    private fun show(daroo: String?, goroh: String?, mechanism: String?, mavared: String?, mizan: String?, tozihat: String?) {
        // Uses the fragment's root view, which is set only after onCreateView returns.
        view!!.findViewById<ProgressBar>(R.id.singleDarooProgress).visibility =
            View.GONE
        view!!.findViewById<ScrollView>(R.id.singleDarooScrollView).visibility =
            View.VISIBLE
        // A null field becomes an empty string rather than the text "null".
        binding.txtName.text = daroo ?: ""
        binding.txtGoroh.text = goroh ?: ""
        binding.txtMechanism.text = mechanism ?: ""
        binding.txtMavaredMasraf.text = mavared ?: ""
        binding.txtMizanMasraf.text = mizan ?: ""
        binding.txtTozihat.text = tozihat ?: ""
    }

    //select
    inner class Select : AsyncTask<Void, Void, Favorite>() {
        /**
         * A null result means no favorite row matched darooId with type "DAROO".
         */
        override fun onPostExecute(result: Favorite?) {
            super.onPostExecute(result)
            if (result != null) {
                isFavorite = true
                btnFavorite.setImageResource(R.drawable.favorite_filled)
            } else {
                isFavorite = false
                btnFavorite.setImageResource(R.drawable.favorite_empty)
            }
        }

        /**
         * Runs on a background thread and reads darooId at the moment the query runs.
         */
        override fun doInBackground(vararg voids: Void?): Favorite? {
            return DatabaseClient.getInstance(
                App.context
            ).appDatabase.favoriteDao().getWithxId(darooId, "DAROO")
        }

    }

    //insert
    inner class Insert : AsyncTask<Favorite, Void, Void>() {
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            isFavorite = true
            btnFavorite.setImageResource(R.drawable.favorite_filled)
        }

        /**
         * Only the first Favorite passed to execute is inserted; any others are ignored.
         */
        override fun doInBackground(vararg favorites: Favorite): Void? {
            DatabaseClient.getInstance(
                App.context
            ).appDatabase.favoriteDao().insert(favorites[0])
            return null
        }

    }

    //delete
    inner class Delete : AsyncTask<Void, Void, Void>() {
        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            isFavorite = false
            btnFavorite.setImageResource(R.drawable.favorite_empty)
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            // Deletes by id and type instead of by a Favorite object, so no stored row is needed
            // to remove the favorite.
            DatabaseClient.getInstance(
                App.context
            ).appDatabase.favoriteDao().deleteWithxId(darooId, "DAROO")
            return null
        }

    }

}
