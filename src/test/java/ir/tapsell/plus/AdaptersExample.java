/*
 * Drives the AppLovin and AdColony adapters the way a host app would, with no assertions. main
 * runs the Host class through JUnitCore so that Robolectric supplies the Android classes. Host.run
 * sets ids and consent, registers one zone of each kind on each network, and for each zone
 * requests and then shows an ad, while a Recorder prints and keeps every callback. Each request is
 * followed by idling the main looper, so the load answer arrives before the show step reads the
 * response that the load callback stored. The adapter tests reuse Recorder to compare whole event
 * sequences.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.widget.FrameLayout;

import ir.tapsell.plus.adcolony.AdColonyNetwork;
import ir.tapsell.plus.adnetworks.general.AdEvent;
import ir.tapsell.plus.adnetworks.general.AdLoadCallback;
import ir.tapsell.plus.adnetworks.general.AdNetworkError;
import ir.tapsell.plus.adnetworks.general.BaseAd;
import ir.tapsell.plus.adnetworks.general.BaseAdNetwork;
import ir.tapsell.plus.adnetworks.general.GeneralAdResponse;
import ir.tapsell.plus.applovin.AppLovinNetwork;
import ir.tapsell.plus.config.ConfigManager;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The Tapsell Plus host's part (the SDK can't be had), not a test: builds the AppLovin and AdColony
 * networks, registers a zone of each kind, requests and shows a banner, an interstitial and a
 * rewarded video on each, and prints the events that come back. Run with the README's command.
 */
public class AdaptersExample {

    /**
     * JUnitCore runs Host under its Robolectric runner; each failure's stack trace is printed, and
     * the exit code is 0 only when nothing failed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The host's callback: records and prints each event of one ad. */
    public static class Recorder implements AdLoadCallback {
        /**
         * Events in arrival order; the adapter tests compare this list with an exact expected
         * sequence, so an extra or reordered callback fails them.
         */
        public final List<String> events = new ArrayList<>();
        /**
         * Set only by onLoaded and null until then; show calls pass it back, so a load that failed
         * or has not been delivered yet leaves them a null response.
         */
        public GeneralAdResponse response;
        private final String name;

        public Recorder(String name) {
            this.name = name;
        }

        private void add(String event) {
            events.add(event);
            System.out.println(name + ": " + event);
        }

        @Override
        public void onLoaded(GeneralAdResponse response) {
            this.response = response;
            add("loaded");
        }

        @Override
        public void onLoadFailed(AdNetworkError error) {
            // Load failures are recorded as 'load failed: ' plus the error message, and the tests
            // match that text exactly.
            add("load failed: " + error.message);
        }

        @Override
        public void onEvent(String event, AdEvent adEvent) {
            add(event);
        }

        @Override
        public void onShowFailed(AdNetworkError error) {
            add("show failed: " + error.message);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        @SuppressWarnings("unchecked")
        public void run() {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // These ids and the consent flag are written into the ConfigManager singleton before
            // either network is constructed.
            ConfigManager.getInstance().adNetworkIds.appLovinId = "example-sdk-key";
            ConfigManager.getInstance().adNetworkIds.adColonyId = "example-app-id";
            ConfigManager.getInstance().hasUserConsent = true;
            AppLovinNetwork.applyUserConsent(activity, true);
            BaseAdNetwork[] networks = {new AppLovinNetwork(activity), new AdColonyNetwork()};
            for (BaseAdNetwork network : networks) {
                // The lowercase enum name prefixes every zone id, so the ids registered here match
                // the ones the inner loop rebuilds from each kind.
                String prefix = network.getAdNetworkEnum().name().toLowerCase();
                network.registerInterstitial(prefix + "-interstitial");
                network.registerRewardedVideo(prefix + "-rewarded");
                network.registerBanner(prefix + "-banner");
                System.out.println(network.getAdNetworkEnum() + " can request: " + network.canRequestAd(activity, null, null)
                        + ", can show: " + network.canShowAd(activity, null));
                for (String kind : new String[]{"banner", "interstitial", "rewarded"}) {
                    String zone = prefix + "-" + kind;
                    BaseAd<GeneralAdRequestParams, AdNetworkShowParams> ad =
                            (BaseAd<GeneralAdRequestParams, AdNetworkShowParams>) network.getAd(zone);
                    // A null ad means the network holds nothing for that zone; the kind is
                    // reported and skipped instead of being cast and used.
                    if (ad == null) {
                        System.out.println(zone + ": no " + kind + " on " + network.getAdNetworkEnum());
                        continue;
                    }
                    Recorder recorder = new Recorder(zone);
                    // Banners need a size when requested and a container when shown, so they get
                    // the 320x50 banner params and a fresh FrameLayout; the other kinds use the
                    // general params.
                    boolean banner = kind.equals("banner");
                    ad.requestAd(banner ? new StandardBannerAdRequestParams(activity, zone, TapsellPlusBannerType.BANNER_320x50)
                            : new GeneralAdRequestParams(activity, zone), recorder);
                    // Idling delivers the SDK's answer, so recorder.response is set before showAd;
                    // without this step the show would receive null.
                    ShadowLooper.idleMainLooper();
                    ad.showAd(banner ? new AdNetworkStandardShowParams(activity, zone, recorder.response, new FrameLayout(activity))
                            : new AdNetworkShowParams(activity, zone, recorder.response));
                    // Idling again lets callbacks posted during the show print before the next
                    // zone starts.
                    ShadowLooper.idleMainLooper();
                }
            }
        }
    }
}
