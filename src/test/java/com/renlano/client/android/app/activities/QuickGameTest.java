package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CashTables;
import standin.GameServer;
import standin.TableGames;
import unnamed.TablePlaceView;

/** "Play now" from the lobby: the player picks a stake and is seated at the server's table, which the gameplay screen opens on. */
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
    public void playNowSeatsThePlayerAtTheFullestFittingTable() throws Exception {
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
        Activity progress = Start.host(lobby, "SimpleGameRegistrationProgressActivity", opened -> {
            if (opened instanceof SimpleGameParametersActivity) {
                choose(opened, "Stake", "50/100");
                opened.findViewById(R.id.btn_play).performClick();
            }
        });
        // The server seats the user at the table it picked; the table screen shows its stake and his place.
        GameplaySingleTableActivity game = (GameplaySingleTableActivity) Start.host(progress, "TPActiveTablesActivity", opened -> { });
        long userId = ((BaseActivity) lobby).app.getSessionCache().userId;
        long tableId = expected.tableId;
        TableGames.Game play = server.games.game(tableId);
        View screen = game.getWindow().getDecorView();
        Start.waitFor(() -> {
            for (TableGames.Seat seat : play.seats) {
                if (seat != null && seat.userId == userId && game.gameFragment.tableId == tableId
                        && Start.texts(screen, new ArrayList<>()).contains("Stake 100")) {
                    return seat.nick.equals(((TablePlaceView) game.gameFragment.getPlace(seat.place + 1)).nameText.getText().toString());
                }
            }
            return false;
        }, () -> tableId + " " + game.gameFragment.tableId + " " + Start.texts(screen, new ArrayList<>()));
    }
}
