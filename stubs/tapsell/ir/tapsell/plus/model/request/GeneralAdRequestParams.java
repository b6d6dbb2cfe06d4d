/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model.request;

import android.app.Activity;

public class GeneralAdRequestParams extends AdRequestParameters {
    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId) {
        super(activity, adNetworkZoneId);
    }
}
