/*
 * Robolectric tests of the e-mail routes reached from the login screen: registering, logging in
 * after a wrong password, registering an e-mail that is already taken, and asking for a password
 * reminder. pickOtherWay opens the login screen's other-ways dialog and clicks one row by its
 * DialogItem key. register fills the registration form and submits it. awaitToast spins the main
 * looper until a toast text appears. Every test first starts a server with Start.serve, then
 * drives the screens through Start.host callbacks, and checks both the visible UI text and the
 * server's account store.
 */
package com.renlano.client.android.app.activities.registration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.GameServer;
import unnamed.DialogItem;

/** The e-mail ways in, from the login screen's other-ways list. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** Opens the login screen's hidden list of other ways in and picks the row of key. */
    public static void pickOtherWay(Activity login, String key) {
        // The list stays hidden until the logo has been clicked ten times, so these clicks must
        // come before the other-ways button is pressed.
        for (int i = 0; i < 10; i++) {
            login.findViewById(R.id.logo).performClick();
        }
        login.findViewById(R.id.btn_other_login_types).performClick();
        // Idling the main looper runs the work the click posted, so the dialog exists before
        // getLatestAlertDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ListAdapter rows = dialog.getListView().getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched on DialogItem.key rather than on position, so a reordered list
            // still finds the row; the first match is clicked and the helper returns.
            if (((DialogItem) rows.getItem(i)).key.equals(key)) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        // Reached only when no row carries the key, so a renamed or missing entry fails the test
        // here rather than at a later step.
        throw new AssertionError("no row " + key);
    }

    /** Runs the main looper until the toast text shows; fails after 10 s. */
    static void awaitToast(String text) throws InterruptedException {
        // The deadline is wall-clock time. Each round idles the looper and then sleeps 20 ms,
        // which gives work posted from other threads time to reach the main thread.
        long end = System.currentTimeMillis() + 10000;
        while (!ShadowToast.showedToast(text) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Asserting once more after the loop turns a timeout into a failure whose message is the
        // expected toast text.
        assertTrue(text, ShadowToast.showedToast(text));
    }

    /**
     * Fills e-mail, password and nick and clicks register without waiting for the server, so
     * callers check the outcome afterwards.
     */
    static void register(Activity screen, String email, String password, String nick) {
        ((EditText) screen.findViewById(R.id.emailEditor)).setText(email);
        ((EditText) screen.findViewById(R.id.passwordEditor)).setText(password);
        ((EditText) screen.findViewById(R.id.nickEditor)).setText(nick);
        screen.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void newAccountRegistersAndLogsInWithItsEmail() throws Exception {
        GameServer server = Start.serve();
        // The callback branches on the screen it is given: on the login screen it picks
        // Registration, and on the registration screen it submits the form. TPLobbyActivity is the
        // screen this call is expected to hand back.
        Activity lobby = Start.host(Start.launch(), "TPLobbyActivity", screen -> {
            if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                pickOtherWay(screen, "Registration");
            } else if (screen instanceof RegistrationActivity) {
                register(screen, "ann@example.com", "s3cret", "Ann_B");
            }
        });
        // The nick must appear among the lobby's visible texts, and the server must hold an
        // account under the registered e-mail.
        List<String> texts = Start.texts(lobby.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Ann_B"));
        assertNotNull(server.accounts.byEmail("ann@example.com"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenTheRightOneLogsIn() throws Exception {
        GameServer server = Start.serve();
        server.accounts.createEmail("cy@example.com", "right", "Cy");
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // see the password change later in the test.
        String[] password = {"wrong"};
        Consumer<Activity> user = screen -> {
            if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                pickOtherWay(screen, "Login");
            } else if (screen instanceof LoginDataActivity) {
                ((EditText) screen.findViewById(R.id.emailEditor)).setText("cy@example.com");
                ((EditText) screen.findViewById(R.id.passwordEditor)).setText(password[0]);
                screen.findViewById(R.id.btn_login).performClick();
            }
        };
        // The no-op callback leaves the login screen as it is, so the first attempt is then driven
        // by applying user by hand.
        Activity login = Start.host(Start.launch(), "LoginActivity", screen -> { });
        user.accept(login);
        // No target screen is named, and the toast check is the stop condition. The wrong password
        // must therefore produce the server's message and no returned activity.
        assertNull(Start.host(login, null, user, () -> ShadowToast.showedToast("Wrong e-mail or password")));
        password[0] = "right";
        // The same login screen is driven again, now with the right password, and this time the
        // lobby must be reached and show the nick.
        user.accept(login);
        Activity lobby = Start.host(login, "TPLobbyActivity", user);
        assertTrue(Start.texts(lobby.getWindow().getDecorView(), new ArrayList<>()).contains("Cy"));
    }

    @Test
    public void takenEmailShowsTheServersMessage() throws Exception {
        GameServer server = Start.serve();
        server.accounts.createEmail("bob@example.com", "pw", "Bob");
        Activity registration = Start.host(Start.launch(), "RegistrationActivity",
                screen -> pickOtherWay(screen, "Registration"));
        // The e-mail differs from the stored one only in letter case, yet the test expects the
        // server to refuse it as already registered.
        register(registration, "Bob@example.com", "other", "Bobby");
        awaitToast("Registration failed. This e-mail is already registered");
        // A failed registration must leave the registration screen open for another try.
        assertTrue(!registration.isFinishing());
    }

    @Test
    public void passwordReminderGoesToARegisteredEmailOnly() throws Exception {
        GameServer server = Start.serve();
        server.accounts.createEmail("dee@example.com", "pw", "Dee");
        Activity remind = Start.host(Start.launch(), "RemindPasswordActivity", screen -> {
            if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                pickOtherWay(screen, "Login");
            } else if (screen instanceof LoginDataActivity) {
                screen.findViewById(R.id.btn_forgot_password).performClick();
            }
        });
        ((EditText) remind.findViewById(R.id.emailEditor)).setText("nobody@example.com");
        // An unknown e-mail is tried first: the error toast must show and the screen must stay
        // open. The registered e-mail then succeeds, and the screen finishes.
        remind.findViewById(R.id.btn_remind_password).performClick();
        awaitToast("Could not send a password reminder: No account has this e-mail");
        assertTrue(!remind.isFinishing());
        ((EditText) remind.findViewById(R.id.emailEditor)).setText("dee@example.com");
        remind.findViewById(R.id.btn_remind_password).performClick();
        awaitToast("A password reminder has been sent to your e-mail.");
        assertTrue(remind.isFinishing());
    }
}
