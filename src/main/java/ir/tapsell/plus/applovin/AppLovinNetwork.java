/*
 * Registers AppLovin as an ad network. The constructor tags the network and starts the SDK with
 * the configured key, and each register method binds a zone id to a new handler for that ad
 * format. The request and show gates only check that the AppLovin SDK classes are on the
 * classpath.
 */
package ir.tapsell.plus.applovin;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ir.tapsell.plus.CommonUtils;
import ir.tapsell.plus.Logger;
import ir.tapsell.plus.adnetworks.general.BaseAdNetwork;
import ir.tapsell.plus.adnetworks.general.RoomManager;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.report.ErrorReporter;

public class AppLovinNetwork extends BaseAdNetwork {

    public AppLovinNetwork(Context context) {
        setAdNetworkEnum(AdNetworkEnum.APPLOVIN);
        initSdk(context, ConfigManager.getInstance().adNetworkIds.appLovinId);
    }

    public static void applyUserConsent(Context context, boolean hasUserConsent) {
        // The class probe avoids touching AppLovin types when the library is absent; in that case
        // consent is only logged as an error.
        if (CommonUtils.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            AppLovinPrivacySettings.setHasUserConsent(hasUserConsent, context);
        } else {
            Logger.logError("AppLovinImp", "applovin imp error");
        }
    }

    /**
     * Returns null when the SDK classes are missing or the key is empty. Otherwise it gets the SDK
     * instance for the key, starts initialization and returns it. The constructor ignores the
     * result; the format handlers later look the SDK up by context.
     */
    public AppLovinSdk initSdk(Context context, String key) {
        Logger.log(false, "AppLovinImp", "initialize");
        if (!CommonUtils.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.logError("AppLovinImp", "applovin imp error");
            return null;
        }
        if (CommonUtils.isEmpty(key)) return null;
        AppLovinSdkSettings settings = new AppLovinSdkSettings();
        AppLovinSdk sdk = AppLovinSdk.getInstance(key, settings, context);
        sdk.initializeSdk();
        return sdk;

    }


    @Override
    public boolean canRequestAd(Activity activity, AdRequestParameters adParameters, RoomManager roomManager) {
        // Passes whenever the library is present; the activity, parameters and room manager are
        // not consulted.
        if (!CommonUtils.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.logError("AppLovinImp", "applovin imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean canShowAd(Activity activity, ShowParameter parameter) {

        if (!CommonUtils.isClassAvailable("com.applovin.sdk.AppLovinSdkSettings")) {
            Logger.logError("AppLovinImp", "applovin imp error");
            // Unlike canRequestAd, a missing library at show time is also reported, not just
            // logged.
            ErrorReporter.report(activity, "applovin imp error", "PLUS_SHOW_ERROR");
            return false;
        }

        return true;
    }

    @Override
    public void registerInterstitial(String zoneId) {
        super.registerInterstitial(zoneId);
        // Each zone gets its own handler instance, registered after the base registration runs.
        registerAdZone(zoneId, new AppLovinInterstitialNetwork());
    }

    @Override
    public void registerRewardedVideo(String zoneId) {
        super.registerRewardedVideo(zoneId);
        registerAdZone(zoneId, new AppLovinRewardedVideoNetwork());
    }

    @Override
    public void registerBanner(String zoneId) {
        super.registerBanner(zoneId);
        registerAdZone(zoneId, new AppLovinBannerNetwork());
    }


}
