package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.AdLoadCallback;
import ir.tapsell.plus.adnetworks.general.AdNetworkError;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * AdColony rewarded video. It uses the interstitial API, with a reward listener attached at show
 * time.
 */
public class AdColonyRewardedVideoNetwork extends ir.tapsell.plus.adnetworks.general.rewarded.BaseRewardedVideoAd {

    @Override
    public void requestAd(final GeneralAdRequestParams requestParams, final AdLoadCallback detailsCallback) {
        super.requestAd(requestParams, detailsCallback);
        Logger.log(false, "AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // Same GDPR handling as the interstitial path: required, with consent string "1", when the
        // user has consented.
        if (ConfigManager.getInstance().hasUserConsent) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true)
                    .setPrivacyConsentString("GDPR", "1");
        }
        AdColony.configure(requestParams.getActivity(), appOptions, ConfigManager.getInstance().adNetworkIds.adColonyId, requestParams.getAdNetworkZoneId());
        // Unlike AdColonyInterstitialNetwork, the request is passed to ThreadUtils.runOnUiThread after configure rather than
        // made inline.
        ThreadUtils.runOnUiThread(() -> requestRewardedVideo(requestParams));
    }

    @Override
    public void showAd(final AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger.log(false, "AdColonyRewardedVideo", "showRewardedVideoAd() Called.");
        // Same check order as AdColonyInterstitialNetwork: type, then null, then expiry. Any failure reports through
        // onShowFailed and skips the show.
        if (!(showParams.getAdResponse() instanceof AdColonyAdResponse)) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            Logger.log(false, "AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + adNetworkEnum.name());
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), adNetworkEnum, "The Ad Response Is Not Instance of " + adNetworkEnum.name()));
            return;
        }
        AdColonyAdResponse adColonyAdResponse = (AdColonyAdResponse) showParams.getAdResponse();
        if (adColonyAdResponse.getInterstitial() == null) {
            Logger.log(false, "AdColonyRewardedVideo", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (adColonyAdResponse.getInterstitial().isExpired()) {
            Logger.log(false, "AdColonyRewardedVideo", "The Ad is Expired!");
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // The reward listener is set on AdColony statically just before each show. The reward is
        // tied to this call's zone.
        AdColony.setRewardListener(reward -> onReward(showParams, reward));
        // The listener is already in place before show() is handed to ThreadUtils.runOnUiThread.
        ThreadUtils.runOnUiThread(() -> showRewardedVideo(adColonyAdResponse));
    }

    /**
     * Requests the ad and routes each callback. A filled ad is wrapped as an AdColonyAdResponse for the requested
     * zone.
     */
    private void requestRewardedVideo(final GeneralAdRequestParams requestParams) {
        AdColony.requestInterstitial(requestParams.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial ad) {
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestFilled");
                AdColonyRewardedVideoNetwork.this.onAdLoaded(new AdColonyAdResponse(ad, requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onOpened(final AdColonyInterstitial ad) {
                super.onOpened(ad);
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdOpened Called!");
                // Opened and closed use the ad's own zone id, not the requested one as in
                // AdColonyInterstitialNetwork.
                AdColonyRewardedVideoNetwork.this.onAdOpened(new AdEvent(ad.getZoneID()));
            }

            @Override
            public void onExpiring(final AdColonyInterstitial ad) {
                super.onExpiring(ad);
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdExpiring");
                // Re-requests the expiring zone with this listener, so later callbacks keep the
                // same routing.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onRequestNotFilled(final AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestNotFilled");
                // A request that cannot be filled reports through onAdLoadFailed, with the requested zone id.
                AdColonyRewardedVideoNetwork.this.onAdLoadFailed(new AdNetworkError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRewardedVideoAdRequestNotFilled"));
            }

            @Override
            public void onClosed(final AdColonyInterstitial ad) {
                super.onClosed(ad);
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdClosed");
                AdColonyRewardedVideoNetwork.this.onAdClosed(new AdEvent(ad.getZoneID()));
            }

            @Override
            public void onClicked(final AdColonyInterstitial ad) {
                super.onClicked(ad);
                Logger.log(false, "AdColonyRewardedVideo", "onRewardedVideoAdClicked");
            }
        });
    }

    private void onReward(final AdNetworkShowParams showParams, final AdColonyReward reward) {
        Logger.log(false, "AdColonyRewardedVideo", "onRewarded");
        // Only a successful reward reaches onRewarded. A failed reward is logged and nothing else happens.
        if (reward.success()) {
            onRewarded(new AdEvent(showParams.getAdNetworkZoneId()));
        }
    }

    private static void showRewardedVideo(AdColonyAdResponse adColonyAdResponse) {
        adColonyAdResponse.getInterstitial().show();
    }

}
