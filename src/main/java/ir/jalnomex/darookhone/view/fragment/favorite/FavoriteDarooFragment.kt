/*
 * Lists the saved favorites whose type is "DAROO", falling back to a no-item view when none match.
 * The fragment inflates the shared favorite page layout and passes a LoadFavorite callback to
 * Select. When loaded is called, initRecycler builds a FavoriteAdapter from the filtered list. The
 * binding and adapter fields are read later by the click and delete callbacks, so they stay set
 * for as long as the list is shown.
 */
package ir.jalnomex.darookhone.view.fragment.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.adapter.FavoriteAdapter
import ir.jalnomex.darookhone.databinding.FragmentFavoritePageBinding
import ir.jalnomex.darookhone.interfaces.FavoriteDelete
import ir.jalnomex.darookhone.interfaces.IOnRecyclerItemClickListener
import ir.jalnomex.darookhone.interfaces.LoadFavorite
import ir.jalnomex.darookhone.room.Favorite
import ir.jalnomex.darookhone.room.operations.Select

class FavoriteDarooFragment : Fragment() {

    lateinit var binding: FragmentFavoritePageBinding
    internal lateinit var adapter: FavoriteAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_favorite_page,
            container,
            false)

        // initRecycler reads binding, so Select is executed only after the layout is inflated
        // above.
        Select(object : LoadFavorite {
            override fun loaded(data: List<Favorite>?) {
                initRecycler(data)
            }
        }).execute()

        return binding.root
    }

    fun initRecycler(data: List<Favorite>?) {
        val newList = ArrayList<Favorite>()
        // Only exact "DAROO" matches survive. Null data, or three entries all typed BIMARI, gives
        // an empty newList.
        data?.forEach { m ->
            if (m.type == "DAROO") newList.add(m)
        }

        // An empty result hides the recycler, shows favoriteNoItem and leaves adapter unassigned.
        if ( newList.size == 0) {
            binding.favoriteRecycler.visibility = View.GONE
            binding.favoriteNoItem.visibility = View.VISIBLE
        } else {
            binding.favoriteRecycler.visibility = View.VISIBLE
            binding.favoriteNoItem.visibility = View.GONE
            // Unlike FavoriteBimariFragment, the second callback is the one that navigates,
            // putting xId under "daroo_id". The first and third are empty.
            adapter = FavoriteAdapter(
                newList, object : IOnRecyclerItemClickListener<Favorite> {
                    override fun onClicked(data: Favorite) {
                    }
                }, object : IOnRecyclerItemClickListener<Favorite> {
                    override fun onClicked(data: Favorite) {
                        val bundle = Bundle()
                        bundle.putInt("daroo_id", data.xId)
                        findNavController().navigate(R.id.favorite_to_single_daroo, bundle)
                    }
                }, object : IOnRecyclerItemClickListener<Favorite> {
                    override fun onClicked(data: Favorite) {
                    }
                }, object : FavoriteDelete {
                    override fun favoriteDeleteClick(model: Favorite?) {
                        // Deleting the last entry, say going from one item to zero, swaps to
                        // favoriteNoItem. While items remain, nothing changes here.
                        if (adapter.itemCount == 0) {
                            binding.favoriteRecycler.visibility = View.GONE
                            binding.favoriteNoItem.visibility = View.VISIBLE
                        }
                    }
                }
            )
            binding.favoriteRecycler.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }
}
