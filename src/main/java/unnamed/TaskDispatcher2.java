/*
 * Wraps one call to one of 27 static helpers in a Runnable: kind chooses the helper, and target
 * and argument are cast to that helper's parameter types only when run() executes. Construction
 * checks nothing, so a kind paired with objects of the wrong types fails later, on the thread that
 * runs the task, with a ClassCastException, while null values pass the casts.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.mediation.MaxErrorImpl;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.xr$b;
import com.unity3d.mediation.LevelPlayInitListener;

import java.lang.ref.WeakReference;

public final class TaskDispatcher2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskDispatcher2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 both take a LevelPlayInitListener target but pass different argument
            // types, mr to b and el to e.
            case 0:
                com.ironsource.ul.b((LevelPlayInitListener) this.target, (com.ironsource.mr) this.argument);
                return;
            case 1:
                com.ironsource.ul.e((LevelPlayInitListener) this.target, (com.ironsource.el) this.argument);
                return;
            // Kinds 2 and 3 both pass a String, to v.i and to the nested class v.r respectively.
            case 2:
                com.ironsource.sdk.controller.v.i((com.ironsource.sdk.controller.v) this.target, (String) this.argument);
                return;
            case 3:
                com.ironsource.sdk.controller.v.r.a((com.ironsource.sdk.controller.v.r) this.target,
                        (String) this.argument);
                return;
            // Kinds 4 and 5 share the v3 target: 4 passes a WebView and 5 a String.
            case 4:
                com.applovin.impl.v3.a((com.applovin.impl.v3) this.target, (WebView) this.argument);
                return;
            case 5:
                com.applovin.impl.v3.f((com.applovin.impl.v3) this.target, (String) this.argument);
                return;
            // Kinds 6 and 10 both pass a gp array, to vu.j and to wu.b.
            case 6:
                com.ironsource.vu.j((com.ironsource.vu) target, (com.ironsource.gp[]) argument);
                return;
            case 7:
                io.appmetrica.analytics.impl.w0.a((io.appmetrica.analytics.impl.w0) this.target, (Context) this.argument);
                return;
            case 8:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, (com.inmobi.media.q0) this.argument);
                return;
            case 9:
                com.applovin.impl.w7.a((com.applovin.impl.w7) this.target, (WeakReference) this.argument);
                return;
            case 10:
                com.ironsource.wu.b((com.ironsource.wu) target, (com.ironsource.gp[]) argument);
                return;
            // Kinds 11 and 12 both target wz0, with an xn1 or a Throwable; ErrorReportTask calls
            // wz0's d and c instead.
            case 11:
                com.yandex.mobile.ads.impl.wz0.e((com.yandex.mobile.ads.impl.wz0) this.target,
                        (com.yandex.mobile.ads.impl.xn1) this.argument);
                return;
            case 12:
                com.yandex.mobile.ads.impl.wz0.b((com.yandex.mobile.ads.impl.wz0) this.target, (Throwable) this.argument);
                return;
            // The Runnable argument is passed to x2.a as a value and is not run here.
            case 13:
                com.my.tracker.obfuscated.x2.a((com.my.tracker.obfuscated.x2) this.target, (Runnable) this.argument);
                return;
            // Kinds 14 and 20 both pass a MaxErrorImpl, to x5.m and y5.e.
            case 14:
                com.applovin.impl.x5.m((com.applovin.impl.x5) this.target, (MaxErrorImpl) this.argument);
                return;
            // This x5 is the ironsource class, not the applovin x5 of kind 14, despite the same
            // simple name.
            case 15:
                com.ironsource.x5.H((com.ironsource.x5) target, (com.ironsource.ov) argument);
                return;
            // Kinds 16 and 17 share the xl0 target, with a String or an ms.
            case 16:
                com.yandex.mobile.ads.impl.xl0.b((com.yandex.mobile.ads.impl.xl0) this.target, (String) this.argument);
                return;
            case 17:
                com.yandex.mobile.ads.impl.xl0.c((com.yandex.mobile.ads.impl.xl0) this.target,
                        (com.yandex.mobile.ads.impl.ms) this.argument);
                return;
            // Here the target is a Context and goes to the static b of the nested class xr$b.
            case 18:
                xr$b.b((Context) target, (com.ironsource.kr) argument);
                return;
            case 19:
                com.yandex.mobile.ads.impl.y41.b((com.yandex.mobile.ads.impl.y41) target, (View) argument);
                return;
            case 20:
                com.applovin.impl.y5.e((com.applovin.impl.y5) this.target, (MaxErrorImpl) this.argument);
                return;
            // The order is reversed here: the y7 instance is the argument, and target is passed
            // uncast as an Object.
            case 21:
                com.inmobi.media.y7.a(this.target, (com.inmobi.media.y7) this.argument);
                return;
            case 22:
                com.yandex.mobile.ads.impl.yj.b((com.yandex.mobile.ads.impl.yj) this.target,
                        (com.yandex.mobile.ads.impl.o7) this.argument);
                return;
            case 23:
                com.ironsource.yl.a((com.ironsource.yl) this.target, (String) this.argument);
                return;
            // Target is cast to qr although the method called belongs to yr.
            case 24:
                com.ironsource.yr.i((com.ironsource.qr) target, (IronSourceError) argument);
                return;
            case 25:
                com.yandex.mobile.ads.impl.z3.b((com.yandex.mobile.ads.impl.z3) this.target,
                        (com.yandex.mobile.ads.impl.d4) this.argument);
                return;
            // Every kind outside 0 to 25, negative ones included, lands here and expects a
            // SurfaceTexture argument.
            default:
                com.yandex.mobile.ads.impl.zz1.a((com.yandex.mobile.ads.impl.zz1) this.target,
                        (SurfaceTexture) this.argument);
                return;
        }
    }
}
