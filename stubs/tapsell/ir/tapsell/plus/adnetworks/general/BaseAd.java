/* Stand-in for the Tapsell Plus ad SDK (not served here): only what the app and its ad-network adapters call. */
package ir.tapsell.plus.adnetworks.general;

import ir.tapsell.plus.Logger;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

/** A network's handler of one ad format: it loads for a request and shows what it loaded. */
public abstract class BaseAd<R extends GeneralAdRequestParams, S extends AdNetworkShowParams> {
    private R requestParams;
    private AdLoadCallback callback;

    public void requestAd(R requestParams, AdLoadCallback callback) {
        this.requestParams = requestParams;
        this.callback = callback;
    }

    public void showAd(S showParams) {
        Logger.log(false, getClass().getSimpleName(), "show " + showParams.getAdNetworkZoneId());
    }

    protected void onAdLoaded(GeneralAdResponse response) {
        response.setContext(requestParams.getActivity());
        callback.onLoaded(response);
    }

    protected void onAdLoadFailed(AdNetworkError error) {
        callback.onLoadFailed(error);
    }

    protected void onAdOpened(AdEvent event) {
        notifyEvent("opened", event);
    }

    protected void onAdClosed(AdEvent event) {
        notifyEvent("closed", event);
    }

    protected void notifyEvent(String name, AdEvent event) {
        callback.onEvent(name, event);
    }

    protected void onShowFailed(AdNetworkError error) {
        callback.onShowFailed(error);
    }
}
