package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseLoginActivity;

import org.json.JSONObject;

import ru.ok.android.sdk.OkListener;

/**
 * Odnoklassniki answers to the login screen. Kind 0: the result of the OK authorization screen;
 * kind 1: the check of the stored tokens, which asks for authorization again when they are no
 * longer valid. Success goes on to the login progress.
 */
public final class OkLoginListener implements OkListener {
    public final BaseLoginActivity activity;
    public final int kind;

    public OkLoginListener(BaseLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(JSONObject json) {
        activity.runOnUiThread(activity::startLoginProgress);
    }

    @Override
    public final void onError(String error) {
        activity.runOnUiThread(() -> {
            if (kind == 1) {
                activity.startOkAuth();
            } else {
                if (error != null) {
                    AppUtils.makeStyledToast(activity, error, Toast.LENGTH_SHORT).show();
                }
                activity.showProgress(true);
            }
        });
    }
}
