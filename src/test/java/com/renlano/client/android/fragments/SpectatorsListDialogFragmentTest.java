/*
 * Robolectric test that opens a chips cash table with some, but not all, seats taken and watches
 * it without sitting down. It then checks that the table's spectators dialog lists only the
 * current user. The path runs from the lobby to the cash tables list and then to the table screen.
 * The server's table and account data are used to choose the table and to find the logged-in
 * user's nick.
 */
package com.renlano.client.android.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.activities.GameplaySingleTableActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Account;
import standin.CashTables;
import standin.GameServer;
import standin.TableGames;
import unnamed.CashTableItem;
import unnamed.IntentFactory;
import unnamed.ProfileServiceHost;

/** The spectators list of a table the user watches. */
@RunWith(RobolectricTestRunner.class)
public class SpectatorsListDialogFragmentTest {

    @Test
    public void listsTheUserWatchingAndNotTheSeatedPlayers() throws Exception {
        // Services the stand-in server doesn't answer yet hold the app's worker for this long each.
        long timeout = ProfileServiceHost.REQUEST_TIMEOUT_MS;
        // The field is static, so the saved value is restored in finally even when an assertion
        // fails, and later tests are not affected.
        ProfileServiceHost.REQUEST_TIMEOUT_MS = 2000;
        try {
            GameServer server = Start.serve();
            Activity lobby = Start.run("TPLobbyActivity");
            lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES"));
            Activity list = Start.host(lobby, "TPCashTablesListActivity", opened -> { });
            CashTables.CashTable table = null;
            for (CashTables.CashTable t : server.tables.tables) {
                // Keeps the first chips table that has at least one taken seat and at least one
                // free one. If no table qualifies, table stays null and reading its tableId
                // throws.
                table = table == null && t.money == CashTables.CHIPS && t.taken() > 0 && t.taken() < t.seats.length ? t : table;
            }
            long tableId = table.tableId;
            ListView rows = (ListView) list.findViewById(android.R.id.list);
            int[] row = {-1};
            // The list fills asynchronously, so the search for this table's row is repeated under
            // waitFor until a row with its tableId shows; the last matching index wins.
            Start.waitFor(() -> {
                for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                    row[0] = ((CashTableItem) rows.getAdapter().getItem(i)).tableId == tableId ? i : row[0];
                }
                return row[0] >= 0;
            }, () -> "");
            // Clicking that row position, with a null view, opens the table screen for that table.
            rows.performItemClick(null, row[0], 0);
            Activity game = Start.host(list, "TPActiveTablesActivity", opened -> { });
            GameFragment fragment = ((GameplaySingleTableActivity) game).gameFragment;
            // A text starting with "Sit here" shows that the table is drawn and still offers a
            // free seat to the watching user.
            Start.waitFor(() -> Start.texts(game.getWindow().getDecorView(), new ArrayList<>()).stream()
                    .anyMatch(text -> text.startsWith("Sit here")), () -> "");

            // The table's spectators control opens the list.
            game.findViewById(R.id.spectators).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Account user = null;
            // The user is taken to be the account with at least one connected client on the
            // server; if several match, the last one in the server's order wins.
            for (Account account : server.accounts.all()) {
                user = server.clientsOf(account.userId).isEmpty() ? user : account;
            }
            SpectatorsListDialogFragment dialog = (SpectatorsListDialogFragment)
                    fragment.getFragmentManager().findFragmentByTag("spectators_list_dialog");
            View shown = dialog.getDialog().getWindow().getDecorView();
            String nick = user.nick;
            Start.waitFor(() -> Start.texts(shown, new ArrayList<>()).contains(nick), () -> "");
            // The user, watching without a seat, is the one spectator; the seated players are not.
            List<String> texts = Start.texts(shown, new ArrayList<>());
            // Exactly one adapter item is expected, and no seated player's nick may appear in the
            // dialog's texts; empty seats, which are null, are skipped.
            assertEquals(1, dialog.adapter.items.size());
            for (TableGames.Seat seat : server.games.game(tableId).seats) {
                assertTrue(texts.toString(), seat == null || !texts.contains(seat.nick));
            }
        } finally {
            ProfileServiceHost.REQUEST_TIMEOUT_MS = timeout;
        }
    }
}
