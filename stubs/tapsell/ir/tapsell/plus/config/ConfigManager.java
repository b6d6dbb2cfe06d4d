/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.config;

/** The networks' app ids and the user's consent, as the SDK's host sets them. */
public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();

    public final AdNetworkIds adNetworkIds = new AdNetworkIds();
    public boolean hasUserConsent;

    public static ConfigManager getInstance() {
        return instance;
    }

    public static class AdNetworkIds {
        public String appLovinId;
        public String adColonyId;
    }
}
