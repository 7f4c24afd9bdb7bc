/*
 * Opens the cashier from the lobby and waits for the server's four chip offers, laying the list
 * out each pass so its rows exist. It then checks each offer's amount and price text and the shown
 * balance. Finally it shows that a buy click, with no Google Play store available, leaves the
 * balance as it was.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cashier job: the lobby's cashier opens the server's offers; without a store nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    @Test
    public void lobbyCashierShowsTheServersOffersAndBuysNothingWithoutAStore() throws Exception {
        Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.findViewById(R.id.cashierFrame).performClick();
        TPCashierActivity cashier = (TPCashierActivity) Start.host(lobby, "TPCashierActivity", opened -> { });
        ListView list = (ListView) cashier.findViewById(R.id.list);
        // A 30 s real-time deadline. Each pass runs due main-thread work and lays the list out at
        // 480 by 4000, so rows for all four offers are created.
        long end = System.currentTimeMillis() + 30000;
        while (list.getChildCount() < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            list.layout(0, 0, 480, 4000);
            Thread.sleep(20);
        }
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each row reads as "amount for price".
            texts.add(((TextView) row.findViewById(R.id.cashAmount)).getText() + " for "
                    + ((TextView) row.findViewById(R.id.price)).getText());
            // Google Play has no store here, so buying stays off.
            assertFalse(row.findViewById(R.id.btn_buy).isEnabled());
        }
        assertEquals("[50,000 for 1.99 USD, 150,000 for 4.99 USD, 400,000 for 9.99 USD, "
                + "1,000,000 for 19.99 USD]", texts.toString());
        // The cashier shows a new balance 1.5 s after it comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String balance = cashier.cashChipsView.getText().toString();
        // 10,000 is the guest's balance at login.
        assertTrue(balance, balance.contains("10,000"));

        list.getChildAt(0).findViewById(R.id.btn_buy).performClick();
        // The same 2 s wait as before, so a balance change from the click would have been shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(balance, cashier.cashChipsView.getText().toString());
        // The googleplay payment system stays not ready.
        assertFalse(cashier.app.paymentSystems.getItem("googleplay").isReady());
    }
}
