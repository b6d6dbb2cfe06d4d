/*
 * Shows a standard banner inside a given container, or a rewarded video, each with its zone id
 * read from a string resource; every ad callback only writes a log line naming which ad it came
 * from.
 */
package ir.jalnomex.darookhone.utils

import android.app.Activity
import android.util.Log
import android.view.ViewGroup

import ir.tapsell.plus.AdShowListener
import ir.tapsell.plus.TapsellPlus

import ir.jalnomex.darookhone.R

/**
 * The app's ads through the Tapsell Plus SDK; the zone ids are string resources.
 */
class TapsellAd {

    fun showStandardBanner(activity: Activity, container: ViewGroup) {
        TapsellPlus.showStandardBannerAd(
            activity, activity.getString(R.string.tapsell_banner_zone), container, listener("banner")
        )
    }

    fun showRewardVideoAdd(activity: Activity) {
        TapsellPlus.showRewardedVideoAd(activity, activity.getString(R.string.tapsell_reward_zone), listener("reward video"))
    }

    /**
     * A new listener is built for each show call, and its label tells banner and reward video
     * apart in the log; errors log at warning level, the other events at info.
     */
    private fun listener(ad: String) = object : AdShowListener {
        override fun onOpened() {
            Log.i(TAG, "$ad opened")
        }

        override fun onRewarded() {
            Log.i(TAG, "$ad rewarded")
        }

        override fun onClosed() {
            Log.i(TAG, "$ad closed")
        }

        override fun onError(message: String) {
            Log.w(TAG, "$ad failed: $message")
        }
    }

    companion object {
        const val TAG = "TapsellAd"
    }
}
