package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renlano.client.android.app.Start;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Account;
import standin.GameServer;

/** The friends job: a friendship request the other player accepts puts the friend in the friends list. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Test
    public void acceptedFriendRequestShowsInTheFriendsList() throws Exception {
        GameServer server = Start.serve();
        ShellActivity lobby = (ShellActivity) Start.run("TPLobbyActivity");
        Account me = server.accounts.byId(lobby.app.getSessionCache().userId);
        Account player = server.accounts.create("Player");
        lobby.onGameFriendsPressed(null);
        Activity friends = Start.host(lobby, "FriendsActivity");
        waitFor(() -> ((BaseAppServiceActivity) friends).service != null);
        ((BaseAppServiceActivity) friends).service.getFriendsService().addToFriends(player.userId, player.nick);
        waitFor(() -> server.social.accept(player, me.userId));
        waitFor(() -> shown(friends).contains(player.nick));
    }

    /** The texts the screen shows, laid out on a phone-sized window. */
    static List<String> shown(Activity screen) {
        android.view.View root = screen.getWindow().getDecorView();
        root.layout(0, 0, 480, 800);
        return Start.texts(root, new ArrayList<>());
    }

    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    interface Check {
        boolean ok() throws Exception;
    }
}
