package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

/**
 * Asks the game service to join a simple (quick) game with the chosen parameters; the outcome
 * comes later to the callback. The load result says whether the request could be made.
 */
public final class SimpleGameRegistrationLoader extends AsyncTaskLoader<Boolean> {
    public final AppService2 service;
    public final int gameModuleId;
    public final ArrayList params;
    public final IGameOperationCallback callback;
    public Boolean result;

    public SimpleGameRegistrationLoader(Context context, AppService2 service, int gameModuleId, ArrayList params, IGameOperationCallback callback) {
        super(context);
        this.service = service;
        this.gameModuleId = gameModuleId;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final Boolean loadInBackground() {
        try {
            TableGameService gameService = service.getTableGameService();
            if (gameService == null) {
                return Boolean.FALSE;
            }
            gameService.sendTableList(gameModuleId, params, callback);
            return Boolean.TRUE;
        } catch (RemoteException e) {
            Log.w("SimpleGameRegistration", "Can't request simple game registration", e);
            return Boolean.FALSE;
        }
    }

    @Override
    public final void deliverResult(Boolean data) {
        result = data;
        super.deliverResult(data);
    }

    @Override
    public final void onStartLoading() {
        // the request is made once; a restarted screen only gets its outcome again
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }
}
