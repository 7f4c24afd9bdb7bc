package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;

/**
 * The settings' confirmation buttons. kind 0: delete the account (asked of the server off the
 * main thread; once accepted the user is logged out, else an error toast shows); kind 1: log out
 * (the server session ends, the saved credentials are cleared and the login screen opens).
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final SettingsActivity.SettingsFragment fragment;
    public final int kind;

    public ConfirmDialogListener(SettingsActivity.SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final Activity activity = fragment.getActivity();
        if (!(activity instanceof BaseAppServiceActivity)) {
            return;
        }
        final BaseAppServiceActivity serviceActivity = (BaseAppServiceActivity) activity;
        if (kind == 1) {
            logout(serviceActivity);
            return;
        }
        final AppService2 service = serviceActivity.service;
        // On a pool thread: the application's one-thread executor may be held by another
        // service's slow request while the user waits on this screen.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean deleted = false;
                try {
                    IUserAccountDeleteResponse response = service != null ? service.getUserProfileService().requestUserAccountDelete() : null;
                    deleted = (response != null) && ResponseUtils.isOk(((AccountDeleteResponse) response.message).result);
                } catch (RemoteException e) {
                    Log.w("ConfirmDialogListener", "Can't delete the account", e);
                }
                final boolean accepted = deleted;
                serviceActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (accepted) {
                            logout(serviceActivity);
                        } else {
                            Toast.makeText(serviceActivity, R.string.settings_delete_account_error_toast, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        });
    }

    static void logout(BaseAppServiceActivity activity) {
        BaseApplication app = activity.app;
        AppService2 service = activity.service;
        if (service != null) {
            activity.postToApplication(new ServiceCall(service, 1));
        }
        synchronized (app) {
            app.loginCredentials = null;
        }
        // Logged out before the login screen opens: the disconnect queued above may run later.
        app.initialized = false;
        app.onCredentialsChanged();
        AppUtils.openLogin(activity);
    }
}
