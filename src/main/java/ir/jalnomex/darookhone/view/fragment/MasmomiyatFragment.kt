/*
 * Shows a paged list from MasmomiyatViewModel in a RecyclerView, opens a detail screen when a row
 * is tapped, and goes back when the toolbar button is pressed. onCreateView inflates the binding,
 * gets the view model, requests page 0, then observes the response. When a response has a non-null
 * data list, the observer hides the progress bar, shows the list and installs a new adapter built
 * from that list. A scroll listener asks the view model for the next page once the last row sits
 * flush with the bottom edge.
 */
package ir.jalnomex.darookhone.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.adapter.MasmomiyatAdapter
import ir.jalnomex.darookhone.databinding.FragmentMasmomiyatBinding
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener
import ir.jalnomex.darookhone.model.MasmomiyatResponse
import ir.jalnomex.darookhone.viewmodel.MasmomiyatViewModel

class MasmomiyatFragment : Fragment() {
    internal lateinit var btnBack: ImageView
    internal lateinit var txtToolbar: TextView
    lateinit var viewModel: MasmomiyatViewModel
    lateinit var binding: FragmentMasmomiyatBinding
    var masmomiyatAdapter: MasmomiyatAdapter? = null
    /**
     * Page index sent to the view model; 0 is used for the first request and each end-of-list
     * scroll pre-increments it, so later requests ask for 1, 2 and so on.
     */
    var page: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_masmomiyat, container, false)
        // Scoped to the activity, so the same view model instance is shared with anything else
        // using that activity, while page restarts at 0 whenever this fragment creates its view.
        viewModel = ViewModelProviders.of(requireActivity()).get(MasmomiyatViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.getMasmomiyat(page)
        viewModel.masmomiyat().observe(viewLifecycleOwner, object : Observer<MasmomiyatResponse> {
            override fun onChanged(data: MasmomiyatResponse) {
                // The fragment's view exists only after onCreateView returns; observing with
                // viewLifecycleOwner keeps delivery tied to that view's lifecycle.
                view!!.findViewById<ProgressBar>(R.id.masmomiyatProgress).visibility = View.GONE
                view!!.findViewById<RecyclerView>(R.id.masmomiyatRecycler).visibility =
                    View.VISIBLE
                val list = data.data
                if (list != null) {
                    masmomiyatAdapter =
                        MasmomiyatAdapter(list, object : IOnRecyclerItemClickListener<MasmomiyatResponse.DataItem> {
                            override fun onClicked(model: MasmomiyatResponse.DataItem) {
                                val bundle = Bundle()
                                // A missing id is sent as 0.
                                bundle.putInt("masmomiyat_id", model.id ?: 0)
                                findNavController().navigate(
                                    R.id.masmomiyat_to_single_masmomiyat,
                                    bundle
                                )
                            }

                        })
                    binding.masmomiyatRecycler.adapter = masmomiyatAdapter
                }
            }

        })
        btnBack = binding.root.findViewById(R.id.btn_back)
        txtToolbar = binding.root.findViewById(R.id.toolbar_name)
        txtToolbar.text = "مسمومیت"
        btnBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findNavController().popBackStack()
            }

        })
        binding.masmomiyatRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Request the next page once the list's last row reaches the bottom edge;
                // there is no last child while the list is empty
                val view = recyclerView.getChildAt(recyclerView.childCount - 1)
                // For example, a last row with bottom 1200 in a list 1200 high with scrollY 0
                // gives 0; diff is null when no rows are laid out.
                val diff = view?.let { it.bottom - (recyclerView.height + recyclerView.scrollY) }
                // Both checks are needed: being flush with the bottom alone could match a row that
                // is not the adapter's final item.
                if (diff == 0 && recyclerView.getChildAdapterPosition(view!!) == recyclerView.adapter!!.itemCount - 1) {
                    // Pre-increment, so the first end-of-list scroll requests page 1 and page
                    // keeps the value that was sent.
                    viewModel.onScrollEnd(++page)
                }
                super.onScrolled(recyclerView, dx, dy)
            }

        })
        return binding.root
    }
}
