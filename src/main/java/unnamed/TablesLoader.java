package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.List;

/**
 * Loads the filters of the cash tables list (one parameter tree each) for the app's game; null
 * when the service is missing or the request failed.
 */
public final class TablesLoader extends AsyncTaskLoader<List<IGeneralizedParameters>> {
    /** The user the filters are loaded for. */
    public int userId;
    public TableGameService tableGameService;
    public List<IGeneralizedParameters> result;

    public TablesLoader(Context context) {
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
    @SuppressWarnings("unchecked")
    public final List<IGeneralizedParameters> loadInBackground() {
        if (tableGameService == null) {
            return null;
        }
        int gameId = ((BaseApplication) getContext().getApplicationContext()).getGameModuleId();
        try {
            result = tableGameService.getPendingList(gameId);
        } catch (RemoteException e) {
            Log.w("BaseActivity", "Can't load the tables list filters", e);
        }
        return result;
    }
}
