/* Stand-in for the AppLovin SDK (its ads come only from its own network, out of reach here): only what the adapters call. */
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/** A banner view: each loadNextAd fills it with a plain placeholder ad of its zone. */
public class AppLovinAdView extends TextView {
    private final AppLovinSdk sdk;
    private final String zoneId;
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdViewEventListener eventListener;
    private boolean destroyed;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.sdk = sdk;
        this.zoneId = zoneId;
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(129, 212, 250));
        setTextColor(Color.BLACK);
        setMinimumHeight(size.height);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * The stub stores this listener but never calls it, so no fullscreen open, close or
     * display-failure events arrive, unlike the real SDK view.
     */
    public void setAdViewEventListener(AppLovinAdViewEventListener listener) {
        eventListener = listener;
    }

    public void loadNextAd() {
        if (destroyed) return;
        sdk.getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(com.applovin.sdk.AppLovinAd ad) {
                setText("AppLovin ad " + ad.getZoneId());
                if (loadListener != null) loadListener.adReceived(ad);
                if (displayListener != null && getParent() != null) displayListener.adDisplayed(ad);
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                if (loadListener != null) loadListener.failedToReceiveAd(errorCode);
            }
        });
    }

    /**
     * Here destroy only sets a flag that makes later loadNextAd calls do nothing; the real view
     * also releases its resources.
     */
    public void destroy() {
        destroyed = true;
    }
}
