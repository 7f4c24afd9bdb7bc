package unnamed;

import android.widget.Toast;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R;

/**
 * The login screen's answers: the Facebook login result, and the row chosen in the "other login
 * types" dialog.
 */
public final class LoginResultCallback implements FacebookCallback<LoginResult>, DialogItem.OnSelectedListener {
    public final BaseLoginActivity activity;

    public LoginResultCallback(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        activity.setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
        activity.startLoginProgress();
    }

    @Override
    public final void onCancel() {
        activity.showProgress(true);
    }

    @Override
    public final void onError(FacebookException error) {
        AppUtils.makeStyledToast(activity, error.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        activity.showProgress(true);
    }

    @Override
    public final void onItemSelected(DialogItem item) {
        String key = item.key;
        if ("Odnoklassniki".equals(key)) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.OK);
            activity.startAuthentication(true);
        } else if ("VKontact".equals(key)) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.VK);
            activity.startAuthentication(true);
        } else if ("GooglePlus".equals(key)) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.GP);
            activity.startAuthentication(true);
        } else if ("Registration".equals(key)) {
            // The e-mail account screens open by action name.
            startIfInstalled(IntentFactory.createIntent("ACTION_SHOW_REGISTRATION"));
        } else if ("Login".equals(key)) {
            startIfInstalled(IntentFactory.createIntent("ACTION_SHOW_LOGIN_DATA"));
        } else if ("Guest login".equals(key)) {
            activity.setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
            activity.startAuthentication(true);
        } else if ("Support".equals(key)) {
            AppUtils.sendSupportEmail(activity);
        }
    }

    /**
     * These screens are not part of every build: without one the row does nothing. They answer
     * RESULT_OK once e-mail credentials are stored, and the login screen then logs in with them.
     */
    public final void startIfInstalled(android.content.Intent intent) {
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, BaseLoginActivity.REQUEST_CODE_CLOUDBASE_LOGIN);
        }
    }
}
