/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model;

/** The ad networks the SDK mediates. */
public class AdNetworks {
    public final AdNetworkEnum[] networks = AdNetworkEnum.values();
}
