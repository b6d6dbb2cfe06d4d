package ir.tapsell.plus.k.a;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.f;
import ir.tapsell.plus.i;
import ir.tapsell.plus.k.e.h;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * AdColony interstitial request and show.
 */
public class c extends ir.tapsell.plus.k.e.j.a {

    @Override
    public void b(final GeneralAdRequestParams requestParams, final h detailsCallback) {
        super.b(requestParams, detailsCallback);
        f.a(false, "AdColonyInterstitial", "requestInterstitialAd() Called.");
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // When d_2 is set, GDPR is marked as required with consent string "1" before configuring.
        if (ir.tapsell.plus.l.b.d().d_2) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true)
                    .setPrivacyConsentString("GDPR", "1");
        }
        // configure runs before every request, using the current activity, the app id and this
        // zone.
        AdColony.configure(requestParams.getActivity(), appOptions, ir.tapsell.plus.l.b.d().c_3.adColonyId, requestParams.getAdNetworkZoneId());
        AdColony.requestInterstitial(requestParams.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial ad) {
                f.a(false, "AdColonyInterstitial", "onInterstitialAdRequestFilled");
                // Wraps the loaded ad with the requested zone id, so show() can later check it as
                // an a.
                c.this.b(new a(ad, requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onOpened(final AdColonyInterstitial ad) {
                super.onOpened(ad);
                f.a(false, "AdColonyInterstitial", "onInterstitialAdOpened");
                // Opened and closed both build a k.e.d with the requested zone, but opened goes to
                // b and closed goes to a.
                c.this.b(new ir.tapsell.plus.k.e.d(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onExpiring(final AdColonyInterstitial ad) {
                super.onExpiring(ad);
                f.a(false, "AdColonyInterstitial", "onInterstitialAdExpiring");
                // Re-requests the same zone with this same listener, so a refreshed ad goes
                // through these handlers again.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onRequestNotFilled(final AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                f.a(false, "AdColonyInterstitial", "onInterstitialAdRequestNotFilled");
                c.this.a(new ir.tapsell.plus.k.e.c(requestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onInterstitialAdRequestNotFilled"));
            }

            @Override
            public void onClosed(final AdColonyInterstitial ad) {
                super.onClosed(ad);
                f.a(false, "AdColonyInterstitial", "onInterstitialAdClosed");
                c.this.a(new ir.tapsell.plus.k.e.d(requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onClicked(final AdColonyInterstitial ad) {
                super.onClicked(ad);
                f.a(false, "AdColonyInterstitial", "onInterstitialAdClicked");
            }
        });
    }

    @Override
    public void b(final AdNetworkShowParams showParams) {
        super.b(showParams);
        f.a(false, "AdColonyInterstitial", "showInterstitialAd() Called.");
        // Checks run in order: type before the cast, null before isExpired. Each reports through b
        // and returns without showing.
        if (!(showParams.getAdResponse() instanceof a)) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            f.a(false, "AdColonyInterstitial", "The Ad Response Is Not Instance of " + adNetworkEnum.name());
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), adNetworkEnum, "The Ad Response Is Not Instance of " + adNetworkEnum.name()));
            return;
        }
        a adColonyAdResponse = (a) showParams.getAdResponse();
        if (adColonyAdResponse.c() == null) {
            f.a(false, "AdColonyInterstitial", "The Ad Is Null to Show!");
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        // Expiry is tested here, before the hand-off below, not at the moment show() runs.
        if (adColonyAdResponse.c().isExpired()) {
            f.a(false, "AdColonyInterstitial", "The Ad is Expired!");
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // show() is not called directly but passed to i.a.
        i.a(() -> a(adColonyAdResponse));
    }

    private static void a(a adColonyAdResponse) {
        adColonyAdResponse.c().show();
    }

}
