package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.BonusesTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.FcmService;
import com.renlano.client.android.app.Start;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;
import unnamed.GameServiceMessage;
import unnamed.IntentFactory;
import unnamed.ProfileServiceHost;

/** Push messages, game:// links and the reconnect screen. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    @Test
    public void pushMessageOpensTheAppAtItsDeepLink() throws Exception {
        // The returned server is unused here, but the login that follows the tap runs against it.
        Start.serve();
        Application app = RuntimeEnvironment.getApplication();
        Bundle data = new Bundle();
        data.putString("msg", "Double chips today");
        data.putString("url", "game://cashier");
        // get() skips the service's onCreate; onMessageReceived is called directly with the "msg"
        // and "url" keys.
        Robolectric.buildService(FcmService.class).get().onMessageReceived(new RemoteMessage(data));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, shown.size());
        // The user taps the notification: the app starts, logs in and follows the link.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The saved intent of the notification's PendingIntent builds the screen exactly as the
        // tap would start it.
        Activity push = Robolectric.buildActivity(HandlePushActivity.class, tap).setup().get();
        Activity launch = Start.host(push, "LaunchActivity");
        // AppService is created when the first screen binds it, as BIND_AUTO_CREATE does.
        AppService service = Robolectric.buildService(AppService.class).create().get();
        // Robolectric answers any bindService for this component with this binder, so every screen
        // binds the single service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, AppService.class), service.onBind(AppService.createIntent(app)));
        Activity link = Start.host(launch, "HandleDeepLinkingActivity");
        assertEquals(Uri.parse("game://cashier"), link.getIntent().getData());
    }

    @Test
    public void tableLinkAsksTheServerToJoinThatTable() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        // The handler may add from the server's thread while await reads on the test thread, hence
        // a copy-on-write list.
        List<Long> joined = new CopyOnWriteArrayList<>();
        server.register(2, false, (client, payload) -> {
            // Each payload is decoded whole, and only messages that carry a join-table request are
            // recorded.
            GameServiceMessage message = (GameServiceMessage) new GameServiceMessage().mergeFrom(payload);
            if (message.hasJoinTableRequest) {
                joined.add(message.joinTableRequest.id);
            }
        });
        lobby.startActivity(IntentFactory.createIntent("ACTION_HANDLE_DEEP_LINKING_URL")
                .setData(Uri.parse("game://tables/open?id=42")));
        Activity link = Start.host(lobby, "HandleDeepLinkingActivity");
        // Passes only when both the server has seen the join for 42 and the link screen has
        // finished.
        await(() -> joined.contains(42L) && link.isFinishing());
    }

    @Test
    public void lostLinkShowsTheReconnectScreen() throws Exception {
        // The reconnect runs on the application's one worker, which may still wait on a request
        // the dropped link left unanswered: a short request timeout keeps the test short.
        long timeout = ProfileServiceHost.REQUEST_TIMEOUT_MS;
        // The field is static and read by the app's request code, so every later test would
        // inherit this value unless it is restored.
        ProfileServiceHost.REQUEST_TIMEOUT_MS = 2000;
        try {
            GameServer server = Start.serve();
            Start.run("TPLobbyActivity");
            Application app = RuntimeEnvironment.getApplication();
            // Consumes every start the login made, so the next one found comes from the dropped
            // link.
            while (shadowOf(app).getNextStartedActivity() != null) {
                // the login's screens, already hosted
            }
            server.close();
            // A one-element array lets the await lambda keep the intent it found.
            Intent[] started = new Intent[1];
            // Other starts are consumed and skipped until one resolves to ReconnectActivity.
            await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                    && started[0].resolveActivity(app.getPackageManager()).getClassName()
                            .equals(ReconnectActivity.class.getName()));
            ReconnectActivity reconnect = Robolectric.buildActivity(ReconnectActivity.class, started[0]).setup().get();
            assertFalse(reconnect.isFinishing());
            // The screen stays open and shows its reconnect progress while the server is down.
            assertEquals(android.view.View.VISIBLE, reconnect.findViewById(
                    com.renlano.client.android.app.base.R.id.reconnectProgressContainer).getVisibility());
        } finally {
            ProfileServiceHost.REQUEST_TIMEOUT_MS = timeout;
        }
    }
}
