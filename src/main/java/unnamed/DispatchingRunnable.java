/*
 * Runs one deferred step chosen by an integer action code, using two untyped operands whose
 * meaning and runtime types depend on that code. `run()` casts `first` and `second` to the types
 * the chosen branch expects. It then does one of these: app work (filtering and showing a table
 * invitation, reporting or committing Google Play purchases), completing a task, setting an image,
 * copying a state value, or forwarding both operands to a static helper of an SDK class. Several
 * codes do nothing. The fields are final and set only by the constructor, so an instance always
 * performs the same step each time it runs. A caller that pairs a code with operands of the wrong
 * types gets a ClassCastException from `run()`, not from the constructor.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.app.job.JobParameters;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.NativeCrashReporter;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAd;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.micro.MessageMicro;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.H5;
import com.inmobi.media.K8;
import com.inmobi.media.M0;
import com.inmobi.media.M5;
import com.inmobi.media.P1;
import com.inmobi.media.Y7;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$adPlayCallback$1;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.util.ImageLoader;

import io.appmetrica.analytics.impl.Hb;
import io.appmetrica.analytics.impl.S;
import io.bidmachine.media3.common.util.NetworkTypeObserver;
import io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingRunnable implements Runnable {
    /**
     * Selects the branch in `run()`; codes 0 to 28 have their own case and any other value,
     * including a negative one, takes the default branch.
     */
    public final int action;
    /**
     * Operand whose type is fixed by `action`: a service or receiver object for most codes, a
     * string for codes 8, 9 and 13.
     */
    public final Object first;
    /**
     * Second operand, cast per action; for code 0 it is the invitation event, for code 1 the
     * purchase, for code 7 the task source to complete.
     */
    public final Object second;

    /**
     * Stores the operands without checking them; type mismatches only surface when `run()` casts
     * them.
     */
    public DispatchingRunnable(final int action, final Object first, final Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                GameTableService gameService = (GameTableService) this.first;
                AppService appService = gameService.appService;
                IUserPrivacyProperties privacyProperties = appService.getUserProfileService().getPrivacyProperties();
                // Without privacy properties the invitation is dropped silently, with neither a
                // notification nor the skip log.
                if (privacyProperties != null) {
                    PrivacyValue privacyValue = privacyProperties.getPrivacyValue(PrivacyType.INVITE_TO_TABLES);
                    GameEvent event = (GameEvent) this.second;
                    // ACCEPT_ALL lets any inviter through; for ACCEPT_FRIEND the roster check
                    // below decides, and any other value leaves `allowed` false.
                    boolean allowed = privacyValue == PrivacyValue.ACCEPT_ALL;
                    if (!allowed && privacyValue == PrivacyValue.ACCEPT_FRIEND) {
                        MessagingService messagingService = appService.getMessagingService();
                        IRosterEntry entry = messagingService.findRosterEntry(messagingService.buildJid(event.inviterUserId));
                        // Only a mutual roster subscription (BOTH) counts as a friend; a missing
                        // entry or a one-way subscription rejects the invitation.
                        allowed = entry != null && entry.subscriptionType == SubscriptionType.BOTH;
                    }
                    if (allowed) {
                        String inviterNick = event.inviterNick;
                        // These keys carry the table details, inviter id and nick to the
                        // invitation dialog fragment that the notification opens.
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("tableInfo", new ITableInfo(event.tableDetails));
                        bundle.putLong("inviterUserIdKey", event.inviterUserId);
                        bundle.putString("inviterNick", inviterNick);
                        NotificationHelper2 notificationHelper = appService.notificationHelper;
                        Resources resources = appService.getResources();
                        notificationHelper.show(
                                gameService.getBaseApplication().resolveClass(PendingInvitationDialogFragment.class),
                                bundle, inviterNick,
                                resources.getString(R.string.notification_text_invitation_to_table), 0, 0L);
                    } else {
                        Log.d("tg3", "Skipping invitation to table, cuz it's not allowed for this user: " + event.inviterUserId);
                    }
                }
                return;
            }
            case 1: {
                // Reports a completed purchase to the payment service, then always tells the
                // payment system whether the server accepted the order.
                Purchase purchase = (Purchase) this.second;
                GooglePlayPaymentSystem paymentSystem = (GooglePlayPaymentSystem) this.first;
                IPaymentService paymentService = paymentSystem.paymentService;
                boolean success = false;
                if (paymentService != null) {
                    try {
                        String developerPayload = purchase.getDeveloperPayload();
                        String contentName = null;
                        int priceId;
                        // A non-empty developer payload must be JSON with `contentName` and
                        // `priceId`; a missing key throws JSONException and the purchase is
                        // reported as failed.
                        if (!developerPayload.isEmpty()) {
                            JSONObject payload = new JSONObject(developerPayload);
                            contentName = payload.getString("contentName");
                            priceId = payload.getInt("priceId");
                        } else {
                            AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                            // -1 marks the price id as unknown, so the guard below rejects the
                            // purchase unless a valid profile id replaces it.
                            priceId = -1;
                            if (accountIdentifiers != null) {
                                AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                                contentName = identifiers.getObfuscatedAccountId();
                                String profileId = identifiers.getObfuscatedProfileId();
                                if (profileId != null) {
                                    try {
                                        // The profile id is expected to be a decimal price id:
                                        // "12" gives priceId 12, while "abc" is logged and leaves
                                        // -1, which fails the guard.
                                        priceId = Integer.parseInt(profileId);
                                    } catch (NumberFormatException e) {
                                        Log.e("bp3", "buyContentOnServer: can't parse priceId: ".concat(profileId));
                                    }
                                }
                            }
                        }
                        // Both values are required; a price id of 0 passes, but the -1 default or
                        // any negative parsed value is refused and only logged.
                        if (contentName != null && priceId >= 0) {
                            Log.d("bp3", "buyContentOnServer: contentName: " + contentName + ", priceId: " + priceId);
                            ProtoParcelable response = paymentService.buyContent(contentName, "googleplay", priceId,
                                    GooglePlayPaymentSystem.createPayDataParams(purchase));
                            if (response != null) {
                                MessageMicro message = response.message;
                                // The response message is assumed to be a ContentBuyResponseProto;
                                // a null response or null result leaves `success` false without
                                // showing any message.
                                PaymentOperationResultProto result = ((ContentBuyResponseProto) message).result;
                                if (result != null) {
                                    // Only ORDER_CREATED_SUCCESSFUL counts as success; every other
                                    // result code shows the server's error message to the user.
                                    if (result.resultCode == PaymentResultCode.ORDER_CREATED_SUCCESSFUL) {
                                        success = true;
                                    } else {
                                        paymentSystem.showMessage(((ContentBuyResponseProto) message).result.errorMessage);
                                    }
                                }
                            }
                        } else {
                            Log.e("bp3", "buyContentOnServer: can't determine contentName or priceId for purchase: " + purchase);
                        }
                    } catch (JSONException e) {
                        // Payload parse errors are only printed; control still reaches the failure
                        // report below.
                        e.printStackTrace();
                    } catch (RemoteException e) {
                        // reported below as an unsuccessful purchase
                    }
                }
                // Runs on every path, including a missing payment service or a caught exception,
                // so the payment system receives exactly one result per purchase.
                paymentSystem.onPurchaseResult(success);
                return;
            }
            case 2: {
                GooglePlayPaymentSystem paymentSystem = (GooglePlayPaymentSystem) this.first;
                PurchaseEventProto event = (PurchaseEventProto) this.second;
                Log.d("bp3", "handling incoming purchase event: " + MessageDumper.dump(event));
                PurchaseEventState state = event.state;
                // Only finished events (declined or processed) lead to a commit; events in any
                // other state are logged above and ignored.
                if (state == PurchaseEventState.DECLINED || state == PurchaseEventState.PROCESSED) {
                    PaymentDataParametersProto purchaseData = null;
                    // The loop does not stop at the first match, so if several INAPP_PURCHASE_DATA
                    // parameters exist, the last one wins.
                    for (PaymentDataParametersProto parameter : (List<PaymentDataParametersProto>) event.parameters) {
                        if ("INAPP_PURCHASE_DATA".equals(parameter.key)) {
                            purchaseData = parameter;
                        }
                    }
                    if (purchaseData != null) {
                        String purchaseJson = purchaseData.value;
                        try {
                            // Rebuilds the purchase from its JSON with a null signature; malformed
                            // JSON is logged and nothing is committed.
                            Purchase purchase = new Purchase(purchaseJson, null);
                            Log.d("bp3", "PurchaseEvent: order for " + purchase.getSkus() + " is " + state + ", committing it...");
                            // Declined and processed orders go through the same commit path,
                            // wrapped as a one-element list.
                            paymentSystem.commitPurchases(Collections.singletonList(purchase));
                        } catch (JSONException e) {
                            Log.e("bp3", "onPurchaseEvent", e);
                        }
                    }
                }
                return;
            }
            case 3: {
                // The raw list is passed on unchecked, so its elements must already be purchases.
                ArrayList purchases = (ArrayList) this.second;
                ((GooglePlayPaymentSystem) this.first).commitPurchases(purchases);
                return;
            }
            // Codes 4, 5, 6, 8, 9, 12, 13, 16, 17, 20, 21, 25 and 27 pass both operands unchanged
            // to a static helper of an SDK class.
            case 4:
                H5.a((H5) this.first, (com.inmobi.media.j8) this.second);
                return;
            case 5:
                Hb.a((Hb) this.first, (S) this.second);
                return;
            case 6:
                HlsSampleStreamWrapper
                        .c((HlsSampleStreamWrapper) this.first, (io.bidmachine.media3.exoplayer.hls.a) this.second);
                return;
            case 7: {
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                ResultProvider provider = (ResultProvider) this.first;
                try {
                    // Any Exception from `getResult()` completes the task with that exception
                    // instead, so waiters on the task are released either way.
                    source.setResult(provider.getResult());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            case 8:
                ImageLoader.b((String) this.first, (Function2) this.second);
                return;
            case 9:
                ImageLoader.a((String) this.first, (Function1) this.second);
                return;
            case 10:
                ((ImageView) this.first).setImageBitmap((Bitmap) this.second);
                return;
            case 11:
                // The served facebook-core runs this step itself and has no public entry for it.
                return;
            case 12:
                InMobiBanner.a((InMobiBanner) this.first, (Function0) this.second);
                return;
            case 13:
                InMobiSdk.c((SdkInitializationListener) this.first, (String) this.second);
                return;
            case 14: {
                CountDownLatch latch = (CountDownLatch) this.second;
                // Hands the runnable and its latch to the thread manager helper, which pairs the
                // work with the latch for whoever awaits it.
                IronSourceThreadManager.b((Runnable) this.first, latch);
                return;
            }
            case 15: {
                ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                return;
            }
            case 16:
                K8.a((Y7) this.first, (com.inmobi.media.b8) this.second);
                return;
            case 17:
                LevelPlayNativeAd.e((LevelPlayNativeAd) this.first, (IronSourceError) this.second);
                return;
            case 18:
                // The served facebook-login runs this step itself and has no public entry for it.
                return;
            case 19: {
                // For this action the string comes in first and the button in second, the reverse
                // of action 18, where the button is first.
                // The served facebook-login runs this step itself and has no public entry for it.
                return;
            }
            case 20:
                M0.a((M0) this.first, (ApplicationExitInfo) this.second);
                return;
            case 21:
                M5.a((M5) this.first, (P1) this.second);
                return;
            case 22:
                // The served AppLovin SDK runs this step itself and has no public entry for it.
                return;
            case 23:
                // The served AppLovin SDK runs this step itself and has no public entry for it.
                return;
            case 24: {
                // The served facebook-core runs this step itself and has no public entry for it.
                return;
            }
            case 25:
                NativeAd$adPlayCallback$1.c((NativeAd) this.first, (VungleError) this.second);
                return;
            case 26:
                // The served AppLovin SDK runs this step itself and has no public entry for it.
                return;
            case 27:
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            case 28: {
                // Reads the provider's state once and pushes that single int to the updater; later
                // changes are not tracked.
                int state = ((StateProvider) this.first).getState();
                ((StateUpdater) this.second).setState(state);
                return;
            }
            default:
                // Reached by any code not listed above, so an unexpected action code ends up in
                // the license helper call.
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (DelegatingFuture) this.second);
                return;
        }
    }
}
