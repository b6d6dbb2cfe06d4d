package ir.jalnomex.darookhone.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context

import ir.jalnomex.darookhone.R

/**
 * Counts the app's launches and, from the LAUNCHES_UNTIL_PROMPT-th on, asks the user to rate the app
 * at its store page, until the user rates it or asks not to be asked again.
 */
class AppRater {

    fun launch(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(DONT_SHOW_AGAIN, false)) return
        val launches = prefs.getInt(LAUNCH_COUNT, 0) + 1
        prefs.edit().putInt(LAUNCH_COUNT, launches).apply()
        if (launches >= LAUNCHES_UNTIL_PROMPT) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_yes) { _, _ ->
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply()
                    GeneralThings.openUrl(activity, activity.getString(R.string.store_link))
                }
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never) { _, _ ->
                    prefs.edit().putBoolean(DONT_SHOW_AGAIN, true).apply()
                }
                .show()
        }
    }

    companion object {
        const val PREFS = "apprater"
        const val LAUNCH_COUNT = "launch_count"
        const val DONT_SHOW_AGAIN = "dontshowagain"
        const val LAUNCHES_UNTIL_PROMPT = 5
    }
}
