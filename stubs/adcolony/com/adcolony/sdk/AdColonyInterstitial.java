/* Stand-in for the AdColony SDK (not served here): only what the adapter calls. */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * A filled interstitial. It lives for LIFETIME_MS: the listener hears onExpiring just before it
 * expires. Shown, it reports opened, the reward and closed, and is spent.
 */
public class AdColonyInterstitial {
    public static final long LIFETIME_MS = 30 * 60 * 1000;

    private final String zoneId;
    private final AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (expired) return;
            listener.onExpiring(this);
            expired = true;
        }, LIFETIME_MS);
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired) return false;
        expired = true;
        listener.onOpened(this);
        AdColonyRewardListener rewardListener = AdColony.getRewardListener();
        if (rewardListener != null) rewardListener.onReward(new AdColonyReward(zoneId, true));
        listener.onClosed(this);
        return true;
    }
}
