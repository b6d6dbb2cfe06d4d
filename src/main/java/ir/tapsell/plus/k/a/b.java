package ir.tapsell.plus.k.a;

import android.app.Activity;

import ir.tapsell.plus.f;
import ir.tapsell.plus.j;
import ir.tapsell.plus.k.e.e;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

public class b extends ir.tapsell.plus.k.e.a {

    /**
     * Tags this instance with AD_COLONY before any request or show.
     */
    public b() {
        this.a(AdNetworkEnum.AD_COLONY);
    }

    @Override
    public boolean a(final Activity activity, final AdRequestParameters adRequestParameters, final e behaviorCallback) {
        // Fails the request, after logging, when j.b rejects the AdColony class name.
        if (!j.b("com.adcolony.sdk.AdColony")) {
            f.a("AdColonyImp", "adcolony imp error");
            return false;
        }
        return true;
    }

    @Override
    public boolean a(final Activity activity, final ShowParameter showParameter) {
        // Same check as the request path, but a failed show is also passed to
        // ir.tapsell.plus.m.b.a.
        if (!j.b("com.adcolony.sdk.AdColony")) {
            f.a("AdColonyImp", "adcolony imp error");
            ir.tapsell.plus.m.b.a(activity, "adcolony imp error", "PLUS_SHOW_ERROR");
            return false;
        }
        return true;
    }

    @Override
    public void d(final String zoneId) {
        super.d(zoneId);
        // Each call pairs the zone with a new c for interstitials, and in f with a new d for
        // rewarded video.
        a(zoneId, new c());
    }

    @Override
    public void f(final String zoneId) {
        super.f(zoneId);
        a(zoneId, new d());
    }

}
