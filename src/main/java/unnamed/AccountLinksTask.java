package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;

/**
 * Fetches the account's platform links off the main thread (kind 0) and hands the response (null
 * when none came) to the listener given to execute.
 */
public final class AccountLinksTask extends AsyncTask<Object, Void, Object> {
    public final Context context;
    public final UserProfileInterface service;
    public final int kind;
    public DialogBuilder.ResultListener listener;

    public AccountLinksTask(Context context, UserProfileInterface service, int kind) {
        this.context = context;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object doInBackground(Object... params) {
        listener = (DialogBuilder.ResultListener) params[0];
        try {
            return service.getPlatformAccountLink();
        } catch (RemoteException e) {
            Log.w("AccountLinkingFragment", "can't get the account links", e);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        listener.onResult(result);
    }
}
