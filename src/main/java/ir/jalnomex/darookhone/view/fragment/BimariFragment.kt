/*
 * Shows a list of items from an activity-scoped BimariViewModel in a RecyclerView and opens a
 * detail destination when one is tapped. The list reaches the screen through LiveData. Each
 * emission that carries non-null data builds a new BimariAdapter whose click listener passes the
 * tapped item's id in a Bundle. The toolbar's back button pops the navigation back stack.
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
import ir.jalnomex.darookhone.adapter.BimariAdapter
import ir.jalnomex.darookhone.databinding.FragmentBimariBinding
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener
import ir.jalnomex.darookhone.model.BimariResponse
import ir.jalnomex.darookhone.viewmodel.BimariViewModel

class BimariFragment : Fragment() {

    lateinit var binding: FragmentBimariBinding
    lateinit var viewModel: BimariViewModel
    var bimariAdapter: BimariAdapter? = null

    internal lateinit var btnBack : ImageView
    internal lateinit var txtToolbar : TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bimari, container, false)
        // The view model is scoped to the activity, so this fragment's view being recreated reuses
        // the same instance and its loaded data. Other fragments of the same activity get that
        // instance too.
        viewModel = ViewModelProviders.of(requireActivity()).get(BimariViewModel::class.java)

        binding.viewModel = viewModel

        // Tying the observer to viewLifecycleOwner stops updates once this view is destroyed. An
        // emission whose data is null leaves the current adapter and list unchanged.
        viewModel.bimari().observe(viewLifecycleOwner, Observer {
            it.data?.let { dataList ->
                bimariAdapter = BimariAdapter(dataList, context, object : IOnRecyclerItemClickListener<BimariResponse.DataItem>{
                    override fun onClicked(model: BimariResponse.DataItem) {
                        val bundle = Bundle()
                        // A null id is sent as 0 under the "bimari_id" key that the target
                        // destination reads.
                        bundle.putInt("bimari_id", model.id ?: 0)
                        findNavController().navigate(R.id.bimari_to_single_bimari, bundle)
                    }
                })
                binding.bimariRecycler.adapter = bimariAdapter
            }
        })

        // These views are looked up by id, not through binding fields, and they must exist in
        // fragment_bimari.
        btnBack = binding.root.findViewById(R.id.btn_back)
        txtToolbar = binding.root.findViewById(R.id.toolbar_name)
        txtToolbar.text = "بیماری\u200cها"

        btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        return binding.root
    }
}
