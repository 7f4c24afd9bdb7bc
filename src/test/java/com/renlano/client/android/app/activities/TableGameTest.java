package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Account;
import standin.CashTables;
import standin.GameServer;
import standin.TableGames;
import unnamed.CashTableItem;
import unnamed.IntentFactory;
import unnamed.StringUtils;
import unnamed.StringUtils4;
import unnamed.TableGameServiceStub;
import unnamed.TablePlaceView;

/** A cash table from the list: sitting down, playing a hand against the server's players, leaving. */
@RunWith(RobolectricTestRunner.class)
public class TableGameTest {

    /** The visible, clickable view whose texts start with the text given; null if none. */
    static View button(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        List<String> texts = Start.texts(view, new ArrayList<>());
        if (view.hasOnClickListeners() && !texts.isEmpty() && texts.get(0).startsWith(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private Activity lobby;

    /** Logs in and opens the first chips table of the list that fits, with players and a free seat. */
    private Activity open(GameServer server, Predicate<CashTables.CashTable> fits) throws Exception {
        lobby = Start.run("TPLobbyActivity");
        lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES"));
        Activity list = Start.host(lobby, "TPCashTablesListActivity", opened -> { });
        CashTables.CashTable found = null;
        for (CashTables.CashTable t : server.tables.tables) {
            if (found == null && t.money == CashTables.CHIPS && t.taken() > 0 && t.taken() < t.seats.length
                    && fits.test(t)) {
                found = t;
            }
        }
        long tableId = found.tableId;
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        Start.waitFor(() -> row(rows, tableId) >= 0, () -> "no row");
        rows.performItemClick(null, row(rows, tableId), 0);
        Activity game = Start.host(list, "TPActiveTablesActivity", opened -> { });
        View screen = game.getWindow().getDecorView();
        Start.waitFor(() -> button(screen, "Sit here") != null, () -> "" + Start.texts(screen, new ArrayList<>()));
        return game;
    }

    @Test
    public void playsAHandFromTheList() throws Exception {
        GameServer server = Start.serve();
        Activity game = open(server, t -> true);
        GameFragment fragment = ((GameplaySingleTableActivity) game).gameFragment;
        long tableId = fragment.tableId;
        TableGames.Game play = server.games.game(tableId);
        CashTables.CashTable table = play.table;
        View screen = game.getWindow().getDecorView();
        button(screen, "Sit here").performClick();

        // The buy-in screen offers the table's limits; the buy-in chosen there goes from the
        // user's chips to his stack.
        Activity buyIn = Start.host(game, "BuyInActivity", opened -> { });
        SeekBar slider = (SeekBar) buyIn.findViewById(R.id.buyin_seekBar);
        assertEquals(table.bigBlind * (CashTables.MAX_BUY_IN_BB - CashTables.MIN_BUY_IN_BB), slider.getMax());
        slider.setProgress(slider.getMax() / 2);
        Account user = server.accounts.byId(((BaseActivity) game).app.getSessionCache().userId);
        long chips = user.getChips();
        buyIn.findViewById(R.id.btn_ok).performClick();
        Start.waitFor(buyIn::isFinishing, () -> "buy-in not taken");
        assertEquals(chips - table.bigBlind * CashTables.MIN_BUY_IN_BB - slider.getMax() / 2, user.getChips());

        // Raise (or call) first, then call or check, then fold; the stand-in players never raise.
        View panel = screen.findViewById(R.id.choice_panel);
        List<String> mine = new ArrayList<>();
        String[][] choices = {{"Raise", "Bet", "Call", "Check"}, {"Call", "Check"}, {"Fold"}};
        for (String[] choice : choices) {
            Start.waitFor(() -> button(panel, "Fold") != null, () -> play.log + " " + Start.texts(screen, new ArrayList<>()));
            // The seat on turn shows no rebuy status: no player waits for a rebuy.
            assertTrue(!Start.texts(screen, new ArrayList<>()).contains("Rebuy"));
            int moves = play.log.size();
            View pick = null;
            for (String text : choice) {
                pick = pick != null ? pick : button(panel, text);
            }
            pick.performClick();
            // A raise or bet is played from the amount panel, at the least amount.
            View amount = screen.findViewById(R.id.human_move_panel_play_move);
            if (amount.isShown()) {
                amount.performClick();
            }
            Start.waitFor(() -> play.log.size() > moves, () -> "move not made " + play.log);
            mine.add(play.log.get(moves));
        }
        Start.waitFor(() -> !play.running, () -> "hand not over " + play.log);
        // The player's raise (or call), call or check, and fold reached the server as moves.
        assertTrue(mine.toString(), mine.get(0).matches("\\d:100[236]:\\d+")
                && mine.get(1).matches("\\d:100[24]:\\d+") && mine.get(2).matches("\\d:1005:0"));
        // The table, replaying the hand by its own rules, shows the pot paid to the winner the
        // server named: every place shows the stack the server has (screen, server, ...) before the
        // next hand.
        long hand = play.partyId;
        Start.waitFor(() -> play.partyId == hand && stacks(fragment, play).matches("((\\S+) \\2 )+"),
                () -> stacks(fragment, play) + play.log);

        // Leaving, confirmed, stands the player up, frees his place, closes the table and its screen.
        int place = Integer.parseInt(mine.get(0).split(":")[0]) - 1;
        screen.findViewById(R.id.btnLeaveTable).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.waitFor(() -> play.seats[place] == null && table.seats[place] == null, () -> "still seated");
        Start.waitFor(() -> ((TableGameServiceStub) fragment.gameService).gameService.tableManager.getTable(tableId) == null,
                () -> "table still open");
        Start.waitFor(game::isFinishing, () -> "table screen still open");
        // The lobby shows the balance the server has once the stack is paid back.
        TextView balance = ((ShellActivity) lobby).cashChips;
        Start.waitFor(() -> balance.getText().toString().equals("Balance: " + StringUtils.MONEY_FORMAT.format(user.getChips())),
                () -> balance.getText() + " " + user.getChips());
    }

    @Test
    public void aRefusedSeatShowsWhy() throws Exception {
        GameServer server = Start.serve();
        // The least buy-in of the table is above the user's chips: the table's toast tells so.
        Activity game = open(server, t -> t.bigBlind * CashTables.MIN_BUY_IN_BB > Account.START_CHIPS);
        button(game.getWindow().getDecorView(), "Sit here").performClick();
        TextView toast = (TextView) game.findViewById(R.id.table_toast);
        Start.waitFor(() -> toast.getText().toString().equals("Not enough chips"), () -> "no reason shown");
    }

    @Test
    public void theSmileButtonOpensThePicker() throws Exception {
        Activity game = open(Start.serve(), t -> true);
        game.findViewById(R.id.pickSmile).performClick();
        assertTrue(((TPGameFragment) ((GameplaySingleTableActivity) game).gameFragment).smilePopup.isShowing());
    }

    /** Each seat's stack as its place shows it, then as the server has it: "screen server ...". */
    static String stacks(GameFragment fragment, TableGames.Game play) {
        StringBuilder stacks = new StringBuilder();
        for (TableGames.Seat seat : play.seats) {
            if (seat != null) {
                TablePlaceView view = (TablePlaceView) fragment.getPlace(seat.place + 1);
                stacks.append(view.moneyText.getText() + " " + StringUtils4.formatMoney(fragment.getActivity(), seat.stack) + " ");
            }
        }
        return stacks.toString();
    }

    private static int row(ListView view, long tableId) {
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            if (((CashTableItem) view.getAdapter().getItem(i)).tableId == tableId) {
                return i;
            }
        }
        return -1;
    }
}
