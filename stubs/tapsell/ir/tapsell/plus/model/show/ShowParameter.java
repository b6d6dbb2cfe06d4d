/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model.show;

import android.app.Activity;

/** What the host asks a network to show: a loaded response, for one zone. */
public class ShowParameter {
    private final Activity activity;
    private final String adNetworkZoneId;

    public ShowParameter(Activity activity, String adNetworkZoneId) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
