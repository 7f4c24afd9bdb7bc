package com.renlano.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.security.Security;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import standin.GameServer;

/**
 * The start: runs the app in its host, Robolectric. Starts the stand-in game server, points the
 * app's server setting at it, launches LaunchActivity under TPApplication, taps the guest login
 * button and prints what the lobby shows. Run it with {@code mvn test -Dtest=Start}.
 * It does the host's part only: it starts the activities the app asks for, binds AppService and
 * hands activity results back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        serve();
        Activity lobby = run("TPLobbyActivity");
        System.out.println("Screen: " + lobby.getClass().getSimpleName());
        for (String text : texts(lobby.getWindow().getDecorView(), new ArrayList<>())) {
            System.out.println("  " + text);
        }
    }

    /** Starts a stand-in server and points the app's server setting at it. */
    public static GameServer serve() throws Exception {
        // The client's trust store is BKS; the host JVM has no provider for it by default.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        GameServer server = new GameServer().start();
        TPApplication app = (TPApplication) RuntimeEnvironment.getApplication();
        IConnectionConfiguration.getInstance(app)
                .setServers(Collections.singletonList("cso://localhost:" + server.getPort()));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        return server;
    }

    /** Launches the app, taps the guest login and returns the screen named when it opens. */
    public static Activity run(String screen) throws Exception {
        return host(launch(), screen);
    }

    /** Launches the app and binds AppService; returns the launch screen. */
    public static Activity launch() {
        TPApplication app = (TPApplication) RuntimeEnvironment.getApplication();
        Activity launch = Robolectric.buildActivity(
                com.renlano.client.android.app.activities.LaunchActivity.class).setup().get();
        // AppService is created when the first screen binds it, as BIND_AUTO_CREATE does.
        AppService service = Robolectric.buildService(AppService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppService.class), service.onBind(AppService.createIntent(app)));
        return launch;
    }

    /** Starts each activity the app asks for, tapping guest login, until the screen named opens. */
    public static Activity host(Activity current, String screen) throws Exception {
        return host(current, screen, opened -> {
            View guestButton = opened.findViewById(R.id.button_auth_guest);
            if (guestButton != null) {
                guestButton.performClick();
            }
        });
    }

    /** Starts each activity the app asks for, handing each to user, until the screen named opens. */
    public static Activity host(Activity current, String screen, Consumer<Activity> user) throws Exception {
        return host(current, screen, user, () -> false);
    }

    /** Like host(current, screen, user), but also stops, with null, once done says so. */
    public static Activity host(Activity current, String screen, Consumer<Activity> user, BooleanSupplier done)
            throws Exception {
        List<Activity> stack = new ArrayList<>();
        // Each started screen, with the screen that started it and the intent it was started with.
        Map<Activity, Activity> callers = new HashMap<>();
        Map<Activity, Intent> requests = new HashMap<>();
        stack.add(current);
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return null;
            }
            for (Activity caller : new ArrayList<>(stack)) {
                ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
                if (next == null) {
                    continue;
                }
                if ((next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    // A new task clears the screens started before it (the newest comes first).
                    while (shadowOf(caller).getNextStartedActivityForResult() != null) {
                    }
                }
                ComponentName target = next.intent.resolveActivity(caller.getPackageManager());
                Activity opened = Robolectric.buildActivity(
                        Class.forName(target.getClassName()).asSubclass(Activity.class), new Intent(next.intent))
                        .setup().get();
                System.out.println("opened " + opened.getClass().getSimpleName());
                if (opened.getClass().getSimpleName().equals(screen)) {
                    return opened;
                }
                stack.add(opened);
                callers.put(opened, caller);
                requests.put(opened, next.intent);
                user.accept(opened);
            }
            // A finished screen hands its result to the one that started it.
            for (Activity a : new ArrayList<>(stack)) {
                if (a.isFinishing()) {
                    stack.remove(a);
                    Activity caller = callers.get(a);
                    if (caller != null && !caller.isFinishing()) {
                        shadowOf(caller).receiveResult(requests.get(a),
                                shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                    }
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(screen + " did not open");
    }

    /** Waits up to 30 s for the condition, running the main looper with its clock moving; state tells a timeout. */
    public static void waitFor(BooleanSupplier condition, Supplier<String> state) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out " + state.get());
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
