/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    APPLOVIN, AD_COLONY
}
