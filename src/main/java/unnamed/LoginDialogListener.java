package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Buttons of the login screen's dialogs. Kind 0: "already have an account" opens the login panel;
 * 1: network settings; 2: try the connection again.
 */
public final class LoginDialogListener implements DialogInterface.OnClickListener {
    public final BaseLoginActivity activity;
    public final int kind;

    public LoginDialogListener(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 0:
                activity.showLoginPanel();
                activity.showProgress(true);
                break;
            case 1:
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                break;
            default:
                activity.startAuthentication(false);
                break;
        }
    }
}
