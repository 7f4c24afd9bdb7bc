package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import it.sephiroth.android.library.widget.HListView;

import standin.Account;
import standin.Career;
import standin.GameServer;
import standin.TableGames;
import standin.Tournaments;
import unnamed.IntentFactory;
import unnamed.MemberRecord;

/** Tournaments from the lobby: the career tournaments strip, the info screen, registration, a refused one, the start. */
@RunWith(RobolectricTestRunner.class)
public class TournamentsTest {

    /**
     * Set by logIn; account() and the tests read it, so logIn must run before them.
     */
    private GameServer server;
    private Activity lobby;

    private void logIn() throws Exception {
        server = Start.serve();
        lobby = Start.run("TPLobbyActivity");
    }

    /** Opens the info screen of the server's tournament id and waits for its info. */
    private TournamentInfoActivity info(long id) throws Exception {
        logIn();
        // The id goes in the "tournamentId" extra; the info screen loads that tournament from the
        // server.
        lobby.startActivity(IntentFactory.createIntent("ACTION_TOURNAMENT_INFO").putExtra("tournamentId", id));
        return opened();
    }

    /** Logs in and taps the first row of the lobby's career tournaments strip, once a new player may open it. */
    private TournamentInfoActivity firstRow() throws Exception {
        logIn();
        HListView strip = lobby.findViewById(R.id.tournamentsList);
        waitFor(() -> {
            // Laying out the strip on each poll makes it create its row views, so the child count
            // reflects the rows it holds.
            strip.layout(0, 0, 1000, 100);
            // The wait also needs the session's career level to be 1, the level of a new player.
            return strip.getChildCount() == Career.TOURNAMENTS.length
                    && ((BaseActivity) lobby).app.getSessionCache().careerLevel == 1;
        });
        // A down then up at (10, 10) is a tap on the strip's first row.
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        return opened();
    }

    /** The info screen the lobby opened, once its info came. */
    private TournamentInfoActivity opened() throws Exception {
        TournamentInfoActivity info = (TournamentInfoActivity) Start.host(lobby, "TPTournamentInfoActivity", opened -> { });
        // Both the presenter and its tournament info must be set before the tests read the screen.
        waitFor(() -> info.presenter != null && info.presenter.tournamentInfo != null);
        return info;
    }

    /**
     * The account is looked up anew on each call, so the chips read are the server's current
     * balance.
     */
    private Account account() {
        return server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // After 20000 ms the wait fails with "timed out" instead of hanging the test.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Advancing the main looper by 20 ms runs posted and delayed UI work; the sleep gives
            // background threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static List<String> texts(View view) {
        return Start.texts(view, new ArrayList<>());
    }

    @Test
    public void infoShowsTheServersTournament() throws Exception {
        // Tournament 1 is shown with no one registered yet.
        TournamentInfoActivity info = info(1);
        Tournaments.Tournament tournament = server.tournaments.byId(1);
        List<String> shown = texts(info.infoView);
        assertTrue(shown.toString(), shown.contains(tournament.name));
        assertTrue(shown.toString(), shown.contains("Players: 0 / " + tournament.places));
        assertTrue(info.registrationButton.getText().toString().startsWith("Register"));
    }

    @Test
    public void lobbyStripListsTheCareerTournamentsAndARowOpensItsTournament() throws Exception {
        TournamentInfoActivity info = firstRow();
        // The strip lists exactly three cups, in this order.
        assertEquals("[Novice Cup, Master Cup, Champion Cup]", texts(lobby.findViewById(R.id.tournamentsList)).toString());
        assertEquals(1, info.tournamentId);
        assertTrue(texts(info.infoView).contains(server.tournaments.byId(1).name));
    }

