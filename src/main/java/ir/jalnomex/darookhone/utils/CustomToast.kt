/*
 * Shows a standard text toast whose message TextView, when it can be reached, is switched to a
 * font loaded from the app's assets.
 */
package ir.jalnomex.darookhone.utils

import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

class CustomToast {
    companion object {
        fun show(context: Context, text: String, length: Int) {
            var toast = Toast.makeText(context, text, length)
            // a text toast has no view when the app targets Android 11 or later
            var view: LinearLayout? = toast.view as? LinearLayout
            // The as? casts keep the default typeface when the toast has no LinearLayout view or
            // its first child is not a TextView.
            var txtMessage: TextView? = view?.getChildAt(0) as? TextView
            txtMessage?.typeface = Typeface.createFromAsset(context.assets, "fonts/IRAN Sans.ttf")
            toast.show()
        }
    }
}
