/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general.interstitial;

import ir.tapsell.plus.adnetworks.general.BaseAd;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class BaseInterstitialAd extends BaseAd<GeneralAdRequestParams, AdNetworkShowParams> {
}
