package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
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
import unnamed.StringUtils4;
import unnamed.TableGameServiceStub;
import unnamed.TablePlaceView;

/** "Play now" from the lobby: the player picks a stake and is seated at the server's table, which the gameplay screen opens on; he buys in and plays. */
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
    public void playNowOffersTheStakeChosenLastTime() throws Exception {
        Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.findViewById(R.id.btn_play_now).performClick();
        Activity params = Start.host(lobby, "TPSimpleGameParametersActivity", opened -> { });
        choose(params, "Stake", "50/100");
        params.findViewById(R.id.btn_play).performClick();

        // As on the app's next start, the parameters come anew from the server.
        ((TableGameServiceStub) ((BaseAppServiceActivity) lobby).service.getTableGameService()).cachedQuickGameParameters = null;
        lobby.findViewById(R.id.btn_play_now).performClick();
        Activity again = Start.host(lobby, "TPSimpleGameParametersActivity", opened -> { });
        ViewGroup rows = (ViewGroup) again.findViewById(R.id.params_list);
        List<String> chosen = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            chosen.add(((TextView) row.getChildAt(0)).getText() + " " + ((Spinner) row.getChildAt(1)).getSelectedItem());
        }
        assertTrue(chosen.toString(), chosen.contains("Stake 50/100"));
    }

    @Test
    public void playNowSeatsThePlayerAtTheFullestFittingTable() throws Exception {
        GameServer server = Start.serve();
        // The chips 50/100 table of five seats with the most players that still has a free seat.
        CashTables.CashTable expected = null;
        for (CashTables.CashTable table : server.tables.tables) {
            if (table.money == CashTables.CHIPS && table.bigBlind == 100 && table.seats.length == 5 && table.taken() < table.seats.length
                    && (expected == null || table.taken() > expected.taken())) {
                expected = table;
            }
        }
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.findViewById(R.id.btn_play_now).performClick();
        Activity progress = Start.host(lobby, "SimpleGameRegistrationProgressActivity", opened -> {
            if (opened instanceof SimpleGameParametersActivity) {
                choose(opened, "Stake", "50/100");
                choose(opened, "Seats", "5 seats");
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

        // The buy-in is asked once the screen listens: the amount chosen leaves the chips and shows on his place.
        Activity buyIn = Start.host(game, "BuyInActivity", opened -> { });
        Account user = server.accounts.byId(userId);
        long chips = user.getChips();
        buyIn.findViewById(R.id.btn_ok).performClick();
        TableGames.Seat mine = null;
        for (TableGames.Seat seat : play.seats) {
            mine = seat != null && seat.userId == userId ? seat : mine;
        }
        TableGames.Seat seat = mine;
        TextView stack = ((TablePlaceView) game.gameFragment.getPlace(seat.place + 1)).moneyText;
        Start.waitFor(() -> user.getChips() == chips - play.table.bigBlind * CashTables.MIN_BUY_IN_BB && seat.stack > 0
                && stack.getText().toString().equals(StringUtils4.formatMoney(game, seat.stack)), () -> stack.getText() + " " + seat.stack);

        // A hand is dealt to him and his move is taken.
        View panel = screen.findViewById(R.id.choice_panel);
        Start.waitFor(() -> TableGameTest.button(panel, "Fold") != null, () -> play.log + " " + Start.texts(screen, new ArrayList<>()));
        int moves = play.log.size();
        TableGameTest.button(panel, "Fold").performClick();
        Start.waitFor(() -> play.log.size() > moves, () -> "move not made " + play.log);
        assertEquals((seat.place + 1) + ":1005:0", play.log.get(moves));
    }
}
