/*
 * Covers the career screens and the dialogs the server pushes: the level bonus table, this week's
 * and last week's league lists, the new-level and cup dialogs, and the league result paid at
 * login. Each test gets a fresh server and a returning guest account from serve(). Tests call
 * lobby() themselves, so server data meant to exist at login can be added first. The local await
 * only runs main-looper tasks that are already due, with real sleeps in between, and asserts the
 * condition after at most 600 passes.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.TPCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.TPLeagueCompetitionResultDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Account;
import standin.GameServer;
import unnamed.AwardData;
import unnamed.IntentFactory;

/**
 * The career job: level bonuses, the league of this week and the last, a new level and a cup from
 * the server, the last week's league result and its medal.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerTest {

    private GameServer server;
    private Activity lobby;
    /**
     * The server account of the guest that logs in. Tests give it points, cups and chips.
     */
    private Account me;

    /**
     * Runs before each test, so every test starts with a new server and a new guest.
     */
    @Before
    public void serve() throws Exception {
        server = Start.serve();
        // A returning guest: a new one sees the welcome pages before the server's dialogs.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("career");
        me = server.accounts.createGuest("career");
    }

    /**
     * Kept apart from serve(), so a test can change the server before the login happens.
     */
    private void lobby() throws Exception {
        lobby = Start.run("TPLobbyActivity");
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 600 passes of about 50 ms each, about 30 s. idle() runs only work that is already
        // due and does not move the clock.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Reports a failure if the condition still does not hold when the passes run out.
        assertEquals(true, condition.getAsBoolean());
    }

    @Test
    public void levelBonusesTableShowsTheServersRows() throws Exception {
        lobby();
        // The screen starts from an Intent made by IntentFactory, and Start.host returns the
        // Activity it opened.
        lobby.startActivity(IntentFactory.createIntent("ACTION_SHOW_LEVEL_BONUSES_TABLE"));
        Activity screen = Start.host(lobby, "CareerLevelBonusesActivity");
        View frame = screen.findViewById(R.id.level_bonuses_table_frame);
        await(() -> frame.getVisibility() == View.VISIBLE);
        // Start.texts gathers the table's texts in view order. The first five are the header row
        // of level ranges.
        List<String> texts = Start.texts(screen.findViewById(R.id.level_bonuses_table), new ArrayList<>());
        assertEquals("[Levels, 1-4, 5-9, 10-19, 20...]", texts.subList(0, 5).toString());
        // The last row: the level-up bonus of each range.
        assertEquals("[500, 2,500, 5,000, 10,000]", texts.subList(texts.size() - 4, texts.size()).toString());
    }

    /**
     * One entry per child row, each holding the row's texts. Only rows the ListView has laid out
     * count, which is why the tests lay the list out first.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Start.texts(list.getChildAt(i), new ArrayList<>()).toString());
        }
        return rows;
    }

    @Test
    public void leagueShowsItsMembersAndThePreviousWeek() throws Exception {
        lobby();
        Account other = server.accounts.create("Bot");
        LocalDate today = LocalDate.now();
        // This week the other account leads with 50 to 30. Last week the order is reversed, 40 to
        // 20. So the two lists must rank the accounts differently.
        server.career.addPoints(server, other, 50, today);
        server.career.addPoints(server, me, 30, today);
        server.career.addPoints(server, other, 20, today.minusWeeks(1));
        server.career.addPoints(server, me, 40, today.minusWeeks(1));
        // The lobby's league box opens once the server has told the user's league.
        TextView leagueName = lobby.findViewById(R.id.leageName);
        // The lobby's league label must read Bronze before the league box is opened.
        await(() -> "Bronze".contentEquals(leagueName.getText()));
        lobby.findViewById(R.id.openUserLeague).performClick();
        LeagueInfoActivity league = (LeagueInfoActivity) Start.host(lobby, "LeagueInfoActivity");
        await(() -> {
            // Each pass lays the list out at 480 by 2000, so it builds child views for both
            // members.
            league.membersList.layout(0, 0, 480, 2000);
            return league.membersList.getChildCount() == 2;
        });
        // Rank, nick, points and prize for each member. First place gets 10,000 and second gets
        // 5,000.
        assertEquals("[[1, " + other.nick + ", 50, 10,000], [2, " + me.nick + ", 30, 5,000]]",
                rows(league.membersList).toString());

        league.findViewById(R.id.btn_prev_week).performClick();
        // The previous week opens as another LeagueInfoActivity, started from the current one.
        LeagueInfoActivity prev = (LeagueInfoActivity) Start.host(league, "LeagueInfoActivity");
        await(() -> {
            prev.membersList.layout(0, 0, 480, 2000);
            return prev.membersList.getChildCount() == 2;
        });
        assertEquals("[[1, " + me.nick + ", 40, 10,000], [2, " + other.nick + ", 20, 5,000]]",
                rows(prev.membersList).toString());
    }

    @Test
    public void newLevelFromTheServerOpensTheNewLevelDialog() throws Exception {
        lobby();
        // Wait for the login's level: a level told later is the newer one.
        TextView level = lobby.findViewById(R.id.careerLabel);
        await(() -> "1".contentEquals(level.getText()));
        // 120 points raise the guest to level 2. The server then sends the new level, and the
        // dialog screen opens from the lobby.
        server.career.addPoints(server, me, 120, LocalDate.now());
        PendingDialogActivity pending = (PendingDialogActivity) Start.host(lobby, "PendingDialogActivity");
        TPCareerNewLevelReceivedDialog dialog = (TPCareerNewLevelReceivedDialog) pending.dialog;
        // Runs the main looper so the dialog fragment is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("2", ((TextView) dialog.contentView.findViewById(R.id.careerLabel)).getText().toString());
        // 500 is the level-up bonus of the 1-4 range in the bonus table.
        assertEquals(500, dialog.levelUpBonus);
        // The dialog's total is the starting chips plus the bonus.
        assertEquals(Account.START_CHIPS + 500, dialog.totalChips);
        // The lobby's own level label follows the server to 2.
        await(() -> "2".contentEquals(level.getText()));
    }

    @Test
    public void cupFromTheServerOpensTheCupDialog() throws Exception {
        lobby();
        // The server names the cup after the tournament passed in, so "Novice" becomes "Novice
        // Cup".
        server.career.awardCup(server, me, "Novice");
        PendingDialogActivity pending = (PendingDialogActivity) Start.host(lobby, "PendingDialogActivity");
        TPCareerTournamentCupReceivedDialog dialog = (TPCareerTournamentCupReceivedDialog) pending.dialog;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("Novice Cup", ((AwardData) dialog.awardInfo.message).name);
        assertEquals("Novice Cup", dialog.tournamentData.getCareerData().title);
    }

    @Test
    public void lastWeeksLeagueResultOpensAtLoginAndPaysItsPrize() throws Exception {
        // The guest played last week, before this login.
        server.career.addPoints(server, me, 30, LocalDate.now().minusWeeks(1));
        // Login comes after the points, so the result is due when the lobby opens.
        lobby();
        PendingDialogActivity pending = (PendingDialogActivity) Start.host(lobby, "PendingDialogActivity");
        TPLeagueCompetitionResultDialog dialog = (TPLeagueCompetitionResultDialog) pending.dialog;
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        // The winner's medal: its title comes from the statistics service's award info.
        await(() -> Start.texts(dialog.contentView, new ArrayList<>()).toString()
                .equals("[Bronze, Bronze League Medal, Your prize: 10,000, Take the award]"));
        // Accepting the award claims the prize from the server.
        dialog.contentView.findViewById(R.id.btn_accept).performClick();
        await(() -> !dialog.isAdded());
        // As the only member of last week's league, the guest gets the first-place prize of 10,000
        // on top of the starting chips.
        assertEquals(Account.START_CHIPS + 10000, me.getChips());
    }
}
