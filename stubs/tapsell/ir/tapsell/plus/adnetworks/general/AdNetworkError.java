/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

import ir.tapsell.plus.model.AdNetworkEnum;

public class AdNetworkError {
    public final String adNetworkZoneId;
    public final AdNetworkEnum adNetwork;
    public final int errorCode;
    public final String message;

    public AdNetworkError(String adNetworkZoneId, AdNetworkEnum adNetwork, int errorCode, String message) {
        this.adNetworkZoneId = adNetworkZoneId;
        this.adNetwork = adNetwork;
        this.errorCode = errorCode;
        this.message = message;
    }

    public AdNetworkError(String adNetworkZoneId, AdNetworkEnum adNetwork, String message) {
        this(adNetworkZoneId, adNetwork, 0, message);
    }

    @Override
    public String toString() {
        return adNetwork + " " + adNetworkZoneId + ": " + message + (errorCode == 0 ? "" : " (" + errorCode + ")");
    }
}
