/*
 * Adds hideKeyboard to any Activity, closing the soft keyboard for the view that currently has
 * focus.
 */
package ir.jalnomex.darookhone.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val imm: InputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view: View? = this.currentFocus
    // With no focused view, a null token is passed.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}
