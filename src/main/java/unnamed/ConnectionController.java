/*
 * Holds one server connection and its login state, with most methods synchronized on a shared
 * lock. connect replaces the configuration when it differs, disconnecting first, then calls
 * ensureConnected, which needs network and either reuses a live ServerConnection or opens a new
 * one. login authenticates through registry service 3, then requests the service list from service
 * 1, and drops the connection if the list fails. The authenticated flag and
 * application.initialized move together through setAuthenticated. setReconnecting2 starts or
 * cancels the reconnect task and mirrors the state into the application.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionController extends BaseConnectionController {
    public static final int INITIAL_STATE = 0;
    public AppService appService;
    public BaseApplication application;
    /**
     * closeConnection, connect, ensureConnected, disconnect, login and setReconnecting2 all
     * synchronize on this object, so connection and configuration change under it.
     */
    public Object lock;
    public boolean connected;
    public boolean reconnecting;
    public boolean reconnectPaused;
    public ReconnectTask reconnectTask;
    public long reconnectStartTime;
    public IConnectionConfiguration configuration;
    public ServerConnection connection;
    public byte[] sessionData;
    public int retryCount;
    public long lastAttemptTime;
    /**
     * This class changes it only through setAuthenticated's compareAndSet, so the side effects
     * there run once per actual transition.
     */
    public AtomicBoolean authenticated;
    public int nextReconnectDelay;
    public int autoReconnectDuration;

    public void closeConnection() {
        synchronized (lock) {
            if (connection != null) {
                // The protocol handler is cancelled before the reference is dropped. Exceptions
                // from cancel are swallowed so authentication is still cleared and connection set
                // to null.
                final Cancelable protocolHandler = (Cancelable) connection.protocolHandler;
                if (protocolHandler != null) {
                    try {
                        protocolHandler.cancel();
                    } catch (Exception ignored) {
                        
                    }
                }
            }
            setAuthenticated(false);
            connection = null;
        }
    }

    @Override
    public boolean connect(IConnectionConfiguration cfg) {
        synchronized (lock) {
            // The comparison is null-safe. An equal configuration keeps the current connection,
            // and ensureConnected then reuses it if it is still alive.
            if (!AppUtils.equalsNullSafe(configuration, cfg)) {
                disconnect();
                configuration = cfg;
            }
            return ensureConnected();
        }
    }

    public void onConnectionLost() {
        setAuthenticated(false);
        // Authentication is cleared first, then each service in the registry's SparseArray is sent
        // onConnectionClosed. A service that throws is logged and the loop continues to the rest,
        // and the false auth state is posted last.
        ServiceRegistry2 serviceRegistry = appService.serviceRegistry;
        Log.d("AppService", "connection is lost - sending unavailable event to all JAG services");
        // notify every registered service that the connection is gone
        for (int i = 0; i < serviceRegistry.services.size(); i++) {
            SparseArray services = serviceRegistry.services;
            ProfileServiceHost service = (ProfileServiceHost) services.valueAt(i);
            try {
                service.onConnectionClosed();
            } catch (Exception e) {
                Log.e("AppService", "dispatch onConnectionClosed() to " + service, e);
            }
        }
        serviceRegistry.owner.connectionHelper.postAuthState(false);
    }

    public void postAuthState(final boolean isAuthenticated) {
        BaseApplication app = (BaseApplication) appService.getApplication();
        // The change is handed to the application's executor as an AuthStateTask instead of
        // running on the caller's thread.
        app.postToExecutor(new AuthStateTask(2, this, isAuthenticated));
    }

    public boolean ensureConnected() {
        synchronized (lock) {
            // Without network, false is returned and nothing is attempted. With a null
            // configuration nothing is attempted either, but the method returns true.
            if (!MessageNetworkUtils.isNetworkAvailable(application))
                return false;
            if (configuration != null) {
                // Проверяем, есть ли у нас уже соединение
                if (connection != null) {
                    // Если есть, проверяем, оно живое?
                    if (connection.connected) {
                        Log.d("zd0", "connection is alive (we're already connected)");
                        return true;
                    }
                    Log.d("zd0", "dropping current not alive connection");
                    // A connection object that is no longer connected is closed before a
                    // replacement is created, so only one ServerConnection is held at a time.
                    closeConnection();
                }
                // Создаем новое
                Log.d("zd0", "creating new connection");
                try {
                    // If construction or connect throws, the partial connection is closed and
                    // false is returned. Success means only that connect returned without an
                    // exception.
                    connection = new ServerConnection(configuration, appService);
                    // Подключаемся
                    connection.connect();
                } catch (Exception e) {
                    closeConnection();
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean disconnect() {
        synchronized (lock) {
            // Setting reconnecting to false also cancels any unfinished reconnect task before the
            // connection is closed.
            connected = false;
            sessionData = null;
            setReconnecting2(false);
            closeConnection();
        }
        return true;
    }

    @Override
    public boolean login() {
        synchronized (lock) {
            // When already authenticated, true is returned without contacting the server.
            // Otherwise authentication must succeed before the service list is requested. If the
            // list fails, closeConnection resets authenticated to false.
            if (!authenticated.get()) {
                boolean connectResult;
                // логинимся на сервере
                connectResult = ((AuthManager) appService.serviceRegistry.getService(3)).authenticateUser(configuration);
                // если ошибка при авторизации, то выходим из метода
                if (connectResult)
                    Log.d("zd0", "login success, now we have authenticated connection");
                else {
                    Log.d("zd0", "login failed");
                    return false;
                }
                setAuthenticated(true);
                Log.d("zd0", "requesting the available services list");
                // получаем список сервисов по такому соединению
                connectResult &= ((ServiceListClient) appService.serviceRegistry.getService(1)).requestServiceList();
                // если нет списка сервисов, то выходим из метода
                if (connectResult) {
                    Log.d("zd0", "we're now connected");
                } else {
                    Log.e("zd0", "can't receive the list of available services - dropping the connection");
                    closeConnection();
                    return false;
                }
                // теперь мы подключились в полном объеме
                application.initialized = true;
                setReconnecting2(false);
                return true;
            }
        }
        return true;
    }

    @Override
    public int getSessionId() {
        final SessionInfo authResult = ((AuthManager) appService.serviceRegistry.getService(3)).authResult;
        // -1 is returned when the auth service holds no result.
        return authResult != null ? authResult.value : -1;
    }

    @Override
    public String getAuthError() {
        return ((AuthManager) appService.serviceRegistry.getService(3)).errorMessage;
    }

    public void setAuthenticated(boolean isAuthenticated) {
        Log.d("zd0", "isAuthenticated = " + isAuthenticated);
        // Because the swap is from the opposite value, repeating a value does nothing. For
        // example, two calls of setAuthenticated(false) clear application.initialized only once. A
        // false value does not reset connected.
        if (this.authenticated.compareAndSet(!isAuthenticated, isAuthenticated))
            if (isAuthenticated) {
                connected = true;
            } else {
                application.initialized = false;
            }
    }

    public void setReconnectPaused2(boolean isPaused) {
        // Acts only on a change. It is mirrored into the application, which updates the reconnect
        // screen at once in the foreground and otherwise marks the update as pending.
        if (reconnectPaused != isPaused) {
            reconnectPaused = isPaused;
            Log.d("BaseApplication", "setReconnectPaused()isPaused=" + isPaused + " isReconnectPending="
                    + application.isReconnectPending + " isInForeground()=" + application.isAppInForeground());
            if (application.isReconnectPaused != isPaused) {
                application.isReconnectPaused = isPaused;
                // update the reconnect screen right away in the foreground, otherwise leave it pending
                if (application.isAppInForeground()) {
                    application.isReconnectPending = false;
                    application.updateReconnectActivityVisibility2();
                    return;
                }
                application.isReconnectPending = true;
            }
        }
    }

    public void setReconnecting2(boolean reconnecting) {
        synchronized (lock) {
            // Runs on a change of state, or whenever reconnect is paused, and any pause is cleared
            // here. For example, setReconnecting2(true) while already reconnecting but paused
            // unpauses and resets reconnectStartTime.
            if (this.reconnecting != reconnecting || reconnectPaused) {
                this.reconnecting = reconnecting;
                application.setIsReconnect2(reconnecting);
                if (reconnectPaused)
                    setReconnectPaused2(false);
                Log.d("zd0", "setReconnecting(" + reconnecting + ")");
                if (!reconnecting) {
                    // Stopping cancels an unfinished task with interruption, ignores any error
                    // from cancel, and drops the reference.
                    if (reconnectTask != null && reconnectTask.getStatus() != AsyncTask.Status.FINISHED) {
                        Log.d("zd0", "canceling reconnect task");
                        if (!reconnectTask.isCancelled())
                            try {
                                reconnectTask.cancel(true);
                            } catch (Exception ignored) {
                                
                            }
                        reconnectTask = null;
                    }
                } else {
                    // Starting records the time and, when no task exists or the last one has
                    // finished, posts DispatchRunnable3(this, 20) to the handler with no delay. A
                    // task that is still running is left alone.
                    reconnectStartTime = System.currentTimeMillis();
                    if (reconnectTask == null || reconnectTask.getStatus() == AsyncTask.Status.FINISHED)
                        appService.handler.postDelayed(new DispatchRunnable3(this, 20), 0);
                }
            }
        }
    }
}
