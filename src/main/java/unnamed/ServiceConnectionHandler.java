/*
 * Handles binding for two kinds of owner, chosen by kind: 0 treats target as a
 * LoginProgressActivity, and any other kind treats it as a k76 client. For the activity, a
 * connected binder becomes an AppService2, either directly or through a RemoteAppService proxy. A
 * login task that is still pending then starts with it, and disconnection clears the reference.
 * For the client, connection stores a Messenger and moves its queued items into a list passed to a
 * coroutine launch; disconnection clears the Messenger.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.LoginProgressActivity;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;

import kotlin.coroutines.CoroutineContext;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final int kind;
    public final Object target;

    public ServiceConnectionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        AppService2 appService = null;
        Object owner = target;
        switch (kind) {
            case 0:
                int activityState = LoginProgressActivity.state;
                Log.d("LoginProgressActivity", "AppService is connected");
                int stubState = AppServiceConstants.code;
                // With a null binder, appService stays null and is stored on the activity as null.
                if (service != null) {
                    IInterface queryLocalInterface = service.queryLocalInterface("com.renlano.client.android.services.aidl.IAppService");
                    // queryLocalInterface returns the interface object only when the service lives
                    // in this process; otherwise only the raw binder is available, and calls must
                    // go through the proxy.
                    if (queryLocalInterface != null && queryLocalInterface instanceof AppService2) {
                        appService = (AppService2) queryLocalInterface;
                    } else {
                        // remote binder: wrap it in a proxy
                        RemoteAppService proxy = new RemoteAppService();
                        proxy.remote = service;
                        appService = proxy;
                    }
                }
                LoginProgressActivity loginProgressActivity = (LoginProgressActivity) owner;
                loginProgressActivity.appService = appService;
                // An AsyncTask can execute only once, so the task starts only while it is still
                // PENDING; a reconnect after it has started does not run it again.
                if (loginProgressActivity.loginTask.getStatus() == AsyncTask.Status.PENDING) {
                    try {
                        LoginProgressTask loginProgressTask = loginProgressActivity.loginTask;
                        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                        AppService2 currentService = loginProgressActivity.appService;
                        // Runs on the shared thread pool with the activity, the service, its
                        // connection info, the login data and TRUE as parameters.
                        // executeOnExecutor returns the same task object.
                        loginProgressActivity.loginTask = (LoginProgressTask) loginProgressTask.executeOnExecutor(executor, loginProgressActivity, currentService, currentService.getConnectionInfo(), loginProgressActivity.loginData, Boolean.TRUE);
                        return;
                    } catch (RemoteException ignored) {
                        return;
                    }
                }
                return;
            default:
                k76 client = (k76) owner;
                Log.d("SessionLifecycleClient", "Connected to SessionLifecycleService. Queue size " + ((LinkedBlockingDeque) client.e).size());
                client.d = new Messenger(service);
                ArrayList pending = new ArrayList();
                ((LinkedBlockingDeque) client.e).drainTo(pending);
                l6.K(vf1.a((CoroutineContext) client.c), null, null, new i86(client, pending, null), 3);
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        Object owner = target;
        switch (kind) {
            case 0:
                int activityState = LoginProgressActivity.state;
                Log.d("LoginProgressActivity", "AppService disconnected");
                ((LoginProgressActivity) owner).appService = null;
                return;
            default:
                Log.d("SessionLifecycleClient", "Disconnected from SessionLifecycleService");
                k76 client = (k76) owner;
                // The Messenger stays null until the next onServiceConnected.
                client.d = null;
                client.getClass();
                return;
        }
    }
}
