package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import standin.CashTables;
import standin.GameServer;
import unnamed.TableGameServiceStub;
import unnamed.TableSlots;

/** "Play now" from the lobby: the player picks a stake and the gameplay screen opens on the server's table. */
@RunWith(RobolectricTestRunner.class)
public class QuickGameTest {

    /** Picks the choice named value on the parameters screen's row named label, as a tap does. */
    private static void choose(Activity screen, String label, String value) {
        ViewGroup rows = (ViewGroup) screen.findViewById(R.id.params_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            Spinner choices = (Spinner) row.getChildAt(1);
            if (label.equals(((TextView) row.getChildAt(0)).getText().toString())) {
                for (int c = 0; c < choices.getCount(); c++) {
                    if (value.equals(choices.getItemAtPosition(c))) {
                        choices.setSelection(c);
                        choices.getOnItemSelectedListener().onItemSelected(choices, null, c, c);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no " + label + " " + value);
    }

    @Test
    public void playNowOpensTheFullestFittingTable() throws Exception {
        GameServer server = Start.serve();
        // The chips 50/100 table with the most players that still has a free seat.
        CashTables.CashTable expected = null;
        for (CashTables.CashTable table : server.tables.tables) {
            if (table.money == CashTables.CHIPS && table.bigBlind == 100 && table.taken() < table.seats.length
                    && (expected == null || table.taken() > expected.taken())) {
                expected = table;
            }
        }
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.findViewById(R.id.btn_play_now).performClick();
        Start.host(lobby, "SimpleGameRegistrationProgressActivity", opened -> {
            if (opened instanceof SimpleGameParametersActivity) {
                choose(opened, "Stake", "50/100");
                opened.findViewById(R.id.btn_play).performClick();
            }
        });
        // The gameplay screen's start is where this job ends (playing the table is another's).
        ShadowApplication app = shadowOf(lobby.getApplication());
        Intent gameplay = null;
        long end = System.currentTimeMillis() + 30000;
        while (gameplay == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started = app.getNextStartedActivity(); started != null; started = app.getNextStartedActivity()) {
                if (started.getAction() != null && started.getAction().endsWith("ACTION_JOIN_GAME")) {
                    gameplay = started;
                }
            }
            Thread.sleep(20);
        }

        assertNotNull("the gameplay screen did not start", gameplay);
        int index = gameplay.getIntExtra("activeTableIndex", -1);
        TableGameServiceStub games = (TableGameServiceStub) ((BaseAppServiceActivity) lobby).service.getTableGameService();
        TableSlots slots = (TableSlots) games.gameService.tableManager.executor;
        assertEquals(expected.tableId, slots.slots[index].tableId);
    }
}
