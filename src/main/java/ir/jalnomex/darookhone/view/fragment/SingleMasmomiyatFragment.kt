/*
 * Shows a single masmomiyat entry whose id comes from the fragment arguments, loading it through
 * an activity-scoped view model and filling the subject and body text when the observed response
 * arrives. The toolbar offers back navigation, sharing the shown text as plain text, and a
 * favorite toggle. Favorite state lives in isFavorite: Select sets it from the Room table when the
 * view is created, the click handler reads it, and Insert or Delete write the row off the main
 * thread and then set it again.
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
import ir.jalnomex.darookhone.databinding.FragmentSingleMasmomiyatBinding
import ir.jalnomex.darookhone.model.SingleMasmomiyatResponse
import ir.jalnomex.darookhone.room.DatabaseClient
import ir.jalnomex.darookhone.room.Favorite
import ir.jalnomex.darookhone.viewmodel.SingleMasmomiyatViewModel

class SingleMasmomiyatFragment : Fragment() {
    lateinit var viewModel: SingleMasmomiyatViewModel
    lateinit var binding: FragmentSingleMasmomiyatBinding
    var masmomiyatId: Int = 0
    internal lateinit var btnShare: ImageView
    internal lateinit var btnFavorite: ImageView
    internal lateinit var btnBack: ImageView
    internal lateinit var txtToolbar: TextView
    var isFavorite:Boolean=false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_masmomiyat, container, false)
        // The view model is fetched from the activity, so one instance is shared by every fragment
        // of that activity that asks for it, not owned by this fragment.
        viewModel= ViewModelProviders.of(requireActivity()).get(SingleMasmomiyatViewModel::class.java)
        binding.viewModel=viewModel

        // A missing argument yields 0, which is still used both for the request and as the
        // favorite's xId.
        masmomiyatId = arguments?.getInt("masmomiyat_id",0)?:0

        viewModel.getSingleMasmomiyat(masmomiyatId)
        viewModel.singleMasmomiyat().observe(viewLifecycleOwner,object : Observer<SingleMasmomiyatResponse>{
            override fun onChanged(it: SingleMasmomiyatResponse?) {


                // The loading spinner is hidden and the content shown for any delivered value,
                // including null, so a null response leaves an empty but visible screen.
                val progressBar=view!!.findViewById<ProgressBar>(R.id.singleMasmomiyatProgress)
                progressBar.visibility=View.GONE

                val scrollView=view!!.findViewById<ScrollView>(R.id.singleMasmomiyatScrollView)
                scrollView.visibility=View.VISIBLE

                if (it!=null){




                    // A null data object or null fields fall back to empty strings rather than
                    // leaving earlier text.
                    binding.txtMozo.text=it.data?.mozo?:""
                    binding.txtAbout.text=it.data?.matn?:""


                }

            }

        })
        btnFavorite=binding.root.findViewById(R.id.favorite)
        btnShare=binding.root.findViewById(R.id.share)
        btnBack=binding.root.findViewById(R.id.btn_back)
        txtToolbar=binding.root.findViewById(R.id.toolbar_name)

        txtToolbar.text="مسمومیت"
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                findNavController().popBackStack()

            }
        })

        btnFavorite.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // isFavorite stays false until Select finishes, so a tap before then takes the
                // insert branch.
                if (isFavorite) {
                    Delete().execute()
                    // The icon is switched at once and switched again in onPostExecute once the
                    // database write is done.
                    btnFavorite.setImageResource(R.drawable.favorite_empty)
                }
                else
                {
                    val favorite =Favorite()
                    // The stored name is whatever subject text is currently shown, so it is empty
                    // if the entry has not loaded yet.
                    favorite.name=binding.txtMozo.text.toString()
                    favorite.type="MASMOMIYAT"
                    favorite.xId=masmomiyatId
                    Insert().execute(favorite)
                    btnFavorite.setImageResource(R.drawable.favorite_filled)
                }

            }
        })

        btnShare.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Subject and body each end in a newline and the body gets a leading space, e.g.
                // subject A and body B give "A\n B\n".
                var shareBody = ""+binding.txtMozo.text +"\n"
                shareBody += " "+binding.txtAbout.text +"\n"



                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, shareBody)
                share.type = "text/plain"
                startActivity(share)
            }
        })
        // Starts the favorite lookup that sets the initial flag and icon.
        Select().execute()

        return binding.root
    }
    /**
     * Queries the favorites table by this entry's id and the type "MASMOMIYAT" on a background
     * thread, then on the main thread fills the favorite icon when a row exists and empties it
     * otherwise.
     */
    inner class Select : AsyncTask<Void, Void, Favorite?>()
    {



        override fun onPostExecute(result: Favorite?) {
            super.onPostExecute(result)
            if (result != null)
            {
                // this item exists in favorites and should be colored


                isFavorite=true
                btnFavorite.setImageResource(R.drawable.favorite_filled)



            }
            else
            {
                //this item does not exist in favorites and should not be colored
               isFavorite=false
                btnFavorite.setImageResource(R.drawable.favorite_empty)
            }

        }

        override fun doInBackground(vararg voids: Void?): Favorite? {
            val dbb =DatabaseClient.getInstance(App.context)
            val favorite =dbb.appDatabase.favoriteDao().getWithxId(masmomiyatId,"MASMOMIYAT")

            return  favorite
        }
    }
    /**
     * Writes one favorite row in the background, then marks the entry as favorite on the main
     * thread.
     */
    inner class Insert : AsyncTask<Favorite, Void, Void?>()
    {


        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
           isFavorite=true
            btnFavorite.setImageResource(R.drawable.favorite_filled)
        }

        override fun doInBackground(vararg favorites: Favorite): Void? {

            // Only the first passed favorite is inserted; any others are ignored.
            DatabaseClient
                .getInstance(App.context)
                .appDatabase
                .favoriteDao()
                .insert(favorites[0])

            return null
        }
    }
    /**
     * Removes the favorite rows matching this entry's id and type in the background, then clears
     * the flag and icon on the main thread.
     */
    inner class Delete : AsyncTask<Void?, Void?, Void?>()
    {



        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            isFavorite=false
            btnFavorite.setImageResource(R.drawable.favorite_empty)
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            DatabaseClient
                    .getInstance(App.context)
                    .appDatabase
                    .favoriteDao()
                    .deleteWithxId(masmomiyatId,"MASMOMIYAT")

            return null
        }
    }

}
