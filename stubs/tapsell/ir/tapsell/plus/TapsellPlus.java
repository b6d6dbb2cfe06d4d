/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;

/**
 * Initialises with an app key; shows a standard banner as a plain placeholder view in the given
 * container, and plays a rewarded video by reporting opened, rewarded and closed.
 */
public class TapsellPlus {

    private static String appKey;

    public static void initialize(Context context, String key, TapsellPlusInitListener listener) {
        if (CommonUtils.isEmpty(key)) {
            listener.onInitializeFailed(new AdNetworks(), new AdNetworkError("no app key"));
            return;
        }
        appKey = key;
        listener.onInitializeSuccess(new AdNetworks());
    }

    public static void showStandardBannerAd(Activity activity, String zoneId, ViewGroup container, AdShowListener listener) {
        if (!ready(zoneId, listener)) return;
        ThreadUtils.runOnUiThread(() -> {
            TextView banner = new TextView(activity);
            banner.setText("Ad");
            banner.setGravity(Gravity.CENTER);
            banner.setTextColor(Color.BLACK);
            banner.setBackgroundColor(Color.rgb(255, 213, 79));
            banner.setMinHeight(50);
            container.removeAllViews();
            container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listener.onOpened();
        });
    }

    public static void showRewardedVideoAd(Activity activity, String zoneId, AdShowListener listener) {
        if (!ready(zoneId, listener)) return;
        ThreadUtils.runOnUiThread(() -> {
            listener.onOpened();
            listener.onRewarded();
            listener.onClosed();
        });
    }

    private static boolean ready(String zoneId, AdShowListener listener) {
        if (appKey == null || CommonUtils.isEmpty(zoneId)) {
            listener.onError(appKey == null ? "not initialized" : "no zone id");
            return false;
        }
        return true;
    }
}
