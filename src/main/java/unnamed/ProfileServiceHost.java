package unnamed;

import android.os.IInterface;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Base of the client services hosted by AppService. Each has a service id: what it sends goes to
 * the server in an IntBytesMessage envelope with that id, and what comes back with that id is
 * parsed and handled here. A request can be sent blocking, waiting for the answer of a given class.
 */
public abstract class ProfileServiceHost {

    /** How long a blocking request waits for its answer (not final: tests shorten it). */
    public static long REQUEST_TIMEOUT_MS = 30000;

    public final AppService appService;
    public final int serviceId;
    public final String serviceName;
    /** Whether some screen wants this service (between onStart and onStop). */
    public boolean requested;

    private Class<?> awaitedClass;
    private MessageMicro awaitedResponse;
    /** Held for a whole blocking request; a monitor on this would be freed by its wait(). */
    private final Object requestLock = new Object();
    /**
     * Guards the awaited answer. Not this: the reader thread that delivers an answer must not wait
     * on a subclass's synchronized method (GameTableService.sendRequestAndWait holds it for 15 s).
     */
    private final Object answerLock = new Object();

    public ProfileServiceHost(AppService appService, int serviceId, String serviceName) {
        this.appService = appService;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
    }

    public abstract MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException;

    /** False when the message is not one this service handles. */
    public abstract boolean handleMessage(MessageMicro message);

    public Object getSessionState() {
        return null;
    }

    public void onInit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onConnectionClosed() {
    }

    public final void setRequested(boolean requested) {
        this.requested = requested;
    }

    public final BaseApplication getBaseApplication() {
        return (BaseApplication) appService.getApplication();
    }

    /** The binder interface the screens reach this service by; null for a service without one. */
    public IInterface getService() {
        return null;
    }

    public final ServiceBinder getServiceProxy() {
        return appService.binder;
    }

    public final boolean isConnected() {
        ConnectionController controller = appService.connectionHelper;
        ServerConnection connection = controller == null ? null : controller.connection;
        return connection != null && connection.connected;
    }

    /** Sends a message to this service's peer on the server; false when there is no connection. */
    public boolean sendMessage(MessageMicro message) {
        ConnectionController controller = appService.connectionHelper;
        ServerConnection connection = controller == null ? null : controller.connection;
        if (connection == null || !connection.connected) {
            Log.w(serviceName, "not connected, message dropped");
            return false;
        }
        IntBytesMessage envelope = new IntBytesMessage();
        envelope.hasIntValue = true;
        envelope.intValue = serviceId;
        envelope.hasBytesValue = true;
        envelope.bytesValue = ByteStringMicro.copyFrom(message.toByteArray());
        return ((Cancelable) connection.protocolHandler).send(envelope.toByteArray());
    }

    public boolean sendResponse(MessageMicro message) {
        return sendMessage(message);
    }

    /**
     * Sends a request and waits for the first answer of the given class that deliverResponse
     * passes on; null when no answer came in time, a RequestException when it could not be sent.
     * One request at a time.
     */
    public MessageMicro sendRequest(MessageMicro request, Class<?> responseClass) throws RequestException {
        synchronized (requestLock) {
            return awaitResponse(request, responseClass);
        }
    }

    private MessageMicro awaitResponse(MessageMicro request, Class<?> responseClass) throws RequestException {
        synchronized (answerLock) {
            awaitedClass = responseClass;
            awaitedResponse = null;
        }
        try {
            if (!sendMessage(request)) {
                throw new RequestException(serviceName + ": can't send " + request.getClass().getSimpleName());
            }
            long deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MS;
            synchronized (answerLock) {
                while (awaitedResponse == null) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        Log.w(serviceName, "no answer to " + request.getClass().getSimpleName());
                        break;
                    }
                    answerLock.wait(left);
                }
                return awaitedResponse;
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } finally {
            synchronized (answerLock) {
                awaitedClass = null;
            }
        }
    }

    /** Like sendRequest, but no answer is a RequestException. */
    public MessageMicro request(MessageMicro request, Class<?> responseClass) throws RequestException {
        if (!isConnected()) {
            throw new RequestException(serviceName + ": not connected");
        }
        MessageMicro response = sendRequest(request, responseClass);
        if (response == null) {
            throw new RequestException(serviceName + ": no answer to " + request.getClass().getSimpleName());
        }
        return response;
    }

    /**
     * Calls a method of a service that has no request envelope of its own: an IntBytesMessage with
     * the method number and the argument's bytes; the answer comes in the ResponseEnvelope field of
     * that number.
     */
    public final <T> T call(int method, MessageMicro argument, Class<T> answerClass) throws RequestException {
        IntBytesMessage message = new IntBytesMessage();
        message.hasIntValue = true;
        message.intValue = method;
        if (argument != null) {
            message.hasBytesValue = true;
            message.bytesValue = ByteStringMicro.copyFrom(argument.toByteArray());
        }
        return answerClass.cast(request(message, answerClass));
    }

    /** Hands an answer to the waiting sendRequest, if it waits for this class. */
    public final void deliverResponse(MessageMicro response) {
        synchronized (answerLock) {
            if (response != null && awaitedClass != null && awaitedClass.isInstance(response)) {
                awaitedResponse = response;
                awaitedClass = null;
                answerLock.notifyAll();
            }
        }
    }

    /** Runs a task on the main thread. */
    public final void postTask(Runnable task) {
        appService.handler.post(task);
    }

    /** Runs a task off the main thread, on the application's executor. */
    public final void execute(Runnable task) {
        getBaseApplication().postToExecutor(task);
    }

    public final void logEvent(String name, Object... params) {
        getBaseApplication().reportFirebaseEvent(name, params);
    }
}
