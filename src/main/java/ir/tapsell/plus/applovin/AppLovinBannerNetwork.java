/*
 * Loads and shows AppLovin standard banners. requestAd checks for an SDK instance and maps the
 * requested banner type to an AppLovin size, failing the load early if either is missing, then
 * builds and loads the view on the UI thread. The view's load listener reports the first ad as a
 * load and, once the banner has been shown, reports later ads as refreshes. showAd attaches the
 * stored view to an empty container and sets the shown flag that switches the listener to refresh
 * reporting.
 */
package ir.tapsell.plus.applovin;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.ThreadUtils;
import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.AdLoadCallback;
import ir.tapsell.plus.adnetworks.general.AdNetworkError;
import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;
import ir.tapsell.plus.adnetworks.general.standardbanner.BaseStandardBannerAd;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.utils.BannerSizeUtils;

import java.util.concurrent.atomic.AtomicInteger;

public class AppLovinBannerNetwork extends BaseStandardBannerAd {

    /**
     * Next id for the fallback used below API 17; it is static, so every instance shares it, and
     * it starts at 1.
     */
    private final static AtomicInteger nextViewId = new AtomicInteger(1);

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    private static int generateViewId() {
        if (Build.VERSION.SDK_INT >= 17) {
            return View.generateViewId();
        }
        // Compare-and-set retry loop: if another thread moved the counter between get and
        // compareAndSet, the loop rereads and tries again, so no two callers get the same value.
        // Ids stay in 1..0x00FFFFFF: when the counter holds 0x00FFFFFF, the call returns
        // 0x00FFFFFF and stores 1.
        for (; ; ) {
            final int result = nextViewId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            if (nextViewId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    @Override
    public void destroyAd(GeneralAdResponse adResponse, ViewGroup contentView) {
        super.destroyAd(adResponse, contentView);
        // Only AppLovin responses hold a view; other response types get just the base cleanup.
        if (adResponse instanceof AppLovinAdResponse) {
            ((AppLovinAdResponse) adResponse).getAdView().destroy();
        }
    }

    private void loadBanner(AppLovinSdk sdk, AppLovinAdSize adSize, final StandardBannerAdRequestParams adRequestParams) {
        final AppLovinAdView adView = new AppLovinAdView(sdk, adSize, adRequestParams.getAdNetworkZoneId(), adRequestParams.getActivity());
        adView.setId(generateViewId());
        adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // Once isAdShown is true, a later adReceived on this view is reported as a refresh
                // and does not trigger a second load callback.
                if (isAdShown()) {
                    onAdRefreshed(new AdEvent(adRequestParams.getAdNetworkZoneId()));
                } else {
                    onAdLoaded(new AppLovinAdResponse(adView, adRequestParams.getAdNetworkZoneId()));
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, errorCode, "StandardBannerFailedToLoad"));
            }
        });

        // Display and view events below are only logged; none of them reaches the shared
        // callbacks.
        adView.setAdDisplayListener(new AppLovinAdDisplayListener() {
            public void adDisplayed(AppLovinAd ad) {
                Logger.log(false, "AppLovinStandardBanner", "Banner Displayed");
            }

            public void adHidden(AppLovinAd ad) {
                Logger.log(false, "AppLovinStandardBanner", "Banner Hidden");
            }
        });

        adView.setAdViewEventListener(new AppLovinAdViewEventListener() {
            public void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
                Logger.log(false, "AppLovinStandardBanner", "Banner opened fullscreen");
            }

            public void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView) {
                Logger.log(false, "AppLovinStandardBanner", "Banner closed fullscreen");
            }

            public void adLeftApplication(AppLovinAd ad, AppLovinAdView adView) {
                Logger.log(false, "AppLovinStandardBanner", "Banner left application");
            }

            @Override
            public void adFailedToDisplay(AppLovinAd ad, AppLovinAdView adView, AppLovinAdViewDisplayErrorCode code) {
                Logger.log(false, "AppLovinStandardBanner", "Banner failed to display with error code" + code);
            }
        });
        // Starts the load only after all listeners are attached, so the result goes to adReceived
        // or failedToReceiveAd above.
        adView.loadNextAd();
    }

    private void showBanner(AppLovinAdResponse response, AdNetworkStandardShowParams standardShowParams) {
        AdNetworkError error;
        // A missing response or view fails. A container that already has children also fails,
        // because the banner must be its only child. Otherwise the view is added, opened is
        // reported, and the method returns before onShowFailed.
        if (response == null || response.getAdView() == null) {
            error = new AdNetworkError(standardShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "Banner is not Ready!");
        } else if (standardShowParams.getAdContainer().getChildCount() != 0) {
            error = new AdNetworkError(standardShowParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "adContainer should not have child!");
        } else {
            standardShowParams.getAdContainer().addView(response.getAdView());
            onAdOpened(new AdEvent(standardShowParams.getAdNetworkZoneId()));
            // Setting this after adding the view is what makes later adReceived calls count as
            // refreshes.
            setAdShown(true);
            return;
        }
        onShowFailed(error);
    }

    @Override
    public void requestAd(StandardBannerAdRequestParams adRequestParams, AdLoadCallback adLoadCallback) {
        super.requestAd(adRequestParams, adLoadCallback);
        Logger.log(false, "AppLovinStandardBanner", "requestStandardBannerAd() Called.");
        AppLovinSdk sdk = AppLovinSdk.getInstance(adRequestParams.getActivity());
        if (sdk == null) {
            Logger.logError("AppLovinStandardBanner", "sdk not initialized");
            onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        // A null size means the banner type has no AppLovin equivalent, so the request fails
        // before any view is created.
        AppLovinAdSize size = BannerSizeUtils.getAppLovinAdSize(adRequestParams.getTapsellPlusBannerType());
        if (size == null) {
            Logger.logError("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            onAdLoadFailed(new AdNetworkError(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "This Banner Size is not Valid for AppLovin!"));
            return;
        }
        // The view is created and loaded on the UI thread because AppLovinAdView is an Android
        // view.
        ThreadUtils.runOnUiThread(() -> loadBanner(sdk, size, adRequestParams));
    }

    @Override
    public void showAd(AdNetworkStandardShowParams standardShowParams) {
        super.showAd(standardShowParams);
        // showBanner handles a null response, but this cast expects any non-null response to be an
        // AppLovinAdResponse.
        final AppLovinAdResponse adResponse = (AppLovinAdResponse) standardShowParams.getAdResponse();
        ThreadUtils.runOnUiThread(() -> showBanner(adResponse, standardShowParams));
    }

}
