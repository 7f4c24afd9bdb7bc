/*
 * A single adapter object implements many unrelated callback interfaces and forwards each callback
 * to a wrapped target, usually through a static helper on the target's class. The constructor
 * stores the target and a type code. Most methods ignore the code and cast the target to the one
 * class they serve, while a(), a(boolean), apply and onCompleted(GraphResponse) switch on it to
 * pick among several target classes. Because dispatch relies on casts, an instance must be created
 * with a target that matches the callback it will receive, or the call fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.appsflyer.internal.connector.purcahse.AFPurchaseConnectorA1u;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.common.MyTargetActivity;
import com.renlano.client.android.services.payment.IContentBuyResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DispatchingListener implements ActivityResultListener, com.my.target.z0.a, ObjectFunction, com.my.target.k1, com.yandex.mobile.ads.impl.cp1.b, com.my.target.z2.b, com.my.target.l8, PurchasesResponseListener, DaemonRequest.Callback, LoginClient.OnCompletedListener, Listener, com.applovin.impl.sdk.c.b, com.my.target.dc.d, com.my.target.ac.a, MaxAdapter.OnCompletionListener, io.bidmachine.rendering.internal.k, com.my.target.e5.b, com.my.target.d.a, com.yandex.mobile.ads.impl.mi0.b, com.ironsource.d0, com.my.target.p8.a, com.my.target.j0.e.a, OnCompleteListener, com.applovin.impl.j4.b, com.yandex.mobile.ads.impl.d80, com.ironsource.mediationsdk.p.c, com.yandex.mobile.ads.impl.hf2 {
    // Selects which callback target a shared method forwards to.
    public final int type;
    /**
     * Receives the forwarded callback; its expected class depends on which interface method is
     * called and, for the switching methods, on type.
     */
    public final Object target;

    /**
     * The target comes first, then the type code; nothing is validated here, so a wrong pairing
     * only shows up when a callback arrives.
     */
    public DispatchingListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public com.ironsource.a0 a(com.ironsource.b0 b0Var, com.ironsource.h0 h0Var) {
        return com.ironsource.fn.m((com.ironsource.fn) this.target, b0Var, h0Var);
    }

    @Override
    public void a() {
        // Codes 1, 14, 18 and 23 each name their own target class. Every other code, including
        // unknown ones, is treated as a com.my.target.j0 and calls g(). For example, type 14
        // finishes a MyTargetActivity.
        switch (this.type) {
            case 1:
                ((com.my.target.a1) this.target).a();
                return;
            case 14:
                ((MyTargetActivity) this.target).finish();
                return;
            case 18:
                ((com.my.target.e5) this.target).a();
                return;
            case 23:
                ((com.my.target.i3) this.target).h();
                return;
            default:
                ((com.my.target.j0) this.target).g();
                return;
        }
    }

    @Override
    public void a(int i) {
        com.yandex.mobile.ads.impl.j80.h((com.yandex.mobile.ads.impl.j80) this.target, i);
    }

    @Override
    public void a(Context context) {
        ((com.my.target.f5) this.target).a(context);
    }

    @Override
    public void a(Bitmap bitmap) {
        com.yandex.mobile.ads.impl.fa0.d((com.yandex.mobile.ads.impl.fa0) this.target, bitmap);
    }

    @Override
    public void a(View view, int i) {
        ((com.my.target.c9) this.target).a(view, i);
    }

    @Override
    public void a(com.applovin.impl.sdk.c.a aVar) {
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.target, aVar);
    }

    @Override
    public void a(com.yandex.mobile.ads.impl.cp1 cp1Var, int i) {
        com.yandex.mobile.ads.impl.c30.a((com.yandex.mobile.ads.impl.c30) this.target, cp1Var, i);
    }

    /**
     * The generic argument is cast to com.my.target.x5 before it reaches the b8 target.
     */
    @Override
    public void a(Object obj) {
        ((com.my.target.b8) this.target).a((com.my.target.x5) obj);
    }

    @Override
    public void a(String str) {
        com.ironsource.js.b((IronSourceHandler) this.target, str);
    }

    @Override
    public void a(boolean z) {
        // Only code 5 routes to c8; any other code reaches d3.
        switch (this.type) {
            case 5:
                ((com.my.target.c8) this.target).a(z);
                return;
            default:
                ((com.my.target.d3) this.target).a(z);
                return;
        }
    }

    @Override
    public void a(boolean z, Object obj, Object obj2) {
        com.applovin.impl.j4.e((com.applovin.impl.j4.a) this.target, z, obj, obj2);
    }

    @Override
    public void a(IContentBuyResponse iContentBuyResponse) {
        // Calls onBuyFinished exactly once per response. It passes true only when the result code
        // is ORDER_CREATED_SUCCESSFUL, and false for a null response, a missing result or any
        // other code.
        boolean z;
        BuyContentHandler buyContentHandler = (BuyContentHandler) this.target;
        boolean z2 = false;
        if (iContentBuyResponse != null) {
            // Calling getClass() on a null target throws here, before the response message is
            // read.
            buyContentHandler.getClass();
            // The message is assumed to hold a ContentBuyResponseProto; any other type fails this
            // cast.
            ContentBuyResponseProto contentBuyResponseProto = (ContentBuyResponseProto) iContentBuyResponse.message;
            PaymentOperationResultProto paymentOperationResultProto = contentBuyResponseProto.result;
            // A missing result opens no URL and shows no error; the outcome stays false.
            if (paymentOperationResultProto != null) {
                // On success, the returned url is opened with the handler's context. Any other
                // code shows the error message and leaves the outcome false.
                if (paymentOperationResultProto.resultCode == PaymentResultCode.ORDER_CREATED_SUCCESSFUL) {
                    AppUtils.openUrl(buyContentHandler.context, contentBuyResponseProto.url);
                    z2 = true;
                } else {
                    buyContentHandler.showError(paymentOperationResultProto.errorMessage);
                }
            }
            z = z2;
        } else {
            z = false;
        }
        buyContentHandler.onBuyFinished(z);
    }

    @Override
    public Object apply(Object block) {
        // Code 2 sends the block to an AdProcessor; any other code sends it to
        // com.applovin.impl.e7. In both cases the block must be a com.applovin.impl.y4.
        switch (this.type) {
            case 2:
                return com.applovin.impl.sdk.ad.b.a((AdProcessor) this.target, (com.applovin.impl.y4) block);
            default:
                return com.applovin.impl.e7.d1((com.applovin.impl.e7) this.target, (com.applovin.impl.y4) block);
        }
    }

    @Override // com.facebook.login.LoginClient.OnCompletedListener
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) this.target, result);
    }

    @Override
    public void onActivityResult(Object obj) {
        // Here the target is a Function1 rather than a fragment, and the result object must be an
        // ActivityResult.
        LoginFragment.a((Function1) this.target, (ActivityResult) obj);
    }

    @Override
    public com.yandex.mobile.ads.impl.gf2 a_6() {
        return com.yandex.mobile.ads.impl.jw.E((com.yandex.mobile.ads.impl.jw) this.target);
    }

    @Override
    public void execute(Object obj) {
        // execute, executeSafely and onThrows all pass this listener, together with their
        // argument, to SafeExecutorDefaults, so their behavior is defined there.
        SafeExecutorDefaults.a(this, obj);
    }

    @Override
    public boolean executeSafely(Object obj) {
        return SafeExecutorDefaults.b(this, obj);
    }

    @Override // com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener
    public void onCompletion(MaxAdapter.InitializationStatus initializationStatus, String str) {
        com.applovin.impl.mediation.e.b((com.applovin.impl.j4) this.target, initializationStatus, str);
    }

    @Override
    public void onComplete(Task task) {
        com.my.tracker.obfuscated.j0.b.b((com.my.tracker.obfuscated.j0.c) this.target, task);
    }

    @Override
    public void onExecute(Object obj) {
        // The argument must be a Boolean, since it is cast before forwarding.
        io.bidmachine.rendering.internal.controller.e.e_2.a((io.bidmachine.rendering.internal.controller.e.e_2) this.target, (Boolean) obj);
    }

    @Override
    public void onCompleted(GraphResponse graphResponse) {
        // Code 8 targets the choose dialog, code 9 the create dialog, and any other code the
        // switch dialog.
        switch (this.type) {
            case 8:
                ContextChooseDialog.a((ContextChooseDialog) this.target, graphResponse);
                return;
            case 9:
                ContextCreateDialog.b((ContextCreateDialog) this.target, graphResponse);
                return;
            default:
                ContextSwitchDialog.a((ContextSwitchDialog) this.target, graphResponse);
                return;
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        AFPurchaseConnectorA1u.a((AFPurchaseConnectorA1u) this.target, billingResult, list);
    }

    @Override
    public void onThrows(Throwable th) {
        SafeExecutorDefaults.c(this, th);
    }
}
