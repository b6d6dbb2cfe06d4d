/*
 * Checks the AdColony adapter against the stubbed SDK by comparing the exact list of events that a
 * Recorder collects. Each test gets a fresh activity and network with an interstitial zone and a
 * rewarded zone registered. request() loads a zone and idles the main looper, because the stubbed
 * SDK posts its fill or no-fill answer there. Consent is kept in the ConfigManager singleton, so
 * setUp sets it back to false before each test.
 */
package ir.tapsell.plus.adcolony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;

import ir.tapsell.plus.AdaptersExample.Recorder;
import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The AdColony adapter: network checks, and interstitial and rewarded video request and show. */
@RunWith(RobolectricTestRunner.class)
public class AdColonyAdapterTest {
    private Activity activity;
    private AdColonyNetwork network;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.getInstance().adNetworkIds.adColonyId = "app-id";
        ConfigManager.getInstance().hasUserConsent = false;
        network = new AdColonyNetwork();
        network.registerInterstitial("interstitial");
        network.registerRewardedVideo("rewarded");
    }

    /**
     * The cast leaves the show type as a wildcard because only requestAd is called here; one idle
     * delivers the posted answer before the recorder is returned.
     */
    private Recorder request(String zone) {
        Recorder recorder = new Recorder(zone);
        ((ir.tapsell.plus.adnetworks.general.BaseAd<GeneralAdRequestParams, ?>) network.getAd(zone))
                .requestAd(new GeneralAdRequestParams(activity, zone), recorder);
        ShadowLooper.idleMainLooper();
        return recorder;
    }

    @Test
    public void networkChecksAndZones() {
        assertEquals(AdNetworkEnum.AD_COLONY, network.getAdNetworkEnum());
        assertTrue(network.canRequestAd(activity, null, null) && network.canShowAd(activity, null));
        assertTrue(network.getAd("interstitial") instanceof AdColonyInterstitialNetwork);
        assertTrue(network.getAd("rewarded") instanceof AdColonyRewardedVideoNetwork);
    }

    @Test
    public void interstitialShowsOnceAndChecksItsResponse() {
        ConfigManager.getInstance().hasUserConsent = true;
        Recorder recorder = request("interstitial");
        // With consent switched on before the request, the SDK's app options carry the GDPR
        // consent string "1".
        assertEquals("1", AdColony.getAppOptions().getPrivacyConsentString("GDPR"));
        AdColonyInterstitialNetwork interstitial = (AdColonyInterstitialNetwork) network.getAd("interstitial");
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", recorder.response));
        // The second show of the same response fails as expired, because the stubbed interstitial
        // is spent after one show. A plain GeneralAdResponse then fails the type check, and an
        // AdColony response with no ad fails the null check, each adding one event.
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", recorder.response));
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", new GeneralAdResponse("interstitial")));
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", new AdColonyAdResponse(null, "interstitial")));
        assertEquals(List.of("loaded", "opened", "closed", "show failed: The Ad is Expired!",
                "show failed: The Ad Response Is Not Instance of AD_COLONY", "show failed: The Ad Is Null to Show!"), recorder.events);
    }

    @Test
    public void expiringAdIsRequestedAgainAndUnconfiguredZoneIsNotFilled() {
        Recorder recorder = request("interstitial");
        // Advancing the looper clock by the ad's lifetime fires the stub's onExpiring, after which
        // the adapter requests again, so a second 'loaded' arrives.
        ShadowLooper.idleMainLooper(AdColonyInterstitial.LIFETIME_MS, TimeUnit.MILLISECONDS);
        assertEquals(List.of("loaded", "loaded"), recorder.events);

        // The 'unknown' zone is not among the zones the stubbed SDK fills, so its rewarded request
        // is answered as not filled.
        ConfigManager.getInstance().adNetworkIds.adColonyId = null;
        network.registerRewardedVideo("unknown");
        assertEquals(List.of("load failed: onRewardedVideoAdRequestNotFilled"), request("unknown").events);
    }

    @Test
    public void rewardedVideoRewardsOnSuccess() {
        Recorder recorder = request("rewarded");
        // Consent is still false from setUp, and the test expects no GDPR consent string to be
        // set.
        assertNull(AdColony.getAppOptions().getPrivacyConsentString("GDPR"));
        AdColonyRewardedVideoNetwork rewarded = (AdColonyRewardedVideoNetwork) network.getAd("rewarded");
        rewarded.showAd(new AdNetworkShowParams(activity, "rewarded", recorder.response));
        rewarded.showAd(new AdNetworkShowParams(activity, "rewarded", recorder.response));
        // The stub's show reports opened, then the reward through the reward listener, then
        // closed; a second show of the spent ad fails as expired.
        assertEquals(List.of("loaded", "opened", "rewarded", "closed", "show failed: The Ad is Expired!"), recorder.events);
    }
}
