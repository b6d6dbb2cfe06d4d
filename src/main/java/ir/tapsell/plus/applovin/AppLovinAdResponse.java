/*
 * Holds one loaded AppLovin ad object so the shared ad flow can hand it back at show time. Each
 * constructor fills only one of the three fields and leaves the other two null, so a reader must
 * call the getter that matches the ad format that created the response.
 */
package ir.tapsell.plus.applovin;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;

import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;

public class AppLovinAdResponse extends GeneralAdResponse {
    /**
     * Set only by the banner constructor; the banner network reads it to attach the view and to
     * destroy it.
     */
    private AppLovinAdView adView;
    private AppLovinIncentivizedInterstitial incentivizedInterstitial;
    private AppLovinAd ad;

    protected AppLovinAdResponse(AppLovinAdView adView, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.adView = adView;
    }

    protected AppLovinAdResponse(AppLovinIncentivizedInterstitial incentivizedInterstitial, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.incentivizedInterstitial = incentivizedInterstitial;
    }

    protected AppLovinAdResponse(AppLovinAd ad, String adNetworkZoneId) {
        super(adNetworkZoneId);
        this.ad = ad;
    }

    protected AppLovinAdView getAdView() {
        return adView;
    }

    protected AppLovinAd getAd() {
        return ad;
    }

    protected AppLovinIncentivizedInterstitial getIncentivizedInterstitial() {
        return incentivizedInterstitial;
    }
}
