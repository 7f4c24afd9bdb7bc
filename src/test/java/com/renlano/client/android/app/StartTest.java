package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

/** The start job: launch, guest login against the stand-in server, lobby; a refused login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guestLoginOpensTheLobbyWithTheNewGuest() throws Exception {
        Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        assertTrue(((BaseApplication) lobby.getApplication()).initialized);
        List<String> texts = Start.texts(lobby.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Guest\\d+")));
    }

    @Test
    public void bannedGuestGetsTheKickScreenWithTheServersReason() throws Exception {
        GameServer server = Start.serve();
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("banned-guest");
        server.accounts.createGuest("banned-guest").banned = true;
        Activity kick = Start.run("KickActivity");
        assertEquals("The account is banned", ((TextView) kick.findViewById(R.id.info)).getText().toString());
        assertTrue(!((BaseApplication) kick.getApplication()).initialized);
    }
}
