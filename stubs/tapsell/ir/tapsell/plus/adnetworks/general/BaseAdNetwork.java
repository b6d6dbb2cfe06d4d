/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

import android.app.Activity;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.HashMap;
import java.util.Map;

/** One ad network: its checks and the ad handler registered for each zone. */
public abstract class BaseAdNetwork {
    private AdNetworkEnum adNetworkEnum;
    private final Map<String, BaseAd<?, ?>> zones = new HashMap<>();

    protected void setAdNetworkEnum(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() {
        return adNetworkEnum;
    }

    public abstract boolean canRequestAd(Activity activity, AdRequestParameters adParameters, RoomManager roomManager);

    public abstract boolean canShowAd(Activity activity, ShowParameter parameter);

    public void registerInterstitial(String zoneId) {
        Logger.log(false, "BaseAdNetwork", adNetworkEnum + " interstitial zone " + zoneId);
    }

    public void registerRewardedVideo(String zoneId) {
        Logger.log(false, "BaseAdNetwork", adNetworkEnum + " rewarded video zone " + zoneId);
    }

    public void registerBanner(String zoneId) {
        Logger.log(false, "BaseAdNetwork", adNetworkEnum + " standard banner zone " + zoneId);
    }

    protected void registerAdZone(String zoneId, BaseAd<?, ?> ad) {
        zones.put(zoneId, ad);
    }

    /** The handler registered for the zone, or null. */
    public BaseAd<?, ?> getAd(String zoneId) {
        return zones.get(zoneId);
    }
}
