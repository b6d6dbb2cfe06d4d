/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.utils;

import com.applovin.sdk.AppLovinAdSize;

import ir.tapsell.plus.model.TapsellPlusBannerType;

public class BannerSizeUtils {
    /** The AppLovin size of a banner type, or null where AppLovin has none. */
    public static AppLovinAdSize getAppLovinAdSize(TapsellPlusBannerType type) {
        switch (type) {
            case BANNER_320x50:
                return AppLovinAdSize.BANNER;
            case BANNER_300x250:
                return AppLovinAdSize.MREC;
            case BANNER_728x90:
                return AppLovinAdSize.LEADER;
            default:
                return null;
        }
    }
}
