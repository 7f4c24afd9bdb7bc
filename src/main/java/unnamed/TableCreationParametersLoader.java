package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;

import java.util.List;

/**
 * Loads the parameters a new cash table can be created with, for a game and the settings chosen
 * so far; null when the service is missing or the request failed.
 */
public final class TableCreationParametersLoader extends AsyncTaskLoader<ITableCreationParameterResponse> {
    public int gameId;
    public List parameters;
    public TableGameService gameService;
    public ITableCreationParameterResponse result;

    public TableCreationParametersLoader(Context context) {
        super(context);
    }

    @Override
    public final void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        } else {
            forceLoad();
        }
    }

    @Override
    public final ITableCreationParameterResponse loadInBackground() {
        if (gameService == null) {
            return null;
        }
        try {
            result = gameService.createTableParameters(gameId, parameters);
        } catch (RemoteException e) {
            Log.w("CreateCashTableActivity", "Can't load table creation parameters", e);
        }
        return result;
    }
}
