package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Account;
import standin.GameServer;
import unnamed.PlayerStatisticsRecordProto;
import unnamed.SoundUtils;

/** The settings job: the lobby's settings button, a switch, the statistics, delete account, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Guest login, then the lobby's settings button. */
    private static BaseAppServiceActivity openSettings() throws Exception {
        Activity lobby = Start.run("TPLobbyActivity");
        lobby.findViewById(R.id.settings).performClick();
        return (BaseAppServiceActivity) Start.host(lobby, "TPSettingsActivity");
    }

    @Test
    public void soundSwitchIsKeptAndLogoutReturnsToTheLoginScreen() throws Exception {
        Start.serve();
        BaseAppServiceActivity settings = openSettings();
        assertTrue(SoundUtils.isEnabled(settings));
        settings.findViewById(R.id.btnSound).performClick();
        assertFalse(SoundUtils.isEnabled(settings));

        // The app's worker is busy (as with a slow request) until the login screen has opened.
        CountDownLatch opened = new CountDownLatch(1);
        settings.app.postToExecutor(() -> {
            try {
                opened.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        });
        settings.findViewById(R.id.btn_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's confirm button is its negative one.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Activity login = Start.host(settings, "LoginActivity");
        opened.countDown();
        // The login screen stays: it does not go on to the lobby of the account logged out of.
        assertFalse(login.isFinishing());
        // The stored login is gone: the login screen waits for a choice instead of logging in again.
        IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(login);
        assertNull(configuration.getAuthStrategy());
        assertFalse(configuration.hasCredentials());
        assertTrue(login.findViewById(R.id.button_auth_guest).isShown());
    }

    @Test
    public void languageStartsAsTheAppsAndAChoiceIsKept() throws Exception {
        Start.serve();
        BaseAppServiceActivity settings = openSettings();
        Spinner languages = settings.findViewById(R.id.language_selector);
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the screen changes nothing: the selection is the language the app runs in.
        assertEquals("English", ((TextView) languages.getSelectedView()).getText().toString());
        assertEquals("en", settings.app.getSessionCache().language);
        languages.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ru", settings.app.getSessionCache().language);
    }

    @Test
    public void gameStatisticsShowTheServersRecord() throws Exception {
        GameServer server = Start.serve();
        Activity settings = openSettings();
        long userId = ((com.renlano.client.android.app.BaseApplication) settings.getApplication()).getSessionCache().userId;
        PlayerStatisticsRecordProto record = server.accounts.byId(userId).statistics(1, 0);
        record.hasGamesPlayed = true;
        record.gamesPlayed = 12;
        record.hasGamesWon = true;
        record.gamesWon = 5;
        settings.findViewById(R.id.btn_game_stats).performClick();
        Dialog dialog = null;
        for (int i = 0; i < 200 && !((dialog = ShadowDialog.getLatestDialog()) instanceof AlertDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> texts = Start.texts(dialog.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Game statistics"));
        String rows = texts.get(texts.indexOf("Game statistics") + 1);
        assertTrue(rows, rows.contains("Games played: 12\n") && rows.contains("Games won: 5\n"));
    }

    @Test
    public void deletedAccountIsLoggedOutToTheLoginScreen() throws Exception {
        GameServer server = Start.serve();
        BaseAppServiceActivity settings = openSettings();
        Account account = server.accounts.byId(settings.app.getSessionCache().userId);
        // The button is hidden in this app; its confirmation is what is tested.
        settings.findViewById(R.id.btnDeleteAccount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Start.host(settings, "LoginActivity");
        assertTrue(account.isInactive());
        assertNull(IConnectionConfiguration.getInstance(settings).getAuthStrategy());
    }
}
