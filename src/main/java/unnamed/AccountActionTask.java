package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IOperationResult;

import java.util.concurrent.Callable;

/**
 * An account request run behind DialogBuilder's progress dialog on a worker thread. kind 2 asks
 * for the premium account trial; the new premium state then comes from the server by itself, so
 * only a refusal is shown here (the server's message, or a general one).
 */
public final class AccountActionTask implements Callable<Object> {
    public final Activity activity;
    public final int kind;
    /** The service the request goes to; null when it could not be got. */
    public IPaymentService service;

    public AccountActionTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 2) {
            return null;
        }
        IOperationResult result = null;
        if (service != null) {
            try {
                result = service.requestPremiumTrial();
            } catch (RemoteException e) {
                Log.w("AccountActionTask", "Can't request premium trial", e);
            }
        }
        PaymentOperationResultProto proto = result == null ? null : (PaymentOperationResultProto) result.message;
        if (proto == null || proto.resultCode != PaymentResultCode.OK) {
            final String message = proto != null && !StringUtils4.isEmpty(proto.errorMessage)
                    ? proto.errorMessage : activity.getString(R.string.premium_account_is_not_unlocked);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AppUtils.makeStyledToast(activity, message, 1).show();
                }
            });
        }
        return result;
    }
}
