/*
 * Inflates a menu of three cards, each of which navigates through its own action to a separate
 * section. A hamburger icon opens the drawer through MainActivity.static. Each time the fragment
 * resumes, a new TapsellAd shows a standard banner in the layout_tapsell container.
 */
package ir.jalnomex.darookhone.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.card.MaterialCardView

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.utils.TapsellAd
import ir.jalnomex.darookhone.view.activity.MainActivity

class CategoryFragment : Fragment() {

    internal lateinit var view : View
    lateinit var btnBimari : MaterialCardView
    lateinit var btnDaroo : MaterialCardView
    lateinit var btnMasmomiyat : MaterialCardView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_category, container, false)
        btnBimari = view.findViewById(R.id.btn_bimari)
        btnDaroo = view.findViewById(R.id.btn_daroo)
        btnMasmomiyat = view.findViewById(R.id.btn_masmomiyat)

        btnBimari.setOnClickListener {
            findNavController().navigate(R.id.action_category_to_bimari, null)
        }

        btnDaroo.setOnClickListener {
            findNavController().navigate(R.id.action_category_to_daroo, null)
        }

        btnMasmomiyat.setOnClickListener {
            findNavController().navigate(R.id.action_category_to_masmomiyat, null)
        }

        // This uses the static MainActivity reference, not the fragment's host activity.
        view.findViewById<ImageView>(R.id.hamburger_menu).setOnClickListener {
            MainActivity.static.openDrawer()
        }

        return view
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so the banner is requested again each time the
        // screen returns to the foreground. requireView succeeds here because onCreateView has
        // already returned the view.
        val taspell = TapsellAd()
        // If the fragment has no activity at this point, MainActivity.static is used as the
        // context.
        taspell.showStandardBanner(activity ?: MainActivity.static, requireView().findViewById(R.id.layout_tapsell))
    }
}
