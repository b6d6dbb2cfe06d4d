/*
 * Loads and shows AdColony interstitial ads for one zone. requestAd configures the AdColony SDK
 * with the app id and the requested zone, then requests an interstitial. Its listener turns SDK
 * callbacks into the base class's onAdLoaded, onAdOpened, onAdClosed and onAdLoadFailed calls. The
 * loaded ad comes back to showAd wrapped in an AdColonyAdResponse inside the show parameters,
 * where it is checked before being shown on the UI thread. showAd therefore depends on a response
 * produced by requestAd.
 */
package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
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

public class AdColonyInterstitialNetwork extends ir.tapsell.plus.adnetworks.general.interstitial.BaseInterstitialAd {

    @Override
    public void requestAd(final GeneralAdRequestParams requestParams, final AdLoadCallback detailsCallback) {
        super.requestAd(requestParams, detailsCallback);
        Logger.log(false, "AdColonyInterstitial", "requestInterstitialAd() Called.");
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // When the user has consented, GDPR is marked as required with consent string "1" before configuring.
        if (ConfigManager.getInstance().hasUserConsent) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true)
                    .setPrivacyConsentString("GDPR", "1");
        }
        // Configure runs on every request, with the app id from ConfigManager, the requested zone
        // and the appOptions built above, so the consent settings apply to this call.
        AdColony.configure(requestParams.getActivity(), appOptions, ConfigManager.getInstance().adNetworkIds.adColonyId, requestParams.getAdNetworkZoneId());
        // The listener captures requestParams, so its load, open, close and failure callbacks
        // report the zone id of this request.
        AdColony.requestInterstitial(requestParams.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial ad) {
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdRequestFilled");
                // Wraps the loaded ad with the requested zone id, so show() can later check it as
                // an AdColonyAdResponse.
                AdColonyInterstitialNetwork.this.onAdLoaded(new AdColonyAdResponse(ad, requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onOpened(final AdColonyInterstitial ad) {
                super.onOpened(ad);
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdOpened");
                // Opened and closed both build an AdEvent with the requested zone, but opened goes to
                // onAdOpened and closed to onAdClosed.
                AdColonyInterstitialNetwork.this.onAdOpened(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onExpiring(final AdColonyInterstitial ad) {
                super.onExpiring(ad);
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdExpiring");
                // When a loaded ad is about to expire, the same listener is passed to a new
                // request for its zone, so a later fill again reaches onAdLoaded.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onRequestNotFilled(final AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdRequestNotFilled");
                // A request that cannot be filled reports through onAdLoadFailed, tagged with the
                // requested zone and AD_COLONY.
                AdColonyInterstitialNetwork.this.onAdLoadFailed(new AdNetworkError(requestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onInterstitialAdRequestNotFilled"));
            }

            @Override
            public void onClosed(final AdColonyInterstitial ad) {
                super.onClosed(ad);
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdClosed");
                AdColonyInterstitialNetwork.this.onAdClosed(new AdEvent(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onClicked(final AdColonyInterstitial ad) {
                // Clicks are logged only; no event reaches the base class.
                super.onClicked(ad);
                Logger.log(false, "AdColonyInterstitial", "onInterstitialAdClicked");
            }
        });
    }

    @Override
    public void showAd(final AdNetworkShowParams showParams) {
        super.showAd(showParams);
        Logger.log(false, "AdColonyInterstitial", "showInterstitialAd() Called.");
        // Checks run in order: type before the cast, null before isExpired. Each reports through
        // onShowFailed and returns without showing.
        if (!(showParams.getAdResponse() instanceof AdColonyAdResponse)) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            // Example: a response produced by another network's adapter gives the message The Ad
            // Response Is Not Instance of AD_COLONY, since name() returns the enum constant's
            // name.
            Logger.log(false, "AdColonyInterstitial", "The Ad Response Is Not Instance of " + adNetworkEnum.name());
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), adNetworkEnum, "The Ad Response Is Not Instance of " + adNetworkEnum.name()));
            return;
        }
        // The cast cannot fail here, because the instanceof check above returned on any other
        // type.
        AdColonyAdResponse adColonyAdResponse = (AdColonyAdResponse) showParams.getAdResponse();
        if (adColonyAdResponse.getInterstitial() == null) {
            Logger.log(false, "AdColonyInterstitial", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        // An expired ad is refused; a fresh one comes only from a new load, such as the re-request
        // in onExpiring.
        if (adColonyAdResponse.getInterstitial().isExpired()) {
            Logger.log(false, "AdColonyInterstitial", "The Ad is Expired!");
            onShowFailed(new AdNetworkError(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // show() is not called directly but passed to ThreadUtils.runOnUiThread.
        ThreadUtils.runOnUiThread(() -> showInterstitial(adColonyAdResponse));
    }

    /**
     * Static and given the response directly, so it reads only the wrapped interstitial; showAd
     * reaches it on the UI thread after the null and expiry checks.
     */
    private static void showInterstitial(AdColonyAdResponse adColonyAdResponse) {
        adColonyAdResponse.getInterstitial().show();
    }

}
