/*
 * Robolectric test that points the app's connection at a local TLS listener and reads the raw
 * bytes the app sends. The listener uses the server's key store. A background task accepts one
 * socket, sets a 5 s read timeout and completes the handshake. The test then checks, in order,
 * that a service message arrives as a 4-byte length followed by an IntBytesMessage holding the
 * service id and the encoded request, that a zero-length frame follows when there is nothing to
 * send, and that the client closes the socket and clears its connected flag because the peer never
 * replies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.KeyStore;
import java.security.Security;
import java.util.Collections;
import java.util.concurrent.CompletableFuture;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

/** What the connection puts on the stream, read by a bare TLS peer that answers nothing. */
@RunWith(RobolectricTestRunner.class)
public class FramingTest {

    @Test
    public void messageGoesOutAsLengthFrameThenKeepAlivesAndASilentServerIsDropped() throws Exception {
        // Checking first means the process-wide provider list gets the provider only once across
        // tests.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider()); // for the client's BKS trust store
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(GameServer.KEY_FILE), GameServer.KEY_PASSWORD);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, GameServer.KEY_PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        // Port 0 picks a free port, with a backlog of 1, bound to loopback; that port is then put
        // into the app's server list.
        ServerSocket listener = tls.getServerSocketFactory().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        CompletableFuture<SSLSocket> peer = CompletableFuture.supplyAsync(() -> {
            try {
                SSLSocket socket = (SSLSocket) listener.accept();
                // The 5 s read timeout bounds every read in the test, so a frame that never
                // arrives fails the test instead of hanging it.
                socket.setSoTimeout(5000);
                socket.startHandshake();
                return socket;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.wasInForeground = true;
        AppService service = Robolectric.buildService(AppService.class).create().get();
        IConnectionConfiguration config = IConnectionConfiguration.getInstance(app);
        // The server list is replaced by this single address, so connect can reach only the
        // listener.
        config.setServers(Collections.singletonList("cso://localhost:" + listener.getLocalPort()));
        ConnectionController controller = service.connectionHelper;
        assertTrue(controller.connect(config));
        // peer.get() blocks until the accept and handshake have finished on the background task.
        DataInputStream in = new DataInputStream(peer.get().getInputStream());

        // A service's message: a 4-byte length, then the envelope with the service id.
        AuthEnvelope request = new AuthEnvelope();
        request.hasGuest = true;
        request.guest = new GuestAuthRequest(0);
        request.guest.hasUid = true;
        request.guest.uid = "guest-1";
        assertTrue(service.serviceRegistry.getService(3).sendMessage(request));
        // readInt reads the big-endian length, and readFully then takes exactly that many bytes as
        // one frame.
        byte[] frame = new byte[in.readInt()];
        in.readFully(frame);
        IntBytesMessage envelope = new IntBytesMessage();
        envelope.mergeFrom(frame);
        // intValue carries the sending service's id, 3 here, and bytesValue carries the request's
        // encoded bytes.
        assertEquals(3, envelope.intValue);
        assertEquals("guest-1", ((AuthEnvelope) new AuthEnvelope().mergeFrom(envelope.bytesValue.toByteArray())).guest.uid);

        // Nothing more to send: an empty frame keeps the link alive.
        ServerConnection connection = controller.connection;
        Cancelable handler = (Cancelable) connection.protocolHandler;
        // Lowering the interval to 100 ms brings the next keep-alive quickly, and the test expects
        // its length field to read 0.
        handler.keepAliveInterval = 100;
        assertEquals(0, in.readInt());

        // Nothing came back within the timeout: the client hangs up and counts itself disconnected.
        handler.keepAliveTimeout = 500;
        // read returns -1 only at end of stream. With the timeout lowered to 500 ms and no reply
        // ever sent, that end comes from the client closing its side.
        while (in.read() >= 0) {
            // keep-alives until the client closes
        }
        // The flag may clear a moment after the socket closes, so it is polled up to 100 times at
        // 10 ms intervals.
        for (int i = 0; i < 100 && connection.connected; i++) {
            Thread.sleep(10);
        }
        assertFalse(connection.connected);
    }
}
