/*
 * Runs the app's connection controller under Robolectric against three local addresses (one with
 * nothing listening, the app's own test server and a second game server) and checks which server
 * it keeps after each connect, given the stored last server and how long ago it was used. The
 * connect helper seeds the configuration's last server and last connect time, connects, reads back
 * the kept server and disconnects, so each call starts from a closed connection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

/** The order ServerConnection.connect tries the configured servers in, through the controller. */
@RunWith(RobolectricTestRunner.class)
public class ServerOrderTest {

    /** The server the app keeps after connecting, with the last server last used ago ns before. */
    private static String connect(ConnectionController controller, IConnectionConfiguration config,
            String last, long now, long ago) {
        // A null last server stands for none stored; Uri.parse is reached only for a real address.
        config.setLastServer(last == null ? null : Uri.parse(last));
        // now minus ago puts the last connect that many nanoseconds in the past, on the clock
        // connect compares against.
        config.setLastConnectTime(now - ago);
        controller.connect(config);
        Uri kept = config.getLastServer();
        // Disconnecting after the read keeps each call independent of the connection left by the
        // one before.
        controller.disconnect();
        return kept == null ? null : kept.toString();
    }

    @Test
    public void lastServerGoesFirstAfter90sLastBeforeAndKeepsItsPlaceAfter48h() throws Exception {
        String a = "cso://localhost:" + Start.serve().getPort();
        String b = "cso://localhost:" + new GameServer().start().getPort();
        // Binding a socket to a free loopback port and then closing it leaves a port where
        // connects are refused.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        String refused = "cso://localhost:" + closed.getLocalPort();
        closed.close();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.wasInForeground = true;
        ConnectionController controller = Robolectric.buildService(AppService.class).create().get().connectionHelper;
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        // The refused address is listed first, so a plain in-order connect has to skip it to reach
        // a.
        config.setServers(Arrays.asList(refused, a, b));

        // In list order, past the refused one; the time read back is the clock connect uses.
        assertEquals(a, connect(controller, config, null, 0, 0));
        // The time the first connect stored gives the current value of connect's own clock, so the
        // offsets below are measured on that clock.
        long now = config.getLastConnectTime();
        long s = TimeUnit.SECONDS.toNanos(1);
        // b, last used 100 s ago (more than 90 s), is tried first and kept, ahead of a.
        assertEquals(b, connect(controller, config, b, now, 100 * s));
        // a, last used only 10 s ago, is moved to the end, so the order becomes refused, b, a and
        // b connects.
        assertEquals(b, connect(controller, config, a, now, 10 * s));
        // After 49 hours, beyond 48, a keeps its own list place and is reached right after the
        // refused address.
        assertEquals(a, connect(controller, config, a, now, 49 * 3600 * s));

        // None answers: not connected, and no last server is kept.
        config.setServers(Collections.singletonList(refused));
        // With only the refused address listed, the stored last server a is cleared rather than
        // kept.
        assertNull(connect(controller, config, a, now, 100 * s));
        // The connection may be null or present but not connected; either passes.
        assertFalse(controller.connection != null && controller.connection.connected);
    }
}
