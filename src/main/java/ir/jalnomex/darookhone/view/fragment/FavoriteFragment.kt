/*
 * Hosts a tab layout linked to a view pager, and its toolbar button opens MainActivity's
 * navigation drawer instead of going back. The pager adapter is built on each resume over
 * childFragmentManager, so its pages are child fragments of this one.
 */
package ir.jalnomex.darookhone.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.adapter.FavoriteAdapter
import ir.jalnomex.darookhone.adapter.ViewPagerAdapter
import ir.jalnomex.darookhone.base.BaseFragment
import ir.jalnomex.darookhone.databinding.FragmentFavoriteBinding
import ir.jalnomex.darookhone.view.activity.MainActivity

class FavoriteFragment : BaseFragment() {

    lateinit var binding: FragmentFavoriteBinding
    internal lateinit var adapter: FavoriteAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_favorite, container, false)

        binding.root.findViewById<ImageView>(R.id.btn_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Relies on MainActivity.static already pointing to the running activity when
                    // the button is tapped.
                    MainActivity.static.openDrawer()
                }
            })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen attaches a new adapter and links the
        // tabs to the pager again.
        val adapter: ViewPagerAdapter = ViewPagerAdapter(childFragmentManager)
        binding.viewpager.adapter = adapter
        binding.tablayout.setupWithViewPager(binding.viewpager)
    }
}
