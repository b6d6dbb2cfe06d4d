/*
 * Sends the offer dialog's text. It checks connectivity first, then length, then dismisses the
 * dialog and posts the text on a new thread, and hands the result or error back to the activity on
 * the main thread.
 */
package ir.jalnomex.darookhone.view.activity

import android.app.AlertDialog
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.customview.CustomEditText
import ir.jalnomex.darookhone.utils.CustomToast
import ir.jalnomex.darookhone.utils.Internet

internal class SendOfferClickListener(
    private val drawerListener: DrawerItemSelectedListener, private val edt: CustomEditText,
    private val dialog: AlertDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = drawerListener.activity
        if (Internet.getInstance().CheckInternetConnection()) {
            // More than five characters are needed: a five-letter text gets a field error and the
            // dialog stays open, while six letters pass.
            if (edt.text.toString().length > 5) {
                dialog.dismiss()
                val service = API.getService(activity)
                service.addOffer(edt.text.toString())
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result != null) {
                            activity.handleResults(result)
                        }
                    }) { error -> activity.handleError(error) }
            } else {
                edt.error = "لطفا ابتدا نظر یا پیشنهاد خود را وارد کنید"
            }
        } else {
            // Offline, only a toast shows, and the dialog and its text stay as they were.
            CustomToast.show(activity, activity.resources.getString(R.string.no_internet), 0)
        }
    }
}
