package ir.tapsell.plus.k.a;

import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;

/**
 * Pairs an AdColony interstitial with the zone id passed to super. c() returns it as given,
 * possibly null.
 */
public class a extends GeneralAdResponse {

    private final AdColonyInterstitial c;

    protected a(AdColonyInterstitial interstitial, String zoneId) {
        super(zoneId);
        this.c = interstitial;
    }

    protected AdColonyInterstitial c() {
        return c;
    }
}
