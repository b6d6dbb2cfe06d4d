/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus;

public interface AdShowListener {
    void onOpened();

    void onRewarded();

    void onClosed();

    void onError(String message);
}
