package unnamed;

import android.app.Activity;

import com.renlano.client.android.services.friends.IOperationResult;

import java.util.concurrent.Callable;

/**
 * Claims a friends bonus of the given type (1: the playing friends bonus, for sharing it) from
 * the friends service, for the signed-in user. Run behind a dialog; the result is the service's
 * answer, null without a service.
 */
public final class ShareDialog implements Callable<IOperationResult> {
    public final Activity activity;
    public final int type;
    public FriendService shareService;

    public ShareDialog(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final IOperationResult call() throws Exception {
        FriendService service = shareService;
        if (service == null) {
            return null;
        }
        long userId = ((com.renlano.client.android.app.BaseApplication) activity.getApplication()).getSessionCache().userId;
        return service.performOperation(type, userId);
    }
}
