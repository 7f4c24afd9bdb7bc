package com.renlano.client.android.app.activities;


import android.app.Activity;
import android.widget.ListAdapter;
import android.widget.ListView;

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
import unnamed.CashTableItem;
import unnamed.ChatAdapter;
import unnamed.IntentFactory;
import unnamed.PlayerData;
import unnamed.ProfileServiceHost;

/** The chat at a cash table: the table's room on the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class TableChatTest {

    /** The lines the table's chat strip shows. */
    private static List<String> lines(ListView chat) {
        // A list without an adapter yet gives no lines, so a wait on this keeps polling instead of
        // failing.
        List<String> lines = new ArrayList<>();
        ListAdapter adapter = chat.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each item is a chat line whose text the strip shows as "nick: message".
            lines.add(((ChatAdapter.Line) adapter.getItem(i)).text.toString());
        }
        return lines;
    }

    @Test
    public void theTableShowsItsRoomsMessagesAndTheUsersReachTheOtherMembers() throws Exception {
        // Services the stand-in server doesn't answer yet hold the app's worker for this long each.
        long timeout = ProfileServiceHost.REQUEST_TIMEOUT_MS;
        // The timeout is a static field shared by every test in the run, so it is shortened only
        // here.
        ProfileServiceHost.REQUEST_TIMEOUT_MS = 2000;
        try {
            chat();
        } finally {
            // Restoring it in finally keeps a failing chat from leaving the short timeout for
            // later tests.
            ProfileServiceHost.REQUEST_TIMEOUT_MS = timeout;
        }
    }

    private void chat() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_CHIPS_CASH_TABLES"));
        Activity list = Start.host(lobby, "TPCashTablesListActivity", opened -> { });
        // The loop keeps the first chips table in the server's order that has a non-null seat,
        // together with that seat's player.
        CashTables.CashTable table = null;
        PlayerData seated = null;
        for (CashTables.CashTable t : server.tables.tables) {
            for (PlayerData seat : t.seats) {
                if (table == null && t.money == CashTables.CHIPS && seat != null) {
                    table = t;
                    seated = seat;
                }
            }
        }
        long tableId = table.tableId;
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        // Polls until the table's row is in the list's adapter; its position is looked up again
        // for the click.
        Start.waitFor(() -> row(rows, tableId) >= 0, () -> "no row");
        rows.performItemClick(null, row(rows, tableId), 0);
        Activity game = Start.host(list, "TPActiveTablesActivity", opened -> { });
        // Opening the table joins its room; a player seated there is in the room too.
        Start.waitFor(() -> server.social.rooms.members(tableId).size() == 1, () -> "room not joined");
        // The room's only member so far is the user who opened the table.
        Account me = server.accounts.byId(server.social.rooms.members(tableId).get(0));
        PlayerData player = seated;
        // Joining the seated player makes him the second member, the one the user's line must
        // reach.
        server.social.rooms.join(tableId, player.userId, player.nick);

        ListView chat = (ListView) game.findViewById(R.id.chat);
        server.social.rooms.say(tableId, player.userId, "Nice hand");
        Start.waitFor(() -> lines(chat).contains(player.nick + ": Nice hand"), () -> "" + lines(chat));

        // The user's line goes to the room: the other member gets it, and the table shows it.
        ((GameplaySingleTableActivity) game).gameFragment.sendMessage("Good luck");
        // The user's own line shows under his account's nick.
        Start.waitFor(() -> lines(chat).contains(me.nick + ": Good luck"), () -> "" + lines(chat));
        // Delivery is checked on the server's record: from the user, to the seated player, with
        // the same body.
        Start.waitFor(() -> server.social.rooms.delivered.stream().anyMatch(m -> m.from == me.userId
                && m.to == player.userId && m.body.equals("Good luck")), () -> "not delivered");
    }

    private static int row(ListView view, long tableId) {
        for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
            if (((CashTableItem) view.getAdapter().getItem(i)).tableId == tableId) {
                return i;
            }
        }
        // -1 means the row is not listed yet, or the list has no adapter.
        return -1;
    }
}
