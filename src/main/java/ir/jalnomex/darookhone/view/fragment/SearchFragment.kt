/*
 * Lets the user type a query, runs one of four SearchViewModel searches chosen by radio buttons,
 * and shows the results in a list whose rows open a detail screen. onCreateView inflates the
 * binding, gets the view model, registers the LiveData observers and wires the click listeners;
 * the observers then react to whatever the view model posts. The progress bar and RecyclerView are
 * toggled as a pair: a search hides the list and shows progress, and either observer hides
 * progress and shows the list again. Item clicks pass the row's id in a Bundle under a key that
 * matches the destination.
 */
package ir.jalnomex.darookhone.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.adapter.SearchAdapter
import ir.jalnomex.darookhone.databinding.FragmentSearchBinding
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener
import ir.jalnomex.darookhone.model.SearchResponse.DataItem
import ir.jalnomex.darookhone.utils.CustomToast
import ir.jalnomex.darookhone.utils.Internet
import ir.jalnomex.darookhone.utils.TapsellAd
import ir.jalnomex.darookhone.utils.hideKeyboard
import ir.jalnomex.darookhone.view.activity.MainActivity
import ir.jalnomex.darookhone.viewmodel.SearchViewModel

class SearchFragment : Fragment() {

    /**
     * Both fields are assigned at the start of onCreateView, and observers() reads them, so it
     * must run after those assignments.
     */
    lateinit var binding: FragmentSearchBinding
    lateinit var viewModel: SearchViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        // Scoped to this fragment, so the same view model instance and its LiveData are returned
        // while the fragment lives, including across configuration changes.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel::class.java)

        observers()



        binding.btnSearch.setOnClickListener {
            // Without a connection only a toast is shown and no search starts.
            if (Internet.getInstance().CheckInternetConnection()) {
                // An empty field sets an inline error on the EditText instead of searching; text
                // made only of spaces still passes this length check.
                if (binding.edt.text.toString().length>0){
                    // The radio buttons are tested in this order, so if none of the first three is
                    // checked, searchMasmomiyat runs.
                    if (binding.rdoAll.isChecked) {
                        viewModel.searchAll(binding.edt.text.toString())
                    }else if (binding.rdoBimari.isChecked){
                        viewModel.searchBimari(binding.edt.text.toString())
                    }else if (binding.rdoDaro.isChecked){
                        viewModel.searchDaroo(binding.edt.text.toString())
                    }else{
                        viewModel.searchMasmomiyat(binding.edt.text.toString())
                    }
                    // Progress stays visible until searchListData or errorData emits a value.
                    requireView().findViewById<ProgressBar>(R.id.searchProgress).visibility =
                        View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.search_recycler).visibility =
                        View.GONE
                }else{
                    binding.edt.error = getString(R.string.please_enter_value)
                }

            } else {
                CustomToast.show(
                    requireContext(),
                    resources.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                )
            }
        }

        binding.root.findViewById<ImageView>(R.id.search_back).setOnClickListener {
            MainActivity.static.openDrawer()
        }

        // Falls back to MainActivity.static when the fragment has no activity attached.
        TapsellAd().showRewardVideoAdd(activity?:MainActivity.static)

        return binding.root
    }

    fun observers() {
        // A null emission is ignored and leaves the progress bar and list as they were.
        viewModel.searchListData.observe(viewLifecycleOwner, Observer {listSearch->
            if (listSearch != null) {

                requireView().findViewById<ProgressBar>(R.id.searchProgress).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.search_recycler).visibility =
                    View.VISIBLE

                if (listSearch.isNotEmpty()) {
                    // A new SearchAdapter is built for every non-empty result. The three listeners
                    // navigate to the bimari, daroo and masmomiyat detail screens respectively,
                    // and SearchAdapter decides which listener a row uses.
                    binding.searchRecycler.adapter = SearchAdapter(listSearch,
                        object : IOnRecyclerItemClickListener<DataItem> {
                            override fun onClicked(data: DataItem) {

                                requireActivity().hideKeyboard()

                                val bundle: Bundle = Bundle()
                                // A null id is sent as 0.
                                bundle.putInt("bimari_id", data.id ?: 0)
                                findNavController().navigate(R.id.search_to_single_bimari, bundle)
                            }
                        }, object : IOnRecyclerItemClickListener<DataItem> {
                            override fun onClicked(data: DataItem) {

                                requireActivity().hideKeyboard()

                                val bundle: Bundle = Bundle()
                                bundle.putInt("daroo_id", data.id ?: 0)
                                findNavController().navigate(R.id.search_to_single_daroo, bundle)
                            }

                        }, object : IOnRecyclerItemClickListener<DataItem> {
                            override fun onClicked(data: DataItem) {

                                requireActivity().hideKeyboard()

                                val bundle: Bundle = Bundle()
                                bundle.putInt("masmomiyat_id", data.id ?: 0)
                                findNavController().navigate(
                                    R.id.search_to_single_masmomiyat,
                                    bundle
                                )
                            }

                        })
                    binding.searchRecycler.adapter!!.notifyDataSetChanged()
                }else{
                    // An empty result does not replace the adapter, so rows from the previous
                    // search stay visible and only a toast is shown.
                    CustomToast.show(requireContext(),"نتیجه ای یافت نشد",Toast.LENGTH_SHORT)
                }


            }
        })

        // An error hides progress, shows the list, and toasts the message, or the generic
        // something_is_wrong string when the message is null.
        viewModel.errorData.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<ProgressBar>(R.id.searchProgress).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.search_recycler).visibility = View.VISIBLE
            CustomToast.show(requireContext(), it ?: getString(R.string.something_is_wrong),
                Toast.LENGTH_SHORT)
        })

    }

}
