/*
 * Runnable holding a kind code and three untyped slots (target, payload and arg), which run casts
 * to the types that kind expects before making one call. The three constructors differ only in how
 * their parameters map onto the slots, so each caller must pair a kind with matching slot types. A
 * mismatch shows up as a ClassCastException inside run, not at construction. Kinds 0 to 28 have
 * their own cases, and any other value runs the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinPostbackListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.my.target.nativeads.banners.NativeBanner;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class TaskRunnable5 implements Runnable {
    /**
     * Third slot: a Context in several cases; otherwise a listener, List, Activity, Runnable,
     * JSONObject or another object, depending on kind.
     */
    public final Object arg;
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Stores the Context in arg and the last parameter in payload, the layout that cases 0, 6, 21
     * and 27 read.
     */
    public TaskRunnable5(int kind, Context payloadContext, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = payloadContext;
        this.payload = payload;
    }

    /**
     * Fills target, payload and arg in parameter order.
     */
    public TaskRunnable5(Object target, Object payload, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }

    /**
     * Matches case 25, which reads payload as a String, target as a NativeBanner and arg as a
     * Context.
     */
    public TaskRunnable5(String payload, NativeBanner target, Context context, int i) {
        this.kind = i;
        this.payload = payload;
        this.target = target;
        this.arg = context;
    }

    @Override
    public final void run() {
        // Each case reinterprets the same three fields, so the meaning of a slot depends entirely
        // on kind.
        switch (this.kind) {
            case 0:
                // Calls an instance method on target, unlike most cases, which pass target as the
                // first argument of a static method.
                String stringExtra = (String) this.payload;
                ((com.my.target.ab) this.target).a(stringExtra, (Context) this.arg);
                return;
            case 1:
                com.applovin.impl.sdk.network.b.e((com.applovin.impl.sdk.network.b) this.target,
                        (com.applovin.impl.sdk.network.d) this.payload, (AppLovinPostbackListener) this.arg);
                return;
            case 2:
                com.applovin.impl.b1.a((com.applovin.impl.b1) this.target, (com.applovin.impl.sdk.ad.b) this.payload,
                        (AdCallback) this.arg);
                return;
            case 3:
                // The raw List is passed on without checking its element type.
                List list = (List) this.payload;
                AdCallback callback = (AdCallback) this.arg;
                com.applovin.impl.b1.b((com.applovin.impl.b1) this.target, list, callback);
                return;
            case 4:
                com.applovin.impl.b8.e((com.applovin.impl.b8) this.target, (com.applovin.impl.sdk.network.e) this.payload,
                        (AppLovinPostbackListener) this.arg);
                return;
            case 5:
                com.applovin.impl.sdk.c.a((com.applovin.impl.sdk.c) this.target, (com.applovin.impl.sdk.ad.b) this.payload,
                        (com.applovin.impl.sdk.c.b) this.arg);
                return;
            // Another instance call, with payload passed before the Context from arg.
            case 6:
                ((com.my.target.c3) this.target).c((com.my.target.g6) this.payload, (Context) this.arg);
                return;
            case 7:
                com.ironsource.c7.b((com.ironsource.c7) this.target, (com.ironsource.rj) this.payload,
                        (com.ironsource.vg) this.arg);
                return;
            case 8:
                com.monetization.ads.mediation.banner.d.b((com.monetization.ads.mediation.banner.d) this.target,
                        (View) this.payload, (com.monetization.ads.mediation.banner.d.a) this.arg);
                return;
            case 9:
                // Here payload carries an Exception and arg a List.
                com.my.tracker.obfuscated.d.d((com.my.tracker.obfuscated.d) this.target, (Exception) this.payload,
                        (List) this.arg);
                return;
            case 10:
                // payload is the listener and arg the impression data, passed in that order.
                com.ironsource.d5.b((com.ironsource.d5) this.target, (ImpressionDataListener) this.payload,
                        (ImpressionData) this.arg);
                return;
            case 11:
                com.ironsource.dl.o((com.ironsource.dl) this.target, (LevelPlayAdInfo) this.payload,
                        (LevelPlayAdError) this.arg);
                return;
            case 12:
                com.yandex.mobile.ads.impl.ef0.b((com.yandex.mobile.ads.impl.ef0) this.target,
                        (com.yandex.mobile.ads.impl.ks) this.payload, (com.yandex.mobile.ads.impl.ff0) this.arg);
                return;
            case 13:
                com.ironsource.en.P((com.ironsource.en) this.target, (AdapterNativeAdData) this.payload,
                        (AdapterNativeAdViewBinder) this.arg);
                return;
            case 14:
                // Cases 14 and 15 differ only in payload's nested type and the static method
                // called; both pass arg as a List.
                com.my.tracker.obfuscated.f0.F((com.my.tracker.obfuscated.f0) this.target,
                        (com.my.tracker.obfuscated.f0.c) this.payload, (List) this.arg);
                return;
            case 15:
                com.my.tracker.obfuscated.f0.E((com.my.tracker.obfuscated.f0) this.target,
                        (com.my.tracker.obfuscated.f0.a) this.payload, (List) this.arg);
                return;
            case 16:
                // Cases 16 to 18 share one target class; 16 and 17 take a Runnable in arg, while
                // 18 takes an Activity.
                com.applovin.impl.mediation.g.d((com.applovin.impl.mediation.g) this.target,
                        (com.applovin.impl.u2) this.payload, (Runnable) this.arg);
                return;
            case 17:
                com.applovin.impl.mediation.g.c((com.applovin.impl.mediation.g) this.target, (String) this.payload,
                        (Runnable) this.arg);
                return;
            case 18:
                com.applovin.impl.mediation.g.v((com.applovin.impl.mediation.g) this.target,
                        (com.applovin.impl.u2) this.payload, (Activity) this.arg);
                return;
            case 19:
                com.applovin.impl.g5.e((com.applovin.impl.g5) this.target, (com.applovin.impl.u4) this.payload,
                        (com.applovin.impl.t4.a) this.arg);
                return;
            case 20:
                // Argument order is swapped here: arg, an Activity, goes before payload, a String.
                com.ironsource.gl.r((com.ironsource.gl) this.target, (Activity) this.arg, (String) this.payload);
                return;
            case 21:
                ((com.my.target.h8) this.target).a((com.my.target.r7) this.payload, (Context) this.arg);
                return;
            case 22:
                com.yandex.mobile.ads.impl.hh.a.d((com.yandex.mobile.ads.impl.hh.a) this.target,
                        (com.yandex.mobile.ads.impl.mb0) this.payload, (com.yandex.mobile.ads.impl.yx) this.arg);
                return;
            case 23:
                com.inmobi.media.i2.a((com.inmobi.media.i2) this.target, (ViewGroup) this.payload,
                        (com.inmobi.media.yd) this.arg);
                return;
            case 24:
                // Cases 24 and 25 call the same overloaded method; the cast of target to
                // NativePromoBanner or NativeBanner picks the overload at compile time.
                com.my.target.i7.a((String) this.payload, (NativePromoBanner) this.target, (Context) this.arg);
                return;
            case 25:
                com.my.target.i7.a((String) this.payload, (NativeBanner) this.target, (Context) this.arg);
                return;
            case 26:
                com.inmobi.media.ia.a((com.inmobi.media.ia) this.target, (com.inmobi.media.h6) this.payload,
                        (JSONObject) this.arg);
                return;
            // Here too, the Context from arg is passed before payload.
            case 27:
                ((com.my.target.ib) this.target).a((Context) this.arg, (com.my.target.h0) this.payload);
                return;
            case 28:
                // payload supplies an Executor, and arg holds a nested type of the same target
                // class.
                com.applovin.impl.j4.d((com.applovin.impl.j4) this.target, (Executor) this.payload,
                        (com.applovin.impl.j4.b) this.arg);
                return;
            // Any kind outside 0 to 28, such as 29 or -1, lands here. In this branch target must
            // be a WebAssetCacheConfig and payload an instance of the called class.
            default:
                com.inmobi.media.jd.a((AdConfig.WebAssetCacheConfig) this.target, (com.inmobi.media.jd) this.payload,
                        (Context) this.arg);
                return;
        }
    }
}
