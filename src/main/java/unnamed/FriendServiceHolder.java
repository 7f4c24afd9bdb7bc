/*
 * Screens get the friends service through getService, which hands out one lazily built Stub. Each
 * Stub method packs its ids into an IdPairRequest and goes through run(), which calls the service
 * and returns a FriendStatus, or null when the request failed. wrap then turns that into an
 * IOperationResult, or null. Incoming data is parsed by parseMessage into a ResponseEnvelope typed
 * by FIELD_TYPES, and handleMessage passes the inner message on to deliverResponse. lastResult is
 * shared between refreshFriends and the Stub and is volatile, so every thread sees the latest
 * result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.friends.IOperationResult;

/**
 * The friends service (id 15): invitations to be friends, typed operations on a user, and the
 * result of the friends bonus. Calls (see ProfileServiceHost.call), each answered with a
 * FriendStatus: 1 invite user firstId, 2 operation secondId on user firstId, 3 the friends bonus
 * result (no argument).
 */
public final class FriendServiceHolder extends AuthAwareComponent {

    public static final int CALL_INVITE = 1;
    public static final int CALL_OPERATION = 2;
    public static final int CALL_BONUS_RESULT = 3;
    /**
     * Indexed by call id: entries 1 to 3 line up with CALL_INVITE, CALL_OPERATION and
     * CALL_BONUS_RESULT, and all three answer with FriendStatus. Index 0 belongs to no call.
     */
    public static final Class<?>[] FIELD_TYPES = {null, FriendStatus.class, FriendStatus.class, FriendStatus.class};

    /** The last friends bonus result, null until one came. */
    public volatile FriendStatus lastResult;
    private Stub stub;

    public FriendServiceHolder(AppService appService, int serviceId, String name, boolean requiresAuth) {
        super(appService, serviceId, name, requiresAuth);
    }

    /**
     * A null status, which is what a failed call gives, counts as no success.
     */
    public static boolean isSuccess(FriendStatus status) {
        return status != null && ResponseUtils.isOk(status.result);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onActiveChanged(boolean active) {
        // The task is queued only when the service becomes active. Going inactive does nothing.
        if (active) {
            execute(new TaskRunnable3(this, 2));
        }
    }

    /** Reads the friends bonus result again. */
    public void refreshFriends() {
        // The bonus result call takes no argument, so null is sent.
        FriendStatus status = run(CALL_BONUS_RESULT, null);
        // A failed call leaves the previous result in place instead of clearing it.
        if (status != null) {
            lastResult = status;
        }
    }

    /**
     * Only RequestException is caught; it is logged with the call id and turned into null. Any
     * other exception reaches the caller.
     */
    private FriendStatus run(int method, IdPairRequest argument) {
        try {
            return call(method, argument, FriendStatus.class);
        } catch (RequestException e) {
            Log.w(serviceName, "friends call " + method + " failed", e);
            return null;
        }
    }

    private static IOperationResult wrap(FriendStatus status) {
        return status == null ? null : new IOperationResult(status);
    }

    @Override
    public synchronized IInterface getService() {
        // Synchronized, so that concurrent first calls share a single Stub.
        if (stub == null) {
            stub = new Stub();
        }
        return stub;
    }

    @Override
    public MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new ResponseEnvelope(FIELD_TYPES).mergeFrom(data.toByteArray());
    }

    @Override
    public boolean handleMessage(MessageMicro message) {
        MessageMicro answer = ((ResponseEnvelope) message).message;
        // An envelope without an inner message is reported as not handled.
        if (answer == null) {
            return false;
        }
        deliverResponse(answer);
        return true;
    }

    /** The FriendService the screens get. */
    private final class Stub extends Binder implements FriendService {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public IOperationResult getOperationResult(long userId) {
            IdPairRequest argument = new IdPairRequest(CALL_INVITE);
            argument.hasFirstId = true;
            argument.firstId = userId;
            return wrap(run(CALL_INVITE, argument));
        }

        @Override
        public IOperationResult performOperation(int type, long userId) {
            IdPairRequest argument = new IdPairRequest(CALL_OPERATION);
            argument.hasFirstId = true;
            argument.firstId = userId;
            argument.hasSecondId = true;
            // The operation type travels as secondId, widened to long. For example,
            // performOperation(4, 123) sends firstId 123 and secondId 4.
            argument.secondId = type;
            return wrap(run(CALL_OPERATION, argument));
        }

        @Override
        public IOperationResult fetchOperationResult() {
            // If the refresh fails, the earlier lastResult is returned, or null when no result has
            // come yet.
            refreshFriends();
            return wrap(lastResult);
        }
    }
}
