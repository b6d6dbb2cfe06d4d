package ir.tapsell.plus.adcolony;

import android.app.Activity;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.CommonUtils;
import ir.tapsell.plus.adnetworks.general.RoomManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

public class AdColonyNetwork extends ir.tapsell.plus.adnetworks.general.BaseAdNetwork {

    /**
     * Tags this instance with AD_COLONY before any request or show.
     */
    public AdColonyNetwork() {
        this.setAdNetworkEnum(AdNetworkEnum.AD_COLONY);
    }

    @Override
    public boolean canRequestAd(final Activity activity, final AdRequestParameters adRequestParameters, final RoomManager behaviorCallback) {
        // Fails the request, after logging, when the AdColony classes are not available.
        if (!CommonUtils.isClassAvailable("com.adcolony.sdk.AdColony")) {
            Logger.logError("AdColonyImp", "adcolony imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean canShowAd(final Activity activity, final ShowParameter showParameter) {
        // Same check as the request path, but a failed show is also reported to
        // ErrorReporter.
        if (!CommonUtils.isClassAvailable("com.adcolony.sdk.AdColony")) {
            Logger.logError("AdColonyImp", "adcolony imp error");
            ir.tapsell.plus.report.ErrorReporter.report(activity, "adcolony imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }

    @Override
    public void registerInterstitial(final String zoneId) {
        super.registerInterstitial(zoneId);
        // Each call pairs the zone with a new AdColonyInterstitialNetwork for interstitials, and in
        // registerRewardedVideo with a new AdColonyRewardedVideoNetwork for rewarded video.
        registerAdZone(zoneId, new AdColonyInterstitialNetwork());
    }

    @Override
    public void registerRewardedVideo(final String zoneId) {
        super.registerRewardedVideo(zoneId);
        registerAdZone(zoneId, new AdColonyRewardedVideoNetwork());
    }

}
