/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model;

public class AdNetworkError {
    public final String message;

    public AdNetworkError(String message) {
        this.message = message;
    }
}
