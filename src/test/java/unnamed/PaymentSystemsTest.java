/*
 * Robolectric tests of the payment paths, each starting from logIn, which starts a server, sets
 * the guest id "payer" and opens the lobby. Google Play without a store fails at once. The web
 * system opens an order page. A store purchase is credited only once the server counts it as paid.
 * The premium trial is granted once and then refused. Each test checks both what the app shows and
 * the chips or trial state on the server or in the session cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.GameServer;

/** Buying and the premium trial through the app's payment systems and payment service. */
@RunWith(RobolectricTestRunner.class)
public class PaymentSystemsTest {

    /**
     * Both fields are set by logIn, which every test calls first.
     */
    private GameServer server;
    private BaseAppServiceActivity lobby;

    /** A guest logged in, in the lobby. */
    private void logIn() throws Exception {
        server = Start.serve();
        // The guest id is set before the lobby starts so that the login uses it; tests later look
        // up the account with byGuest under that same id.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("payer");
        lobby = (BaseAppServiceActivity) Start.run("TPLobbyActivity");
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20 s wall-clock deadline. Each round idles the main looper and sleeps 20 ms so that
        // replies from the connection thread can post their work.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The server's first chips offer, as the cashier lists it, marked with a payment system. */
    private static IPaymentSystemPrice chipsOffer(IPaymentService payments, String system) throws Exception {
        // Index 0 of the server's chips list is taken, and writing the system name into priceText
        // is how the offer is tagged; an empty list throws here.
        IPaymentSystemPrice price = (IPaymentSystemPrice) payments.getPriceList("chips", system).get(0);
        price.priceText = system;
        return price;
    }

    @Test
    public void googlePlayPurchaseWithoutAStoreFailsAtOnceAndCreditsNothing() throws Exception {
        logIn();
        BaseApplication app = lobby.app;
        IPaymentSystemPrice price = chipsOffer(lobby.service.getPaymentService(), "googleplay");
        AtomicReference<Boolean> outcome = new AtomicReference<>();
        // The callback stores the Boolean outcome. FALSE after one looper pass shows the failure
        // does not wait on the server, and the chips stay at START_CHIPS.
        app.paymentSystems.buyContent(price, "chips", outcome::set);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, outcome.get());
        assertFalse(app.paymentSystems.getItem("googleplay").isReady());
        assertEquals(Account.START_CHIPS, server.accounts.byGuest("payer").getChips());
    }

    @Test
    public void webOrderOpensTheOrderPageAndStaysUnpaid() throws Exception {
        logIn();
        PaymentSystem web = lobby.app.paymentSystems.getItem("web");
        IPaymentSystemPrice price = chipsOffer(web.paymentService, "web");
        AtomicReference<Boolean> outcome = new AtomicReference<>();
        assertTrue(web.attachCallback(outcome::set));
        // BuyContentHandler runs directly on the test thread rather than being posted.
        new BuyContentHandler(web, lobby, price, "chips").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, outcome.get());
        // The next started activity must be a VIEW intent whose data string holds the order query,
        // while the account stays unpaid.
        Intent page = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("/pay/web?order="));
        assertEquals(Account.START_CHIPS, server.accounts.byGuest("payer").getChips());
    }

    @Test
    public void premiumTrialIsGrantedOnceThenTheServersRefusalIsShown() throws Exception {
        logIn();
        // The task is called directly twice, and its service is set by hand before the first call.
        AccountActionTask task = new AccountActionTask(lobby, 2);
        task.service = lobby.service.getPaymentService();
        int toasts = ShadowToast.shownToastCount();
        IOperationResult first = (IOperationResult) task.call();
        assertEquals(PaymentResultCode.OK, ((PaymentOperationResultProto) first.message).resultCode);
        shadowOf(Looper.getMainLooper()).idle();
        // An unchanged toast count shows that a granted trial produces no toast.
        assertEquals(toasts, ShadowToast.shownToastCount());

        IOperationResult second = (IOperationResult) task.call();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(second);
        // The second call still returns a result, but with no result code, and the server's
        // refusal text is shown as the latest toast.
        assertNull(((PaymentOperationResultProto) second.message).resultCode);
        assertEquals("The premium trial has already been used", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storePurchaseIsCreditedOnlyOnceTheStoreHasItPaid() throws Exception {
        logIn();
        // Bought from the cashier, which tells the user when the server has processed the order.
        lobby.findViewById(R.id.cashierFrame).performClick();
        // The cashier must be open so that its purchase notice can show after the order is
        // processed.
        Start.host(lobby, "TPCashierActivity");
        GooglePlayPaymentSystem store = (GooglePlayPaymentSystem) lobby.app.paymentSystems.getItem("googleplay");
        // What the store hands the app for the first chips offer, bought from the cashier.
        Purchase purchase = new Purchase("{\"productId\":\"chips_50000\",\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":1,\"obfuscatedAccountId\":\"chips\",\"obfuscatedProfileId\":\"1\"}", "sig");
        // Response code 0 is the Play Billing OK code, so both deliveries report success from the
        // store side.
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();
        Account account = server.accounts.byGuest("payer");
        AtomicReference<Boolean> outcome = new AtomicReference<>();

        // The store stand-in answers unpaid: the server credits nothing.
        assertTrue(store.attachCallback(outcome::set));
        // Calling onPurchasesUpdated directly hands the app the purchase as if the store had sent
        // it. token-1 is not yet in storePaid, so the server refuses the credit.
        store.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        await(() -> outcome.get() != null);
        assertEquals(Boolean.FALSE, outcome.get());
        assertEquals("The store has no payment for this purchase", ShadowToast.getTextOfLatestToast());
        assertEquals(Account.START_CHIPS, account.getChips());

        // Set paid by the test: the order reaches the server, the new balance the app, and the
        // server's purchase event the cashier.
        server.payments.storePaid.add("token-1");
        // The outcome is reset and the callback attached again because the await below waits for
        // the outcome to turn non-null.
        outcome.set(null);
        assertTrue(store.attachCallback(outcome::set));
        store.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        await(() -> outcome.get() != null);
        assertEquals(Boolean.TRUE, outcome.get());
        // The server must now hold START_CHIPS + 50000. The session cache and the cashier's toast
        // are updated later, so both are awaited.
        assertEquals(Account.START_CHIPS + 50000, account.getChips());
        await(() -> lobby.app.getSessionCache().totalChips == Account.START_CHIPS + 50000);
        await(() -> "Purchase complete: 50,000 credited to your account.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void premiumScreenOffersTheServersTrialAndShowsWhenItEnds() throws Exception {
        logIn();
        // The own profile's premium button opens the premium screen.
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = Start.host(lobby, "TPUserProfileActivity");
        profile.findViewById(R.id.btn_premium).performClick();
        Activity premium = Start.host(profile, "PremiumAccountActivity");
        TextView buy = premium.findViewById(R.id.btn_buy);
        TextView title = premium.findViewById(R.id.title);
        // The button text depends on the server's trial offer, so it is awaited. After the click,
        // the title changes once the trial is granted.
        await(() -> "Try for free".equals(buy.getText().toString()));
        assertEquals("Get a premium account", title.getText().toString());
        buy.performClick();
        await(() -> "You have a premium account".equals(title.getText().toString()));
        String trialEnd = ((TextView) premium.findViewById(R.id.premiumTrialLabel)).getText().toString();
        assertTrue(trialEnd, trialEnd.startsWith("Free trial until "));
        // The session cache must then report that the trial is no longer available.
        assertFalse(lobby.app.getSessionCache().isTrialAvailable);
    }
}
