/*
 * Exercises the AppLovin adapter's banner, interstitial and rewarded video zones against the
 * stubbed SDK, asserting the exact order of events a Recorder collects, failures included. setUp
 * builds a fresh activity, sets the SDK key in the ConfigManager singleton and registers one zone
 * of each kind. Each request is followed by idling the main looper so the load answer is delivered
 * before anything is shown. Responses of the wrong class or holding no ad are passed on purpose,
 * to reach the adapter's checks.
 */
package ir.tapsell.plus.applovin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.AdaptersExample.Recorder;
import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The AppLovin adapter: network setup, and each ad kind's request, show and failures. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinAdapterTest {
    private Activity activity;
    private AppLovinNetwork network;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.getInstance().adNetworkIds.appLovinId = "sdk-key";
        network = new AppLovinNetwork(activity);
        network.registerBanner("banner");
        network.registerInterstitial("interstitial");
        network.registerRewardedVideo("rewarded");
    }

    @Test
    public void networkInitialisesSdkAndRegistersZones() {
        assertNotNull(AppLovinSdk.getInstance(activity));
        assertTrue(network.canRequestAd(activity, null, null) && network.canShowAd(activity, null));
        assertTrue(network.getAd("banner") instanceof AppLovinBannerNetwork);
        assertTrue(network.getAd("interstitial") instanceof AppLovinInterstitialNetwork);
        assertTrue(network.getAd("rewarded") instanceof AppLovinRewardedVideoNetwork);
        // applyUserConsent is static and takes effect through AppLovinPrivacySettings for the
        // given context.
        AppLovinNetwork.applyUserConsent(activity, true);
        assertTrue(AppLovinPrivacySettings.hasUserConsent(activity));
    }

    @Test
    public void bannerShowsInEmptyContainerRefreshesAndIsDestroyed() {
        AppLovinBannerNetwork banner = (AppLovinBannerNetwork) network.getAd("banner");
        Recorder recorder = new Recorder("banner");
        banner.requestAd(new StandardBannerAdRequestParams(activity, "banner", TapsellPlusBannerType.BANNER_320x50), recorder);
        ShadowLooper.idleMainLooper();
        FrameLayout occupied = new FrameLayout(activity);
        occupied.addView(new View(activity));
        // A container that already has a child is refused with 'show failed'; the empty container
        // then receives the response's ad view as its first child.
        banner.showAd(new AdNetworkStandardShowParams(activity, "banner", recorder.response, occupied));
        FrameLayout container = new FrameLayout(activity);
        banner.showAd(new AdNetworkStandardShowParams(activity, "banner", recorder.response, container));
        assertSame(((AppLovinAdResponse) recorder.response).getAdView(), container.getChildAt(0));
        assertTrue(banner.isAdShown());

        ((AppLovinAdResponse) recorder.response).getAdView().loadNextAd();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "show failed: adContainer should not have child!", "opened", "refreshed"), recorder.events);

        // destroyAd empties the container. A later show with a null response then fails as not
        // ready, which becomes the fifth recorded event.
        banner.destroyAd(recorder.response, container);
        assertEquals(0, container.getChildCount());
        banner.showAd(new AdNetworkStandardShowParams(activity, "banner", null, container));
        assertEquals("show failed: Banner is not Ready!", recorder.events.get(4));
    }

    @Test
    public void bannerLoadFailures() {
        AppLovinBannerNetwork banner = (AppLovinBannerNetwork) network.getAd("banner");
        Recorder recorder = new Recorder("banner");
        // A 250x250 size is refused before anything loads, while the 728x90 request with an empty
        // zone id fails to load; one idle delivers that failure after the first one.
        banner.requestAd(new StandardBannerAdRequestParams(activity, "banner", TapsellPlusBannerType.BANNER_250x250), recorder);
        banner.requestAd(new StandardBannerAdRequestParams(activity, "", TapsellPlusBannerType.BANNER_728x90), recorder);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("load failed: This Banner Size is not Valid for AppLovin!", "load failed: StandardBannerFailedToLoad"),
                recorder.events);
    }

    @Test
    public void interstitialShowsAndChecksItsResponse() {
        AppLovinInterstitialNetwork interstitial = (AppLovinInterstitialNetwork) network.getAd("interstitial");
        Recorder recorder = new Recorder("interstitial");
        interstitial.requestAd(new GeneralAdRequestParams(activity, "interstitial"), recorder);
        ShadowLooper.idleMainLooper();
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", recorder.response));
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", new GeneralAdResponse("interstitial")));
        // The cast selects the AppLovinAd constructor, so the response holds no ad and the show
        // reaches the null check.
        interstitial.showAd(new AdNetworkShowParams(activity, "interstitial", new AppLovinAdResponse((com.applovin.sdk.AppLovinAd) null, "interstitial")));
        // An empty zone id fails to load, giving onInterstitialFailedToLoad as the last event.
        interstitial.requestAd(new GeneralAdRequestParams(activity, ""), recorder);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded", "opened", "closed", "show failed: The Ad Response Is Not Instance of APPLOVIN",
                "show failed: The Ad Is Null to Show!", "load failed: onInterstitialFailedToLoad"), recorder.events);
    }

    @Test
    public void rewardedVideoRewardsOnceWhenReady() {
        AppLovinRewardedVideoNetwork rewarded = (AppLovinRewardedVideoNetwork) network.getAd("rewarded");
        Recorder recorder = new Recorder("rewarded");
        rewarded.requestAd(new GeneralAdRequestParams(activity, "rewarded"), recorder);
        ShadowLooper.idleMainLooper();
        // The response keeps the requesting activity as its context.
        assertSame(activity, recorder.response.getContext());
        rewarded.showAd(new AdNetworkShowParams(activity, "rewarded", recorder.response));
        // The stub's rewarded video drops its ad once shown, so the second show finds it not
        // ready; the reward event falls between opened and closed.
        rewarded.showAd(new AdNetworkShowParams(activity, "rewarded", recorder.response));
        rewarded.showAd(new AdNetworkShowParams(activity, "rewarded", new GeneralAdResponse("rewarded")));
        assertEquals(List.of("loaded", "opened", "rewarded", "closed", "show failed: Ad is not ready to display.",
                "show failed: The Ad Response Is Not Instance of APPLOVIN"), recorder.events);
    }
}
