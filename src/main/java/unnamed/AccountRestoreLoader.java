/*
 * onCreateLoader builds a loader whose loadInBackground makes the restore call on a worker thread,
 * and onLoadFinished acts on its result on the main thread. The two share requestFailed, which is
 * volatile for that reason. It lets onLoadFinished tell a failed request from an answer that was
 * not OK.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.AsyncTaskLoader;
import android.content.Loader;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.AccountInactiveActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;

/**
 * Restores an inactive account with its restore token, off the main thread. A restored account
 * goes back to the login screen; a failure is told in a toast and the user stays here.
 */
public final class AccountRestoreLoader implements LoaderManager.LoaderCallbacks<IUserAccountRestoreResponse> {
    public final AccountInactiveActivity activity;
    public final long userId;
    public final String restoreToken;
    /** Set when the request itself failed (no service or a binder error). */
    public volatile boolean requestFailed;

    public AccountRestoreLoader(AccountInactiveActivity activity, long userId, String restoreToken) {
        this.activity = activity;
        this.userId = userId;
        this.restoreToken = restoreToken;
    }

    @Override
    public final Loader<IUserAccountRestoreResponse> onCreateLoader(int id, Bundle args) {
        return new AsyncTaskLoader<IUserAccountRestoreResponse>(activity) {
            @Override
            public IUserAccountRestoreResponse loadInBackground() {
                // Reset on each load, so a retry that reaches the server does not keep an earlier
                // failure.
                requestFailed = false;
                try {
                    AppService2 service = activity.service;
                    // Without a bound service the call is skipped, and this counts as a failed
                    // request.
                    if (service != null) {
                        return service.getUserProfileService().restoreUserAccount(userId, restoreToken);
                    }
                } catch (Exception e) {
                    Log.w("AccountInactiveActivity", "Can't restore account", e);
                }
                requestFailed = true;
                return null;
            }
        };
    }

    @Override
    public final void onLoadFinished(Loader<IUserAccountRestoreResponse> loader, IUserAccountRestoreResponse response) {
        // A closing activity gets neither the login screen nor a toast.
        if (activity.isFinishing()) {
            return;
        }
        if ((response != null) && ResponseUtils.isOk(((UserAccountRestoreResponse) response.message).result)) {
            AppUtils.openLogin(activity);
            // Finished after opening login, so the back button does not return here.
            activity.finish();
        } else {
            // requestFailed picks the message: a thrown call or no service gives the restore
            // error, while a response that is null or not OK gives the unknown error.
            Toast.makeText(activity, requestFailed ? R.string.account_inactive_restore_error_toast
                    : R.string.account_inactive_restore_unknown_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The class keeps no reference to the loaded response, so there is nothing to release.
     */
    @Override
    public final void onLoaderReset(Loader<IUserAccountRestoreResponse> loader) {
    }
}
