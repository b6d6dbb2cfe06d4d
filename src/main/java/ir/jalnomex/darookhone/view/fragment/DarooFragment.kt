/*
 * Shows a list of DataItem entries fed by two LiveData streams from DarooViewModel, and opens a
 * single-item screen when one is tapped. onCreateView builds the adapter over a fresh list and
 * then registers the observers. Both observers append to that same adapter, so entries from
 * localDaroo and daroo end up mixed in one list. The toolbar back button pops the navigation back
 * stack.
 */
package ir.jalnomex.darookhone.view.fragment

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

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.adapter.DarooAdapter
import ir.jalnomex.darookhone.databinding.FragmentDarooBinding
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener
import ir.jalnomex.darookhone.model.DarooResponse
import ir.jalnomex.darookhone.model.DarooResponse.DataItem
import ir.jalnomex.darookhone.viewmodel.DarooViewModel

import kotlinx.android.synthetic.main.fragment_daroo.*

import java.util.ArrayList

class DarooFragment : Fragment() {
    var darooAdapter: DarooAdapter? = null
    lateinit var binding: FragmentDarooBinding
    lateinit var viewModel: DarooViewModel
    var recData: List<DataItem> = ArrayList()
    var page: Int = 0
    internal lateinit var btnBack: ImageView
    internal lateinit var txtToolbar: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_daroo, container, false)
        // Scoped to the host activity, so any fragment of the same activity that asks for
        // DarooViewModel gets this same instance and its current LiveData values.
        viewModel = ViewModelProviders.of(requireActivity()).get(DarooViewModel::class.java)
        binding.viewModel = viewModel
        // A new empty list is made on each view creation and the adapter below wraps it; the cast
        // works because the value is an ArrayList.
        recData = ArrayList()

        darooAdapter =
            DarooAdapter(recData as MutableList<DataItem>, object : IOnRecyclerItemClickListener<DataItem> {
                override fun onClicked(model: DataItem) {
                    val bundle = Bundle()
                    // A null id is sent as 0; the target screen gets the id and the local flag
                    // under these two keys.
                    bundle.putInt("daroo_id", model.id ?: 0)
                    bundle.putBoolean("is_local", model.is_local)
                    findNavController().navigate(R.id.daroo_to_single_daroo, bundle)
                }
            })


        binding.darooRecycler.adapter = darooAdapter
        // Must run after darooAdapter is assigned, because both observer callbacks dereference it
        // with !!.
        observers()
        btnBack = binding.root.findViewById<ImageView>(R.id.btn_back)
        txtToolbar = binding.root.findViewById(R.id.toolbar_name)
        txtToolbar.text = "دارو\u200cها"
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findNavController().popBackStack()
            }
        })
        return binding.root
    }

    private fun observers() {
        // Tied to viewLifecycleOwner, so callbacks stop when the view is destroyed and a recreated
        // view gets the latest value again; delivery starts only once that owner is started, after
        // onCreateView has returned.
        viewModel.localDaroo.observe(viewLifecycleOwner,
            Observer<DarooResponse> { response ->
                darooAdapter!!.addAll(response.data)
                darooAdapter!!.notifyDataSetChanged()
            })
        viewModel.daroo.observe(viewLifecycleOwner, object : Observer<DarooResponse> {
            override fun onChanged(data: DarooResponse) {
                // A remote result hides the loading indicator and shows the list, even when its
                // data is null.
                darooProgress.visibility = View.GONE
                darooRecycler.visibility = View.VISIBLE
                val items = data.data
                if (items != null) {

                    // Items are appended rather than replaced, so a list that already holds local
                    // entries grows by these remote ones.
                    if (darooAdapter != null)
                        darooAdapter!!.addAll(items)

                    darooAdapter!!.notifyDataSetChanged()
                }
            }
        })
    }
}
