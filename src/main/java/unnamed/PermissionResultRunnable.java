package unnamed;

import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Main-thread delivery. Kind 0: the permission check passed, the callback gets the reply; kind 1:
 * it failed, the callback gets the error text. Kind 14: a new special offer opens its dialog.
 */
public final class PermissionResultRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public PermissionResultRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                SpecialOfferNotifier notifier = (SpecialOfferNotifier) target;
                ISpecialOfferInfo offer = (ISpecialOfferInfo) data;
                // Marked first, so a repeated notice of the same offer opens nothing more.
                offer.markShown();
                SpecialOfferDialog.show(notifier.activity.service, notifier.activity, offer.getType(), true);
                return;
            }
            default:
                ((MultiTypeHolder2) target).onResult(kind == 0 ? data : new Exception((String) data));
        }
    }
}
