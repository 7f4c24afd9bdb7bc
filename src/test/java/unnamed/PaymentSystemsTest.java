package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.payment.IOperationResult;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.concurrent.atomic.AtomicReference;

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

    private GameServer server;
    private BaseAppServiceActivity lobby;

    /** A guest logged in, in the lobby. */
    private void logIn() throws Exception {
        server = Start.serve();
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("payer");
        lobby = (BaseAppServiceActivity) Start.run("TPLobbyActivity");
    }

    /** The server's first chips offer, as the cashier lists it, marked with a payment system. */
    private static IPaymentSystemPrice chipsOffer(IPaymentService payments, String system) throws Exception {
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
        new BuyContentHandler(web, lobby, price, "chips").run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, outcome.get());
        Intent page = shadowOf(lobby).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().contains("/pay/web?order="));
        assertEquals(Account.START_CHIPS, server.accounts.byGuest("payer").getChips());
    }

    @Test
    public void premiumTrialIsGrantedOnceThenTheServersRefusalIsShown() throws Exception {
        logIn();
        AccountActionTask task = new AccountActionTask(lobby, 2);
        task.service = lobby.service.getPaymentService();
        int toasts = ShadowToast.shownToastCount();
        IOperationResult first = (IOperationResult) task.call();
        assertEquals(PaymentResultCode.OK, ((PaymentOperationResultProto) first.message).resultCode);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());

        IOperationResult second = (IOperationResult) task.call();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(second);
        assertNull(((PaymentOperationResultProto) second.message).resultCode);
        assertEquals("The premium trial has already been used", ShadowToast.getTextOfLatestToast());
    }
}
