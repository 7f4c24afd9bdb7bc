package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Registers the spectators list listener with the table game service off the main thread (the
 * table answers with the current list at once) and takes it off again when reset.
 */
public final class SpectatorsListLoader extends AsyncTaskLoader<Void> {
    public SpectatorListener listener;
    public TableGameService gameService;
    private boolean registered;

    public SpectatorsListLoader(Context context) {
        super(context);
    }

    @Override
    public final Void loadInBackground() {
        if (gameService != null && !registered) {
            try {
                gameService.notifyGameEvent(listener);
                registered = true;
            } catch (RemoteException e) {
                Log.w("SpectatorsList", "can't subscribe to the spectators list", e);
            }
        }
        return null;
    }

    @Override
    protected final void onStartLoading() {
        forceLoad();
    }

    @Override
    protected final void onReset() {
        if (gameService != null && registered) {
            try {
                gameService.notifyTableEvent(listener);
            } catch (RemoteException e) {
            }
            registered = false;
        }
    }
}
