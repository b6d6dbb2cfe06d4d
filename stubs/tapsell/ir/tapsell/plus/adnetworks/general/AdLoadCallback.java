/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

/** The host's callback for one requested ad: its load and, once shown, its show events. */
public interface AdLoadCallback {
    void onLoaded(GeneralAdResponse response);

    void onLoadFailed(AdNetworkError error);

    void onEvent(String event, AdEvent adEvent);

    void onShowFailed(AdNetworkError error);
}
