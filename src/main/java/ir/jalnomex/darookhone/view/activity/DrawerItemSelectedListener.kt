/*
 * Handles taps on the drawer menu: one item opens a web address with ACTION_VIEW, two open dialogs
 * inflated from layouts, and one shares text through ACTION_SEND. After any item, including an id
 * that no branch matches, the drawer is closed and true is returned.
 */
package ir.jalnomex.darookhone.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.view.View
import com.google.android.material.navigation.NavigationView
import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.customview.CustomEditText

internal class DrawerItemSelectedListener
    (val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(it: MenuItem): Boolean {
        val dialog = AlertDialog.Builder(activity).create()
        when (it.itemId) {
            R.id.nav_comment -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://cafebazaar.ir/app/?id=ir.jalnomex.darookhone")
                activity.startActivity(intent)
            }
            R.id.nav_offer -> {
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_offer, null)
                val window = dialog.window!!
                // A transparent window background lets the inflated layout's own shape show in
                // place of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)
                dialog.setView(dialogView)
                dialog.show()
                // The offer views are looked up in the inflated layout; the send listener gets
                // this object to reach the activity, and the dialog so that it can dismiss it.
                val offerContent: CustomEditText = dialogView.findViewById(R.id.offer_edt_content)
                val btnSendOffer: View = dialogView.findViewById(R.id.dialog_offer_btn)
                btnSendOffer.setOnClickListener(SendOfferClickListener(this, offerContent, dialog))
            }
            R.id.nav_resources -> {
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_resource, null)
                val window = dialog.window!!
                window.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)
                dialog.setView(dialogView)
                dialog.show()
                val btnCloseDialog: View = dialogView.findViewById(R.id.dialog_resource_btn)
                // This button only dismisses the dialog; setCancelable(true) also lets the back
                // key close it.
                btnCloseDialog.setOnClickListener(ResourceDialogCloseListener(dialog))
            }
            R.id.nav_share -> {
                // The shared text is a fixed message line followed by the same address the comment
                // item opens, sent as plain text.
                val shareApplicationOptionsList =
                    "\u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0627\u0631\u0648\u062e\u0648\u0646\u0647 \u062c\u0627\u0645\u0639 \u062a\u0631\u06cc\u0646 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0633\u0644\u0627\u0645\u062a\u06cc : \n" +
                            "http://cafebazaar.ir/app/?id=ir.jalnomex.darookhone"
                val shareApplication = Intent()
                shareApplication.action = Intent.ACTION_SEND
                shareApplication.putExtra(Intent.EXTRA_TEXT, shareApplicationOptionsList)
                shareApplication.type = "text/plain"
                activity.startActivity(shareApplication)
            }
        }
        // Closing the drawer sits after the when block, so it runs for every item.
        activity.closeDrawer()
        return true
    }
}
