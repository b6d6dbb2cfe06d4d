/*
 * Loads and shows AppLovin rewarded videos through an incentivized interstitial. requestAd creates
 * one incentivized interstitial per request and preloads it on the UI thread; on success that same
 * object, not the AppLovinAd, is wrapped in the response. showAd checks the SDK, the response
 * type, the stored object and its readiness, then shows it on the UI thread with four listeners.
 * The reward comes only from a verified reward, a failed validation is reported as a show failure,
 * and display and hide map to open and close.
 */
package ir.tapsell.plus.applovin;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.AdLoadCallback;
import ir.tapsell.plus.adnetworks.general.AdNetworkError;
import ir.tapsell.plus.adnetworks.general.rewarded.BaseRewardedVideoAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import java.util.Map;

public class AppLovinRewardedVideoNetwork extends BaseRewardedVideoAd {

    /**
     * preload reports through the listener; the loaded ad stays inside the incentivized
     * interstitial object.
     */
    private static void preloadRewardedVideo(AppLovinIncentivizedInterstitial incentivizedInterstitial, AppLovinAdLoadListener adLoadListener) {
        incentivizedInterstitial.preload(adLoadListener);
    }


    private static void onRewardedVideoClicked(AppLovinAd ad) {
        Logger.log(true, "AppLovinRewardedVideo", "Ad Click");
    }

    private static void showRewardedVideo(AppLovinAdResponse adResponse, AppLovinAdRewardListener adRewardListener, AppLovinAdVideoPlaybackListener adVideoPlaybackListener, AppLovinAdDisplayListener adDisplayListener, AppLovinAdClickListener adClickListener) {
        // Shows with the response's context; the four listeners are passed in at show time and are
        // not registered beforehand.
        adResponse.getIncentivizedInterstitial().show(adResponse.getContext(), adRewardListener, adVideoPlaybackListener, adDisplayListener, adClickListener);
    }


    @Override
    public void requestAd(GeneralAdRequestParams adRequestParams, AdLoadCallback adLoadCallback) {
        super.requestAd(adRequestParams, adLoadCallback);

        Logger.log(false, "AppLovinRewardedVideo", "requestRewardedVideoAd");
        AppLovinSdk sdk = AppLovinSdk.getInstance(adRequestParams.getActivity());
        if (sdk == null) {
            Logger.logError("AppLovinRewardedVideo", "sdk not initialized");
            onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        // Created before the listener so the anonymous listener can capture it and hand the same
        // object to the response.
        AppLovinIncentivizedInterstitial incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(adRequestParams.getAdNetworkZoneId(), sdk);
        final AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Logger.log(false, "AppLovinRewardedVideo", "onRewardedVideoAdLoaded");
                // The received AppLovinAd is dropped; showing relies on the incentivized
                // interstitial holding it.
                onAdLoaded(new AppLovinAdResponse(incentivizedInterstitial, adRequestParams.getAdNetworkZoneId()));
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Logger.logError("AppLovinRewardedVideo", "onRewardedVideoAdFailedToLoad " + errorCode);
                onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, errorCode, "onRewardedVideoAdFailedToLoad"));
            }
        };
        ThreadUtils.runOnUiThread(() -> preloadRewardedVideo(incentivizedInterstitial, adLoadListener));
    }

    @Override
    public void showAd(AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(false, "AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        AppLovinSdk sdk = AppLovinSdk.getInstance(adShowParams.getActivity());
        if (sdk == null) {
            Logger.logError("AppLovinRewardedVideo", "sdk not initialized");
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        if (!(adShowParams.getAdResponse() instanceof AppLovinAdResponse)) {
            AdNetworkEnum network = AdNetworkEnum.APPLOVIN;
            Logger.log(false, "AppLovinRewardedVideo", "The Ad Response Is Not Instance of " + network.name());
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), network, "The Ad Response Is Not Instance of " + network.name()));
            return;
        }
        final AppLovinAdResponse adResponse = (AppLovinAdResponse) adShowParams.getAdResponse();
        // A response from the interstitial or banner path has no incentivized interstitial and
        // fails here.
        if (adResponse.getIncentivizedInterstitial() == null) {
            Logger.log(false, "AppLovinRewardedVideo", "The Ad Is Null to Show!");
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "The Ad Is Null to Show!"));
            return;
        }
        // Of the five outcomes, only userRewardVerified grants the reward. Declined, over quota
        // and rejected are only logged, and a failed validation request becomes a show failure
        // carrying the AppLovin error code.
        final AppLovinAdRewardListener adRewardListener = new AppLovinAdRewardListener() {
            @Override
            public void userDeclinedToViewAd(AppLovinAd ad) {
                Logger.log(false, "AppLovinRewardedVideo", "User declined to view ad");
            }


            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
                Logger.log(false, "AppLovinRewardedVideo", "Reward validation request exceeded quota with response: " + map);
            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
                Logger.log(false, "AppLovinRewardedVideo", "Reward validation request was rejected with response: " + map);
            }

            @Override
            public void userRewardVerified(AppLovinAd ad, Map<String, String> map) {
                Logger.log(false, "AppLovinRewardedVideo", "userRewardVerified");
                // The map of response values is not passed on; the event carries only the zone id.
                onRewarded(new AdEvent(adShowParams.getAdNetworkZoneId()));
            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
                Logger.log(false, "AppLovinRewardedVideo", "Reward validation request failed with error code: " + errorCode);
                onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, errorCode, "validationRequestFailed"));

            }
        };
        final AppLovinAdVideoPlaybackListener adVideoPlaybackListener = new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd ad) {
                Logger.log(false, "AppLovinRewardedVideo", "Video Started");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
                Logger.log(false, "AppLovinRewardedVideo", "Video Ended");
            }
        };
        final AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                Logger.log(false, "AppLovinRewardedVideo", "Ad Displayed");
                onAdOpened(new AdEvent(adShowParams.getAdNetworkZoneId()));
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                Logger.log(false, "AppLovinRewardedVideo", "Ad Dismissed");
                // Close is reported whether or not a reward was verified.
                onAdClosed(new AdEvent(adShowParams.getAdNetworkZoneId()));
            }
        };
        // Clicks are only logged; no shared click callback is fired.
        final AppLovinAdClickListener adClickListener = ad -> onRewardedVideoClicked(ad);

        // Readiness is checked after all listeners are built but before switching threads; an ad
        // that is not ready fails at once and nothing is shown.
        if (!adResponse.getIncentivizedInterstitial().isAdReadyToDisplay()) {
            Logger.logError("AppLovinRewardedVideo", "Ad is not ready to display.");
            onShowFailed(new AdNetworkError(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "Ad is not ready to display."));
            return;
        }
        // Only the show itself runs on the UI thread; the checks and listener setup above run on
        // the caller's thread.
        ThreadUtils.runOnUiThread(() -> showRewardedVideo(adResponse, adRewardListener, adVideoPlaybackListener, adDisplayListener, adClickListener));


    }


}
