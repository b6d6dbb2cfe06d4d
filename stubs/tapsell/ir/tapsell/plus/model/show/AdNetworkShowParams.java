/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model.show;

import android.app.Activity;

import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;

public class AdNetworkShowParams extends ShowParameter {
    private final GeneralAdResponse adResponse;

    public AdNetworkShowParams(Activity activity, String adNetworkZoneId, GeneralAdResponse adResponse) {
        super(activity, adNetworkZoneId);
        this.adResponse = adResponse;
    }

    public GeneralAdResponse getAdResponse() {
        return adResponse;
    }
}
