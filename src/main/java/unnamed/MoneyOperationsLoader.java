package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.List;

/**
 * Loads one page of the user's money operations history from the chips service. Null when the
 * service is not connected or the call fails.
 */
public final class MoneyOperationsLoader extends AsyncTaskLoader<List<IMoneyOperationRecord>> {
    public AppService2 appService;
    public int page;

    public MoneyOperationsLoader(Context context) {
        super(context);
    }

    @Override
    public final void onStartLoading() {
        forceLoad();
    }

    @Override
    public final List<IMoneyOperationRecord> loadInBackground() {
        if (appService == null) {
            return null;
        }
        try {
            return appService.getChipsService().getMoneyOperations(page);
        } catch (RemoteException e) {
            Log.w("MoneyOperationsLoader", "Can't load money operations page " + page, e);
            return null;
        }
    }
}
