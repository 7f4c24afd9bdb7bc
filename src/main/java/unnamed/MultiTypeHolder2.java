package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.BuddiesFragment;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;

/**
 * Holds a value for its kind and answers the callbacks that kind is given to:
 * 0 a div scroller found by id, 16 the result a callable task completes;
 * 12 the VK login result of the login screen; 15 the friends count of the buddies list;
 * 18 the outcome of sending a complaint.
 */
public final class MultiTypeHolder2 implements DialogBuilder.ResultListener, VKAuthCallback {
    public final Object value;
    public final int kind;

    public MultiTypeHolder2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 15:
                // The invite view shows only while the list has no friends.
                ((BuddiesFragment) value).setEmptyViewHidden(((Integer) result).intValue() > 0);
                return;
            case 18: {
                ComplaintToUserActivity activity = (ComplaintToUserActivity) value;
                if (Boolean.TRUE.equals(result)) {
                    Toast.makeText(activity, R.string.complaint_to_user_sent_toast, Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, R.string.operation_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
        }
    }

    /** VK signed the user in: the login goes on with the VK strategy. */
    @Override
    public final void onLogin(VKAccessToken token) {
        ((BaseLoginActivity) value).startLoginProgress();
    }

    @Override
    public final void onLoginFailed(int errorCode) {
        ((BaseLoginActivity) value).showProgress(true);
    }
}
