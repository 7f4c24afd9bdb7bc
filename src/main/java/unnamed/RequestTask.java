package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.concurrent.Callable;

/**
 * Runs one request against the app service of a bound screen, behind a dialog. The result is
 * the action's answer, null while the screen is not bound.
 */
public final class RequestTask implements Callable<Object> {

    /** A request made through the app service. */
    public interface Action {
        Object run(Activity activity, AppService2 service) throws RemoteException;
    }

    public final Activity activity;
    public final Action action;
    /** The caller's kind of request, kept for the log. */
    public final int kind;

    public RequestTask(Activity activity, Action action, int kind) {
        this.activity = activity;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        AppService2 service = activity instanceof BaseAppServiceActivity ? ((BaseAppServiceActivity) activity).service : null;
        if (service == null) {
            android.util.Log.w("RequestTask", "Request " + kind + " skipped: no service");
            return null;
        }
        return action.run(activity, service);
    }
}
