/*
 * One object implementing many listener and factory interfaces from ad, analytics and billing
 * libraries, with each method forwarding to a static helper. The kind given at construction
 * selects the target in fromBundle, a(String) and apply. The other methods ignore kind and always
 * forward to the same helper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MultiInterfaceAdapter implements com.yandex.mobile.ads.impl.id0, com.yandex.mobile.ads.impl.ul.a,
        io.appmetrica.analytics.impl.s6, com.yandex.mobile.ads.impl.cr0.b, l95, com.applovin.impl.k3.a,
        com.yandex.mobile.ads.impl.m30.b, com.yandex.mobile.ads.impl.mo, PurchasesUpdatedListener,
        com.yandex.mobile.ads.impl.om, com.my.tracker.obfuscated.c2, com.yandex.mobile.ads.impl.qe0.a {
    // Read only by the three switches, each of which maps any unlisted value to its default
    // branch.
    public final int kind;

    public MultiInterfaceAdapter(int kind) { this.kind = kind; }

    @Override
    public final com.yandex.mobile.ads.impl.ul fromBundle(Bundle b) {
        // Each listed kind picks its own ul factory. Any unlisted kind, including 0 and 28, falls
        // to r32.d; for example, kind 7 returns r32.d.b(b).
        switch (kind) {
            case  1: return com.yandex.mobile.ads.impl.g5.b(b);
            case  2: return com.yandex.mobile.ads.impl.g5.a.b(b);
            case  3: return com.yandex.mobile.ads.impl.gf1.d(b);
            case  4: return com.yandex.mobile.ads.impl.h42.b(b);
            case  5: return com.yandex.mobile.ads.impl.i32.d(b);
            case  6: return com.yandex.mobile.ads.impl.i42.b(b);
            case  9: return com.yandex.mobile.ads.impl.k52.a.b(b);
            case 13: return com.yandex.mobile.ads.impl.m42.b(b);
            case 14: return com.yandex.mobile.ads.impl.mb0.b(b);
            case 16: return com.yandex.mobile.ads.impl.mv0.b(b);
            case 17: return com.yandex.mobile.ads.impl.mv0.b.b(b);
            case 18: return com.yandex.mobile.ads.impl.mv0.e.b(b);
            case 19: return com.yandex.mobile.ads.impl.mv0.h.b(b);
            case 21: return com.yandex.mobile.ads.impl.nu.b(b);
            case 23: return com.yandex.mobile.ads.impl.pv0.b(b);
            case 26: return com.yandex.mobile.ads.impl.r32.b.b(b);
            default: return com.yandex.mobile.ads.impl.r32.d.b(b);
        }
    }

    @Override
    public final Object a() { return com.my.tracker.obfuscated.q2.e(); }

    @Override
    public final View.OnClickListener a(com.yandex.mobile.ads.impl.vf asset, com.yandex.mobile.ads.impl.xq0 adView,
            com.yandex.mobile.ads.impl.c3 configuration, com.yandex.mobile.ads.impl.g61 nativeAd,
            com.yandex.mobile.ads.impl.fn1 adEvents, com.yandex.mobile.ads.impl.kb0 linkData) {
        return com.yandex.mobile.ads.impl.mo.a.b(asset, adView, configuration, nativeAd, adEvents, linkData);
    }

    @Override
    public final String a(com.yandex.mobile.ads.impl.dv value) { return TextFormatter.format(value); }

    // The first argument is cast to yc before forwarding.
    @Override
    public final void a(Object obj, com.yandex.mobile.ads.impl.eb0 data) { com.yandex.mobile.ads.impl.jy.s((com.yandex.mobile.ads.impl.yc) obj, data); }

    // The argument is cast to Long, so an argument of any other type throws ClassCastException.
    @Override
    public final Object a(Object obj) { return com.applovin.impl.m3.c((Long) obj); }

    @Override
    public final boolean a(Throwable th) { return io.appmetrica.analytics.impl.j2.a(th); }

    @Override
    public final Object a(String str) {
        // Only kind 28 uses tb1.d; every other kind uses tb1.c.
        switch (kind) {
            case 28: return com.yandex.mobile.ads.impl.tb1.d(str);
            default: return com.yandex.mobile.ads.impl.tb1.c(str);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 passes an e42 through f11.b. Any other kind wraps the argument, cast to so, in a
        // new jy.
        switch (kind) {
            case  0: return com.yandex.mobile.ads.impl.f11.b((com.yandex.mobile.ads.impl.e42) obj);
            default: return new com.yandex.mobile.ads.impl.jy((com.yandex.mobile.ads.impl.so) obj);
        }
    }

    @Override
    public final wp7 k(View view, wp7 insets) { return com.yandex.mobile.ads.impl.lc0.b(view, insets); }

    // Billing purchase updates are passed on to n0.e unchanged.
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) { com.my.tracker.obfuscated.n0.e(billingResult, list); }

    @Override
    public final void release() { ReleaseHelper.release(); }
}
