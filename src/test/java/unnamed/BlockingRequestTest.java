/*
 * Robolectric tests of ProfileServiceHost.sendRequest against a server started with Start.serve,
 * before any login. authService creates AppService, connects it, and returns service 3, and
 * guestLogin builds the guest request that both tests send. One test shows that a request waiting
 * for a reply type that never comes returns null after the timeout, while a second request sent at
 * the same time is still answered. The other test shows that a reply is delivered while another
 * thread holds the service's monitor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.Start;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Blocking requests of a service (ProfileServiceHost.sendRequest) to the stand-in server, before login. */
@RunWith(RobolectricTestRunner.class)
public class BlockingRequestTest {

    /**
     * Each optional part is set together with its has-flag, so both the guest part and its uid are
     * marked present in the request.
     */
    private static AuthEnvelope guestLogin(String uid) {
        AuthEnvelope request = new AuthEnvelope();
        request.hasGuest = true;
        request.guest = new GuestAuthRequest(0);
        request.guest.hasUid = true;
        request.guest.uid = uid;
        return request;
    }

    /** The auth service of an app connected to a new stand-in server. */
    private static ProfileServiceHost authService() throws Exception {
        Start.serve();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        app.wasInForeground = true;
        AppService service = Robolectric.buildService(AppService.class).create().get();
        // Connecting before returning means the tests' requests go over a live link to the server.
        service.connectionHelper.connect(IConnectionConfiguration.getInstance(app));
        return service.serviceRegistry.getService(3);
    }

    @Test
    public void aRequestLeftUnansweredTimesOutWithNullWhileAnotherIsAnswered() throws Exception {
        ProfileServiceHost auth = authService();
        long timeout = ProfileServiceHost.REQUEST_TIMEOUT_MS;
        // 500 ms keeps the unanswered wait short. The old value is restored in finally because the
        // field is static.
        ProfileServiceHost.REQUEST_TIMEOUT_MS = 500;
        try {
            // The server answers a guest login with a guest result, never a session result.
            MessageMicro[] unanswered = new MessageMicro[1];
            Thread waiting = new Thread(() -> {
                try {
                    unanswered[0] = auth.sendRequest(guestLogin("guest-2"), SessionAuthResult.class);
                } catch (RequestException e) {
                    throw new RuntimeException(e);
                }
            });
            waiting.start();
            // Polls until the waiting thread is in TIMED_WAITING, taken as the first request
            // having been sent and now awaiting its reply, so the second request overlaps it.
            while (waiting.getState() != Thread.State.TIMED_WAITING) {
                Thread.sleep(5);
            }
            // This request's own reply must arrive while the first request is still pending.
            MessageMicro answered = auth.sendRequest(guestLogin("guest-3"), GuestAuthResult.class);
            // Joining before the asserts ensures the first call has returned; a null result means
            // it timed out.
            waiting.join();
            assertNull(unanswered[0]);
            assertEquals(SessionInfo.ACCOUNT_CREATED, ((GuestAuthResult) answered).code);
        } finally {
            ProfileServiceHost.REQUEST_TIMEOUT_MS = timeout;
        }
    }

    @Test
    public void anAnswerIsDeliveredWhileTheServiceIsLockedElsewhere() throws Exception {
        ProfileServiceHost auth = authService();
        // GameTableService.sendRequestAndWait holds its service's monitor while it waits (15 s).
        CountDownLatch locked = new CountDownLatch(1);
        Thread holder = new Thread(() -> {
            // Holding auth's monitor for 3 s imitates a caller that locks the service while it
            // waits. The latch ensures the lock is held before the request is sent.
            synchronized (auth) {
                locked.countDown();
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }
            }
        });
        holder.start();
        locked.await();
        MessageMicro answered = auth.sendRequest(guestLogin("guest-4"), GuestAuthResult.class);
        assertEquals(SessionInfo.ACCOUNT_CREATED, ((GuestAuthResult) answered).code);
        // Answered before the monitor was freed.
        assertTrue(holder.isAlive());
        holder.join();
    }
}
