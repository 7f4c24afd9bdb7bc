package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.gameservice.IOperationResult;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * "Play now" (kind 1): asks the game service to seat the player at a quick game of the given game
 * module, with no settings of its own, and waits for the join result, which is the task's result
 * (null when none came in time).
 */
public final class QuickGameTask extends Binder implements java.util.concurrent.Callable<Object>, IGameOperationCallback {
    /** How long the join may take before the lobby gives up waiting. */
    public static final long JOIN_TIMEOUT_MS = 30000;

    public final ShellActivity activity;
    public final AppService2 service;
    public final int gameModuleId;
    public final int kind;
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile IOperationResult result;

    public QuickGameTask(ShellActivity activity, AppService2 service, int gameModuleId, int kind) {
        this.activity = activity;
        this.service = service;
        this.gameModuleId = gameModuleId;
        this.kind = kind;
        attachInterface(this, "com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final Object call() throws Exception {
        if (service == null) {
            return null;
        }
        service.getTableGameService().sendTableList(gameModuleId, new ArrayList(), this);
        done.await(JOIN_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        return result;
    }

    @Override
    public final void onAvailabilityChanged(boolean isOperationAvailable) {
        // Only the join result ends the wait.
    }

    @Override
    public final void onOperationResult(IOperationResult operationResult) {
        result = operationResult;
        done.countDown();
    }
}