    @Test
    public void registrationTakesTheBuyInAndShowsInTheInfoUnregistrationGivesItBack() throws Exception {
        TournamentInfoActivity info = info(1);
        long chips = account().getChips();
        info.registrationButton.performClick();
        waitFor(() -> info.registrationButton.getText().toString().equals("Unregister"));
        // Tournament 1 has six places; the user is its one member after registering.
        assertTrue(texts(info.infoView).contains("Players: 1 / 6"));
        // The buy-in leaves the account as registration is accepted, e.g. 1000 chips and a buy-in
        // of 100 leave 900.
        assertEquals(chips - server.tournaments.byId(1).buyIn, account().getChips());
        // The Players tab lists the registered player.
        info.tabHost.setCurrentTabByTag("tab_players");
        waitFor(() -> {
            // As with the strip, laying out the list creates the member rows whose texts are
            // searched.
            info.membersList.layout(0, 0, 480, 2000);
            return texts(info.membersList).contains(account().nick);
        });
        // Unregistering gives the buy-in back.
        info.registrationButton.performClick();
        waitFor(() -> info.registrationButton.getText().toString().startsWith("Register"));
        assertTrue(texts(info.infoView).contains("Players: 0 / 6"));
        // Unregistering restores the exact balance read before registering.
        assertEquals(chips, account().getChips());
    }

    @Test
    public void aFullTournamentStartsIntoATableWhereHandsAreDealt() throws Exception {
        TournamentInfoActivity info = firstRow();
        Tournaments.Tournament tournament = server.tournaments.byId(info.tournamentId);
        // The other players registered before the user: his registration fills the tournament.
        for (int i = 1; i < tournament.places; i++) {
            Account player = server.accounts.create("Player");
            MemberRecord member = new MemberRecord();
            member.hasId = true;
            member.id = player.userId;
            member.hasNick = true;
            member.nick = player.nick;
            tournament.members.put(member.id, member);
        }
        // The filled tournament opens the user's table from the info screen.
        info.registrationButton.performClick();
        // The user's table opens, with him at his place, named by the career tournament, with its blinds.
        Activity game = Start.host(info, "TPActiveTablesActivity", opened -> { });
        View screen = game.getWindow().getDecorView();
        GameFragment fragment = ((GameplaySingleTableActivity) game).gameFragment;
        TableGames.Game play = server.games.game(fragment.tableId);
        long bigBlind = play.table.bigBlind;
        // The header names the first career tournament, and its blinds are half the big blind,
        // then the big blind; e.g. a big blind of 20 shows "Blinds 10/20".
        List<String> header = List.of(account().nick, "Tournament " + Career.TOURNAMENTS[0][0],
                "Blinds " + bigBlind / 2 + "/" + bigBlind);
        Start.waitFor(() -> texts(screen).containsAll(header), () -> header + " " + texts(screen));
        // A hand is dealt: the user's fold on his turn reaches the server, and once the hand is
        // over every place shows the tournament stack the server has (screen, server, ...).
        View panel = screen.findViewById(R.id.choice_panel);
        Start.waitFor(() -> TableGameTest.button(panel, "Fold") != null, () -> play.log + " " + texts(screen));
        // The log size before the fold marks where the fold's entry lands.
        int moves = play.log.size();
        TableGameTest.button(panel, "Fold").performClick();
        Start.waitFor(() -> play.log.size() > moves, () -> "move not made " + play.log);
        // A fold enters the log as an entry ending in ":1005:0".
        assertTrue(play.log.toString(), play.log.get(moves).endsWith(":1005:0"));
        long hand = play.partyId;
        // Each seat adds a "screen server " pair; the regex needs each pair to match, e.g. "980
        // 980 1,020 1,020 ".
        Start.waitFor(() -> !play.running && play.partyId == hand
                && TableGameTest.stacks(fragment, play).matches("((\\S+) \\2 )+"),
                () -> TableGameTest.stacks(fragment, play) + play.log);
    }

    @Test
    public void registrationWithoutEnoughChipsShowsTheServersMessage() throws Exception {
        // Tournament 2 is one whose registration the server refuses for a user without enough
        // chips.
        TournamentInfoActivity info = info(2);
        long chips = account().getChips();
        info.registrationButton.performClick();
        String refusal = "Not enough chips for the buy-in of " + server.tournaments.byId(2).buyIn;
        // The refusal reaches the user as a toast carrying the server's message with the buy-in.
        waitFor(() -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(info.registrationButton.getText().toString().startsWith("Register"));
        // A refused registration leaves the balance unchanged.
        assertEquals(chips, account().getChips());
    }
}
