/*
 * Closes its dialog on any click of the view it is set on.
 */
package ir.jalnomex.darookhone.view.activity

import android.app.AlertDialog
import android.view.View

internal class GuideDialogCloseListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
