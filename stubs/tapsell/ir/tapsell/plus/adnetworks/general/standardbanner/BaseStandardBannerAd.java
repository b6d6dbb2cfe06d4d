/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general.standardbanner;

import android.view.ViewGroup;

import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.BaseAd;
import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public abstract class BaseStandardBannerAd extends BaseAd<StandardBannerAdRequestParams, AdNetworkStandardShowParams> {
    private boolean adShown;

    public boolean isAdShown() {
        return adShown;
    }

    public void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    /** Takes the banner out of its container. */
    public void destroyAd(GeneralAdResponse adResponse, ViewGroup contentView) {
        contentView.removeAllViews();
        adShown = false;
    }

    protected void onAdRefreshed(AdEvent event) {
        notifyEvent("refreshed", event);
    }
}
