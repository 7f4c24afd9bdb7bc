/*
 * Tests the app's start path through Start's helpers. Each test first starts a GameServer and
 * points the app at it, then launches the app and taps guest login until a named screen opens. The
 * first test checks that the lobby shows a generated guest name, then clicks through the three
 * welcome pages until their screen finishes. The second marks the configured guest banned
 * beforehand and expects the kick screen showing the server's reason, with the application left
 * uninitialized.
 */
package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

/** The start job: launch, guest login against the stand-in server, lobby and welcome; a refused login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void guestLoginOpensTheLobbyWithTheNewGuestAndItsWelcomePages() throws Exception {
        // Serving comes first, so the server setting already names the local server when
        // LaunchActivity starts.
        Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        assertTrue(((BaseApplication) lobby.getApplication()).initialized);
        List<String> texts = Start.texts(lobby.getWindow().getDecorView(), new ArrayList<>());
        // A text such as "Guest42" passes, while a bare "Guest" does not; on failure, the message
        // lists every visible text.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("Guest\\d+")));
        // The lobby queues the new account's welcome pages; the app service opens the screen that shows them.
        Activity pending = Start.host(lobby, "PendingDialogActivity", opened -> { });
        WelcomeDialog welcome = (WelcomeDialog) pending.getFragmentManager()
                .findFragmentByTag(PendingDialogActivity.DIALOG_TAG);
        assertEquals(3, welcome.pages.size());
        for (int page = 0; page < 3; page++) {
            View next = welcome.pages.get(page).container.findViewById(R.id.btn_next);
            // Each page's next button is clicked only once the dialog is showing and that button
            // is shown and enabled.
            Start.waitFor(() -> welcome.getDialog().isShowing() && next.isShown() && next.isEnabled(),
                    () -> "page not shown");
            next.performClick();
        }
        Start.waitFor(pending::isFinishing, () -> "welcome still shown");
    }

    @Test
    public void bannedGuestGetsTheKickScreenWithTheServersReason() throws Exception {
        GameServer server = Start.serve();
        // The guest id is set and its account banned before run, so the guest login uses that
        // account.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("banned-guest");
        server.accounts.createGuest("banned-guest").banned = true;
        Activity kick = Start.run("KickActivity");
        assertEquals("The account is banned", ((TextView) kick.findViewById(R.id.info)).getText().toString());
        assertTrue(!((BaseApplication) kick.getApplication()).initialized);
    }
}
