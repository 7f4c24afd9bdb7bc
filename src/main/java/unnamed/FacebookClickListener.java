package unnamed;

import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * A tap on the Facebook button: Facebook becomes the auth strategy; the button itself then runs
 * the Facebook login, whose result comes to LoginResultCallback.
 */
public final class FacebookClickListener implements View.OnClickListener {
    public final BaseLoginActivity activity;

    public FacebookClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
        activity.showProgress(false);
    }
}
