/*
 * Loads and shows AppLovin interstitials. requestAd fails at once if there is no SDK instance for
 * the activity. Otherwise it asks the SDK ad service, on the UI thread, for the next ad in the
 * zone and wraps the received AppLovinAd in a response. showAd checks the SDK, the response type
 * and the stored ad, builds a dialog for the activity, wires its listeners, and renders the stored
 * ad on the UI thread. Only display and hide events reach the shared open and close callbacks.
 */
package ir.tapsell.plus.applovin;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.AdLoadCallback;
import ir.tapsell.plus.adnetworks.general.AdNetworkError;
import ir.tapsell.plus.adnetworks.general.interstitial.BaseInterstitialAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public class AppLovinInterstitialNetwork extends BaseInterstitialAd {


    /**
     * Renders the AppLovinAd kept from load time, so the ad shown is the one that was reported as
     * loaded.
     */
    private static void showInterstitial(AppLovinInterstitialAdDialog interstitialAd, AppLovinAdResponse adResponse) {
        interstitialAd.showAndRender(adResponse.getAd());
    }

    /**
     * Clicks are only logged; no shared click callback is fired.
     */
    private static void onInterstitialClicked(AppLovinAd ad) {
        Logger.log(true, "AppLovinInterstitial", "onInterstitialClicked");
    }

    private static void loadInterstitial(AppLovinSdk sdk, GeneralAdRequestParams requestParams, AppLovinAdLoadListener listener) {
        // The request's zone id picks the AppLovin zone; the result comes back through the
        // listener, not as a return value.
        sdk.getAdService().loadNextAdForZoneId(requestParams.getAdNetworkZoneId(), listener);
    }

    @Override
    public void requestAd(GeneralAdRequestParams adRequestParams, AdLoadCallback adLoadCallback) {
        super.requestAd(adRequestParams, adLoadCallback);
        Logger.log(false, "AppLovinInterstitial", "requestInterstitialAd() Called.");
        AppLovinSdk sdk = AppLovinSdk.getInstance(adRequestParams.getActivity());
        if (sdk == null) {
            Logger.logError("AppLovinInterstitial", "sdk not initialized");
            onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        // The listener captures adRequestParams, so each result carries the zone id of this
        // request.
        final AppLovinAdLoadListener listener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Logger.log(false, "AppLovinInterstitial", "onInterstitialLoaded");
                // Only the ad object is stored; the response's view and incentivized fields stay
                // null.
                onAdLoaded(new AppLovinAdResponse(ad, adRequestParams.getAdNetworkZoneId()));
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Logger.logError("AppLovinInterstitial", "onInterstitialFailedToLoad " + errorCode);
                onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, errorCode, "onInterstitialFailedToLoad"));
            }
        };
        ThreadUtils.runOnUiThread(() -> loadInterstitial(sdk, adRequestParams, listener));
    }

    @Override
    public void showAd(AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(false, "AppLovinInterstitial", "showInterstitialAd() Called.");
        AppLovinSdk sdk = AppLovinSdk.getInstance(adShowParams.getActivity());
        if (sdk == null) {
            Logger.logError("AppLovinInterstitial", "sdk not initialized");
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        // Rejects responses from another network before the cast below.
        if (!(adShowParams.getAdResponse() instanceof AppLovinAdResponse)) {
            AdNetworkEnum network = AdNetworkEnum.APPLOVIN;
            Logger.log(false, "AppLovinInterstitial", "The Ad Response Is Not Instance of " + network.name());
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), network, "The Ad Response Is Not Instance of " + network.name()));
            return;
        }
        final AppLovinAdResponse adResponse = (AppLovinAdResponse) adShowParams.getAdResponse();
        // A response built by the banner or rewarded path passes the type check but has no ad, so
        // it fails here.
        if (adResponse.getAd() == null) {
            Logger.log(false, "AppLovinInterstitial", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "The Ad Is Null to Show!"));
            return;
        }
        // A new dialog is created for each show, and its listeners are attached before rendering
        // starts.
        final AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(sdk, adShowParams.getActivity());
        interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                Logger.log(false, "AppLovinInterstitial", "onInterstitialDisplayed");
                onAdOpened(new AdEvent(adShowParams.getAdNetworkZoneId()));

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                Logger.log(false, "AppLovinInterstitial", "onInterstitialHidden");
                onAdClosed(new AdEvent(adShowParams.getAdNetworkZoneId()));
            }
        });
        interstitialAd.setAdClickListener(ad -> onInterstitialClicked(ad));
        interstitialAd.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {
                Logger.log(false, "AppLovinInterstitial", "onInterstitialVideoPlaybackBegan");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                // Playback end is logged without percentViewed or fullyWatched; this path reports
                // no reward.
                Logger.log(false, "AppLovinInterstitial", "onInterstitialVideoPlaybackEnded");
            }
        });
        ThreadUtils.runOnUiThread(() -> showInterstitial(interstitialAd, adResponse));
    }


}
