package ir.tapsell.plus.adcolony;

import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;

/**
 * Pairs an AdColony interstitial with the zone id passed to super. getInterstitial() returns it as given,
 * possibly null.
 */
public class AdColonyAdResponse extends GeneralAdResponse {

    private final AdColonyInterstitial interstitial;

    protected AdColonyAdResponse(AdColonyInterstitial interstitial, String zoneId) {
        super(zoneId);
        this.interstitial = interstitial;
    }

    protected AdColonyInterstitial getInterstitial() {
        return interstitial;
    }
}
