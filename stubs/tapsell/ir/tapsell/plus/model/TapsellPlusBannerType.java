/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.model;

public enum TapsellPlusBannerType {
    BANNER_320x50, BANNER_320x100, BANNER_250x250, BANNER_300x250, BANNER_468x60, BANNER_728x90
}
