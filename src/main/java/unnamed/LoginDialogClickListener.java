/*
 * Dialog click handler that, whichever button fires it, dismisses the dialog, sets the login
 * activity's auth strategy to GP and restarts authentication.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public final BaseLoginActivity activity;

    public LoginDialogClickListener(BaseLoginActivity baseLoginActivity) {
        this.activity = baseLoginActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // Setting the strategy before startAuthentication lets that call see GP.
        this.activity.setAuthStrategy(BaseApplication.AuthStrategy.GP);
        this.activity.startAuthentication(true);
    }
}
