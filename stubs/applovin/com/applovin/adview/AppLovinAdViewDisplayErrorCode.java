/* Stand-in for the AppLovin SDK (its ads come only from its own network, out of reach here): only what the adapters call. */
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
