package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import it.sephiroth.android.library.widget.HListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.Account;
import standin.GameServer;
import unnamed.AuthManager;
import unnamed.ServiceBinder;
import unnamed.PlayerStatisticsRecordProto;

/**
 * The profile job: the lobby's profile box opens the player's own profile with the server's data,
 * its awards, and the avatar that the user changes there.
 */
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
        record.hasSessionsPlayed = true;
        record.sessionsPlayed = 5;
        TextView lobbyLevel = lobby.findViewById(R.id.careerLabel);
        Start.waitFor(() -> "1".contentEquals(lobbyLevel.getText()), () -> "no career level");
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = Start.host(lobby, "TPUserProfileActivity");
        TextView nick = profile.findViewById(R.id.nick);
        for (int i = 0; i < 400 && nick.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(account.nick, nick.getText().toString());
        assertEquals("ID: " + account.userId, ((TextView) profile.findViewById(R.id.user_id)).getText().toString());
        // Each value under its own label (wins per hand in percent), and the career level in the badge.
        assertEquals("[Career level, 1]", row(profile, R.id.highestCash));
        assertEquals("[Games played, 17]", row(profile, R.id.tournamentsPlayed));
        assertEquals("[Sessions played, 5]", row(profile, R.id.tournamentsWon));
        assertEquals("[Wins, %, 30]", row(profile, R.id.winsPercent));
        assertEquals("1", ((TextView) profile.findViewById(R.id.careerLabel)).getText().toString());
    }

    /** The texts of the row that holds the view: its label and its value. */
    private static String row(Activity screen, int valueId) {
        return Start.texts((View) screen.findViewById(valueId).getParent(), new ArrayList<>()).toString();
    }

    @Test
    public void cupTheServerAwardsShowsInTheProfilesAwards() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        server.career.awardCup(server, server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId), "Master");
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = Start.host(lobby, "TPUserProfileActivity");
        HListView awards = profile.findViewById(R.id.awardsList);
        Start.waitFor(() -> awards.getAdapter().getCount() > 0, () -> "no awards");
        awards.layout(0, 0, 800, 100);
        assertEquals("[Novice Cup, Master Cup, Champion Cup]", Start.texts(awards, new ArrayList<>()).toString());
        // The cup won shows in the normal row, the others in the disabled one.
        assertEquals(1, awards.getAdapter().getItemViewType(0));
        assertEquals(0, awards.getAdapter().getItemViewType(1));
        assertEquals(4, ((HListView) profile.findViewById(R.id.medalsList)).getAdapter().getCount());
    }

    @Test
    public void ownAvatarTappedChangesTheAvatarOnTheServer() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        long userId = ((BaseActivity) lobby).app.getSessionCache().userId;
        lobby.findViewById(R.id.userInfoFrame).performClick();
        Activity profile = Start.host(lobby, "TPUserProfileActivity");
        // The user takes a photo with the camera, then picks a picture on the device from the gallery.
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, picture);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        Intent[] answers = {new Intent().putExtra("data", photo), new Intent().setData(picked)};
        for (int source = 0; source < answers.length; source++) {
            server.photos.avatars.remove(userId);
            profile.findViewById(R.id.avatar).performClick();
            Activity shop = Start.host(profile, "BuyUserAvatarShopActivity");
            shadowOf(shop.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture.toByteArray()));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(source);
            Intent request = shadowOf(shop).getNextStartedActivityForResult().intent;
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(shop).receiveResult(request, Activity.RESULT_OK, answers[source]);
            // The photo becomes the avatar on the server, and the screen closes.
            Start.waitFor(() -> server.photos.avatars.containsKey(userId) && shop.isFinishing(),
                    () -> "avatar on the server: " + server.photos.avatars.containsKey(userId));
        }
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
