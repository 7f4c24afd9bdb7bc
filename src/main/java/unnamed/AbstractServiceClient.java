package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

public abstract class AbstractServiceClient extends BaseServiceClient {

    public static final int DEFAULT_TYPE = 0;

    public TaskRunnable4 serviceCallback = null;
    public boolean serviceReady = false;
    /**
     * Guards serviceCallback. serviceReady is also read outside this lock.
     */
    public final Object lock = new Object();

    public AbstractServiceClient(AppService appService, int subSystem, String name) {
        super(appService, subSystem, name, true);
    }

    public abstract boolean isValidResponse(MessageMicro message);
    public abstract boolean isEventType(MessageMicro message);
    public abstract boolean isResponseType(MessageMicro message);
    public abstract MessageMicro buildRequest();

    public abstract Class<?> getMessageClass();
    public abstract MessageMicro parseResponse(MessageMicro message);
    public abstract MessageMicro extractPayload(MessageMicro message);

    public void onEventReceived(MessageMicro message) {
    }
    public void onRequestReplied(MessageMicro message) {
    }
    public void onRequestFailed(MessageMicro message) {
    }

    public final void setServiceCallback(TaskRunnable4 callback) {
        synchronized (lock) {
            serviceCallback = callback;
        }
    }

    @Override
    public boolean handleMessage(final MessageMicro message) {
        // Responses are tested before events, so a message matching both goes only to
        // dispatchResult.
        if (isResponseType(message)) {
            final MessageMicro response = parseResponse(message);
            dispatchResult(response);
            return true;
        }
        if (isEventType(message)) {
            // An incoming event clears readiness and calls refreshActive before the payload is
            // handed on.
            if (serviceReady) {
                serviceReady = false;
                refreshActive();
            }
            MessageMicro payload = extractPayload(message);
            onEventReceived(payload);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        Log.d("j0", serviceName + ": isServiceReady()");
        // Only the first caller that finds the service not ready and no callback pending starts a
        // TaskRunnable4. setServiceCallback re-enters the held monitor, which Java allows. The
        // current flag is returned without waiting.
        if (!serviceReady) {
            synchronized (lock) {
                if (!serviceReady && serviceCallback == null) {
                    setServiceCallback(new TaskRunnable4(this, 1));
                    execute(serviceCallback);
                }
            }
        }
        return serviceReady;
    }

    @Override
    public void onActiveChanged(boolean active) {
        Log.d("j0", serviceName + ": onServiceActivityChanged(" + active + ")");
        // Losing activity while ready clears the flag and then delivers null to onEventReceived,
        // so overrides must accept null.
        if (!active && serviceReady) {
            if (serviceReady) {
                serviceReady = false;
                refreshActive();
            }
            onEventReceived(null);
        }
    }



}
