/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model.request;

import android.app.Activity;

/** What the host asks of a network for one zone. */
public class AdRequestParameters {
    private final Activity activity;
    private final String adNetworkZoneId;

    public AdRequestParameters(Activity activity, String adNetworkZoneId) {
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
