/*
 * Finishes a GoogleAuthManager sign-in task. It clears the manager's interactiveInProgress flag
 * and reports the outcome through handleSignInResult or notifySignInResult. The one exception is a
 * silent Google sign-in that needs the user: then the flag stays set while the interactive sign-in
 * runs.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.BaseActivity;

/**
 * The end of a silent sign-in attempt of GoogleAuthManager. Mode 0: Google sign-in; when the
 * account needs the user, the interactive sign-in starts from the activity (its result comes back
 * under RC_ACTIVITY_GOOGLE_SIGN_IN). Mode 1: Play Games, signed in or not.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SignInCompleteListener implements OnCompleteListener {
    public final GoogleAuthManager manager;
    public final BaseActivity activity;
    public final int mode;

    public SignInCompleteListener(GoogleAuthManager manager, BaseActivity activity, int mode) {
        this.manager = manager;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task task) {
        if (mode == 0) {
            try {
                // getResult(ApiException.class) rethrows the task's failure as an ApiException, so
                // a failed silent sign-in goes to the catch block instead of returning an account.
                GoogleSignInAccount account = (GoogleSignInAccount) ((Task<?>) task).getResult(ApiException.class);
                manager.interactiveInProgress = false;
                manager.handleSignInResult(account);
            } catch (ApiException e) {
                // The interactive flow needs a live activity and the manager's client. Without
                // either, SIGN_IN_REQUIRED is handled like any other failure and reported as
                // false.
                if (e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_REQUIRED
                        && !activity.isDestroyed() && manager.client != null) {
                    Log.d("fp3", "silent sign-in needs the user: starting interactive sign-in");
                    // interactiveInProgress is left as it is here, because the sign-in continues
                    // in the activity and ends with its result.
                    activity.startActivityForResult(manager.client.getSignInIntent(), GoogleAuthManager.RC_ACTIVITY_GOOGLE_SIGN_IN);
                } else {
                    Log.w("fp3", "silent sign-in failed: " + e.getStatusCode());
                    manager.interactiveInProgress = false;
                    manager.notifySignInResult(false);
                }
            }
        } else {
            // The && order reads getResult only after isSuccessful, so a failed task yields false
            // instead of throwing. A null result also counts as not authenticated.
            boolean authenticated = task.isSuccessful() && task.getResult() != null
                    && ((AuthenticationResult) task.getResult()).isAuthenticated();
            Log.d("fp3", "Play Games authenticated: " + authenticated);
            manager.interactiveInProgress = false;
            manager.notifySignInResult(authenticated);
        }
    }
}
