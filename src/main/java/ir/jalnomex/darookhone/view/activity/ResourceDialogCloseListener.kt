/*
 * Dismisses the given dialog when the view it listens to is clicked.
 */
package ir.jalnomex.darookhone.view.activity

import android.app.AlertDialog
import android.view.View

internal class ResourceDialogCloseListener(private val dialog: AlertDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
