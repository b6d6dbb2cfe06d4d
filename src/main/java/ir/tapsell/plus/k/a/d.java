package ir.tapsell.plus.k.a;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyZone;

import ir.tapsell.plus.f;
import ir.tapsell.plus.i;
import ir.tapsell.plus.k.e.h;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/**
 * AdColony rewarded video. It uses the interstitial API, with a reward listener attached at show
 * time.
 */
public class d extends ir.tapsell.plus.k.e.k.a {

    @Override
    public void b(final GeneralAdRequestParams requestParams, final h detailsCallback) {
        super.b(requestParams, detailsCallback);
        f.a(false, "AdColonyRewardedVideo", "requestRewardedVideoAd() Called.");
        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        // Same GDPR handling as the interstitial path: required, with consent string "1", when d_2
        // is set.
        if (ir.tapsell.plus.l.b.d().d_2) {
            appOptions.setPrivacyFrameworkRequired("GDPR", true)
                    .setPrivacyConsentString("GDPR", "1");
        }
        AdColony.configure(requestParams.getActivity(), appOptions, ir.tapsell.plus.l.b.d().c_3.adColonyId, requestParams.getAdNetworkZoneId());
        // Unlike c, the request is passed to i.a after configure rather than made inline.
        i.a(() -> a(requestParams));
    }

    @Override
    public void b(final AdNetworkShowParams showParams) {
        super.b(showParams);
        f.a(false, "AdColonyRewardedVideo", "showRewardedVideoAd() Called.");
        // Same check order as c: type, then null, then expiry. Any failure reports through b and
        // skips the show.
        if (!(showParams.getAdResponse() instanceof a)) {
            AdNetworkEnum adNetworkEnum = AdNetworkEnum.AD_COLONY;
            f.a(false, "AdColonyRewardedVideo", "The Ad Response Is Not Instance of " + adNetworkEnum.name());
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), adNetworkEnum, "The Ad Response Is Not Instance of " + adNetworkEnum.name()));
            return;
        }
        a adColonyAdResponse = (a) showParams.getAdResponse();
        if (adColonyAdResponse.c() == null) {
            f.a(false, "AdColonyRewardedVideo", "The Ad Is Null to Show!");
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad Is Null to Show!"));
            return;
        }
        if (adColonyAdResponse.c().isExpired()) {
            f.a(false, "AdColonyRewardedVideo", "The Ad is Expired!");
            b(new ir.tapsell.plus.k.e.c(showParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "The Ad is Expired!"));
            return;
        }
        // The reward listener is set on AdColony statically just before each show. The reward is
        // tied to this call's zone.
        AdColony.setRewardListener(reward -> a(showParams, reward));
        // The listener is already in place before show() is handed to i.a.
        i.a(() -> a(adColonyAdResponse));
    }

    /**
     * Requests the ad and routes each callback. A filled ad is wrapped as an a for the requested
     * zone.
     */
    private void a(final GeneralAdRequestParams requestParams) {
        AdColony.requestInterstitial(requestParams.getAdNetworkZoneId(), new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(final AdColonyInterstitial ad) {
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestFilled");
                d.this.b(new a(ad, requestParams.getAdNetworkZoneId()));
            }

            @Override
            public void onOpened(final AdColonyInterstitial ad) {
                super.onOpened(ad);
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdOpened Called!");
                // Opened and closed use the ad's own zone id, not the requested one as in c.
                d.this.b(new ir.tapsell.plus.k.e.d(ad.getZoneID()));
            }

            @Override
            public void onExpiring(final AdColonyInterstitial ad) {
                super.onExpiring(ad);
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdExpiring");
                // Re-requests the expiring zone with this listener, so later callbacks keep the
                // same routing.
                AdColony.requestInterstitial(ad.getZoneID(), this);
            }

            @Override
            public void onRequestNotFilled(final AdColonyZone zone) {
                super.onRequestNotFilled(zone);
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdRequestNotFilled");
                // A request that cannot be filled reports through a, with the requested zone id.
                d.this.a(new ir.tapsell.plus.k.e.c(requestParams.getAdNetworkZoneId(), AdNetworkEnum.AD_COLONY, "onRewardedVideoAdRequestNotFilled"));
            }

            @Override
            public void onClosed(final AdColonyInterstitial ad) {
                super.onClosed(ad);
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdClosed");
                d.this.a(new ir.tapsell.plus.k.e.d(ad.getZoneID()));
            }

            @Override
            public void onClicked(final AdColonyInterstitial ad) {
                super.onClicked(ad);
                f.a(false, "AdColonyRewardedVideo", "onRewardedVideoAdClicked");
            }
        });
    }

    private void a(final AdNetworkShowParams showParams, final AdColonyReward reward) {
        f.a(false, "AdColonyRewardedVideo", "onRewarded");
        // Only a successful reward reaches d. A failed reward is logged and nothing else happens.
        if (reward.success()) {
            d(new ir.tapsell.plus.k.e.d(showParams.getAdNetworkZoneId()));
        }
    }

    private static void a(a adColonyAdResponse) {
        adColonyAdResponse.c().show();
    }

}
