/*
 * Background task behind the login progress screen. onProgressUpdate turns a stage number into
 * status text, onPostExecute acts on the Boolean outcome, and onCancelled stops AppService.
 * Success starts AppService and finishes the activity with RESULT_OK. Failure reads a login error
 * code from the service inherited from BackgroundTask and picks one of four outcomes: a kick
 * dialog, blocked-user handling, a cancelled result carrying the message, or a logout followed by
 * the login screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.LoginProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class LoginProgressTask extends BackgroundTask {
    public final LoginProgressActivity activity;

    public LoginProgressTask(LoginProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancelled() {
	super.onCancelled();
	LoginProgressActivity activity = this.activity;
	activity.getApplicationContext().stopService(
		AppService.createIntent(
			activity.getApplicationContext()));
    }

    @Override
    public final void onPostExecute(Object value) {
	Boolean result = (Boolean) value;
	LoginProgressActivity activity = this.activity;
	if (result != null && result) {
	    // API 26 through 33 inclusive go through ServiceStarter.startForegroundService; earlier
	    // and later versions use startService.
	    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) &&
		(Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU)) {
		ServiceStarter.startForegroundService(activity.getApplicationContext(), AppService.createIntent(activity.getApplicationContext()));
	    } else {
		activity.getApplicationContext().startService(
			AppService.createIntent(activity.getApplicationContext()));
	    }
	    activity.setResult(Activity.RESULT_OK);
	    activity.finish();
	} else if (result != null && !result) {
	    // Stays 0 when the service is unbound or the remote call fails, which leads to the plain
	    // kick dialog branch below.
	    int loginError = 0;
	    if (serviceBound) {
		try {
		    loginError = service.getLoginError();
		} catch (RemoteException e) {
		}
	    }
	    if (loginError == 11) {
		Intent intent = IntentFactory.createActionIntent(
			"ACTION_SHOW_KICK_DIALOG");
		intent.putExtra("kickCauseType", KickCause.USER_BAN);
		intent.putExtra("kickCauseMessage", message);
		activity.startActivity(intent);
	    } else if (loginError == 10) {
		IConnectionConfiguration
		.from(activity.app).onUserBlocked();
	    } else if (loginError == 19) {
		// nothing to do for this error
	    } else if (loginError == 0) {
		Intent intent = IntentFactory.createActionIntent(
			"ACTION_SHOW_KICK_DIALOG");
		intent.putExtra("kickCauseMessage", message);
		activity.startActivity(intent);
	    } else if (loginError >= 0 && loginError != 1) {
		Intent resultData = new Intent();
		resultData.putExtra("message", message);
		activity.setResult(Activity.RESULT_CANCELED, resultData);
		activity.finish();
	    } else  {
		// log out from the server and open the login screen
		if (activity.appService != null) {
		    activity.postToApplication(new LoginProgressAction(activity, 0));
		} else {
		    Log.w("LoginProgressActivity", "can't log out from server because app service is null");
		}
		AppUtils.openLogin(activity);
	    }
	} else {
	    // A null result finishes with RESULT_CANCELED and no result data.
	    activity.setResult(Activity.RESULT_CANCELED);
	    activity.finish();
	}
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
	Integer[] progress = (Integer[]) values;
	LoginProgressActivity activity = this.activity;
	String status = "";
	// Stage 0 uses the connecting string, so entry 0 of loginprogress_states is never shown; other
	// stages index the array and must lie within its length.
	if (progress[0] == 0) {
	    status += activity.getResources().
		    getString(R.string.loginprogress_connecting);
	} else {
	    status = activity.getResources()
		    .getStringArray(R.array.loginprogress_states)[progress[0]];
	}
	activity.statusText.setText(status);
    }
}
