/* Stand-in for the AppLovin SDK (its ads come only from its own network, out of reach here): only what the adapters call. */
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The SDK instance of an SDK key. Once initialised, its ad service fills every request for a
 * non-empty zone with a new ad; an empty zone id is answered with NO_FILL.
 */
public class AppLovinSdk {
    public static final int NO_FILL = 204;

    private static AppLovinSdk instance;

    private final String sdkKey;
    private boolean initialized;

    private AppLovinSdk(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        if (instance == null || !instance.sdkKey.equals(sdkKey)) instance = new AppLovinSdk(sdkKey);
        return instance;
    }

    /** The initialised instance, or null before initializeSdk. */
    public static AppLovinSdk getInstance(Context context) {
        return instance != null && instance.initialized ? instance : null;
    }

    public void initializeSdk() {
        initialized = true;
    }

    public AppLovinAdService getAdService() {
        return (zoneId, listener) -> load(zoneId, listener);
    }

    /** Answers on the main thread, as the SDK does. */
    static void load(String zoneId, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.isEmpty()) listener.failedToReceiveAd(NO_FILL);
            else listener.adReceived(() -> zoneId);
        });
    }
}
