package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.activities.registration.RegistrationTest;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.GameServer;
import unnamed.ProfileServiceHost;

/** The login screen's other ways: social sign-in without an account, and the server setting. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The login screen of a launched app, waiting for a choice. */
    private static Activity loginScreen() throws Exception {
        return Start.host(Start.launch(), "LoginActivity", screen -> { });
    }

    /** Starts a social sign-in; it has no account, so the login screen asks to try again. */
    private static void signInFindsNoAccount(Activity login, Runnable start) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        start.run();
        assertNull(Start.host(login, "TPLoginProgressActivity", screen -> { }, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != before && dialog.isShowing()
                    && Start.texts(dialog.getWindow().getDecorView(), new ArrayList<>()).contains("No connection");
        }));
        assertFalse(((BaseApplication) login.getApplication()).contextHolder.signedIn);
        assertFalse(login.isFinishing());
    }

    @Test
    public void socialSignInWithNoAccountStaysOnTheLoginScreen() throws Exception {
        Start.serve();
        Activity login = loginScreen();
        // Google sign-in (the served library; no Play services here) from the other ways in.
        signInFindsNoAccount(login, () -> RegistrationTest.pickOtherWay(login, "GooglePlus"));
        // Play Games (a stand-in that knows no account) from its button.
        signInFindsNoAccount(login, () -> login.findViewById(R.id.button_auth_with_gg).performClick());
        // The guest login is still a way in.
        login.findViewById(R.id.button_auth_guest).performClick();
        assertNotNull(Start.host(login, "TPLobbyActivity"));
    }

    @Test
    public void serverSavedInTheSettingIsTheServerTheNextLoginUses() throws Exception {
        GameServer first = Start.serve();
        try (GameServer second = new GameServer().start()) {
            IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("mover");
            Activity login = loginScreen();
            ChangeLoginConfigurationDialog setting = openServerSetting(login);
            assertEquals("localhost", setting.urlEditor.getText().toString());
            assertEquals(String.valueOf(first.getPort()), setting.portEditor.getText().toString());
            setting.portEditor.setText(String.valueOf(second.getPort()));
            setting.saveButton.performClick();

            login.findViewById(R.id.button_auth_guest).performClick();
            Start.host(login, "TPLobbyActivity");
            assertNotNull(second.accounts.byGuest("mover"));
            assertNull(first.accounts.byGuest("mover"));
        }
    }

    private static ChangeLoginConfigurationDialog openServerSetting(Activity login) {
        // Ten fast taps on the logo show the setting's button.
        for (int i = 0; i < 10; i++) {
            login.findViewById(R.id.logo).performClick();
        }
        login.findViewById(R.id.button_change_login_configuration).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (ChangeLoginConfigurationDialog)
                login.getFragmentManager().findFragmentByTag("change_login_configuration");
    }

    @Test
    public void serverSavedWithoutAPortLeavesTheSettingOpenAndTheServerAsItWas() throws Exception {
        GameServer server = Start.serve();
        Activity login = loginScreen();
        ChangeLoginConfigurationDialog setting = openServerSetting(login);
        setting.portEditor.setText("");
        setting.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(setting.getDialog().isShowing());
        assertEquals(server.getPort(), IConnectionConfiguration.getInstance(login).getServers().get(0).getPort());
    }

    @Test
    public void lostConnectionLogsInAgainWithTheSession() throws Exception {
        // The reconnect runs on the application's one worker, which may still wait on a request
        // the dropped link left unanswered: a short request timeout keeps the test short.
        long timeout = ProfileServiceHost.REQUEST_TIMEOUT_MS;
        ProfileServiceHost.REQUEST_TIMEOUT_MS = 2000;
        try {
            GameServer server = Start.serve();
            BaseAppServiceActivity lobby = (BaseAppServiceActivity) Start.run("TPLobbyActivity");
            long userId = lobby.app.getSessionCache().userId;
            GameServer.Client link = server.clientsOf(userId).iterator().next();
            // Another guest id: a guest login now would be another account; only the session
            // brings this one back.
            IConnectionConfiguration.getInstance(lobby).setGuestId("someone-else");
            link.close();
            long end = System.currentTimeMillis() + 30000;
            while (server.clientsOf(userId).isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertFalse(server.clientsOf(userId).isEmpty());
            assertNull(server.accounts.byGuest("someone-else"));
            assertEquals(userId, lobby.app.getSessionCache().userId);
        } finally {
            ProfileServiceHost.REQUEST_TIMEOUT_MS = timeout;
        }
    }

    @Test
    public void aRefusedRestoreOfADeletedAccountStaysOnItsScreenAndSaysSo() throws Exception {
        GameServer server = Start.serve();
        // This device's guest account was deleted earlier; the login offers to restore it.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("deleted");
        Account account = server.accounts.createGuest("deleted");
        account.deleteDate = System.currentTimeMillis() + 86400000L;
        account.restoreToken = server.accounts.token();
        Activity inactive = Start.host(Start.launch(), "AccountInactiveActivity");
        // Meanwhile it was restored and deleted again elsewhere: this screen's token is an old
        // one, and the server refuses it.
        account.restoreToken = server.accounts.token();
        inactive.findViewById(R.id.btn_restore_account).performClick();
        Start.waitFor(() -> "The account could not be restored.".equals(ShadowToast.getTextOfLatestToast()),
                () -> "no refusal shown, finishing " + inactive.isFinishing());
        assertFalse(inactive.isFinishing());
        assertTrue(account.isInactive());
    }
}
