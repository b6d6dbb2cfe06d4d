/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

import android.content.Context;

/** A loaded ad of one zone; the request's activity is its context. */
public class GeneralAdResponse {
    private final String adNetworkZoneId;
    private Context context;

    public GeneralAdResponse(String adNetworkZoneId) {
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        this.context = context;
    }
}
