package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Account;
import standin.GameServer;
import unnamed.AuthManager;
import unnamed.ServiceBinder;
import unnamed.PlayerStatisticsRecordProto;

/** The profile job: the lobby's profile box opens the player's own profile with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @Test
    public void ownProfileShowsTheNickIdAndTheServersStatistics() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        Account account = server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId);
        PlayerStatisticsRecordProto record = account.statistics(1, 0);
        record.hasGamesPlayed = true;
        record.gamesPlayed = 17;
        record.hasTotalHands = true;
        record.totalHands = 40;
        record.hasWinsCount = true;
        record.winsCount = 12;
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = Start.host(lobby, "TPUserProfileActivity");
        TextView nick = profile.findViewById(R.id.nick);
        for (int i = 0; i < 400 && nick.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(account.nick, nick.getText().toString());
        assertEquals("ID: " + account.userId, ((TextView) profile.findViewById(R.id.user_id)).getText().toString());
        // The table-poker profile shows the record's games in this field, and wins per hand in percent.
        assertEquals("17", ((TextView) profile.findViewById(R.id.tournamentsPlayed)).getText().toString());
        assertEquals("30", ((TextView) profile.findViewById(R.id.winsPercent)).getText().toString());
    }

    @Test
    public void newAccountsNickIsTheOneTheServerSettles() throws Exception {
        GameServer server = Start.serve();
        server.accounts.createEmail("ann@example.com", "pw", "Ann");
        BaseAppServiceActivity lobby = (BaseAppServiceActivity) Start.run("TPLobbyActivity");
        Account account = server.accounts.byId(lobby.app.getSessionCache().userId);
        // A new social account proposes its name as the nick (AuthManager.updateProfile).
        AuthManager auth = (AuthManager) ((ServiceBinder) lobby.service).service.serviceRegistry.get(3);
        // A taken nick is made unique by the server, and that nick is the one kept.
        assertEquals("Ann2", auth.updateProfile("Ann", null, null, null));
        assertEquals("Ann2", account.nick);
        // A nick the server refuses changes nothing there; the name proposed stays.
        String tooLong = "Annabelle_Longname_Of_Somewhere_Far";
        assertEquals(tooLong, auth.updateProfile(tooLong, null, null, null));
        assertEquals("Ann2", account.nick);
    }
}
