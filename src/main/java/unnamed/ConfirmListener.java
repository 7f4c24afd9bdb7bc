package unnamed;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.services.action.IGiftInfo;

import java.util.concurrent.Callable;

/**
 * Task of the "take the gift" dialogs (run by DialogBuilder off the main thread): its result is
 * the gift taken, an IGiftInfo, which the dialog's listener shows. source is the gift info the
 * dialog offers, or the app service when the mega bonus screen takes its current gift.
 */
public final class ConfirmListener implements Callable<Object> {
    public final Object context;
    public final Object source;

    public ConfirmListener(Object context, Object source) {
        this.context = context;
        this.source = source;
    }

    @Override
    public final Object call() {
        // The action protocol in this tree has no take request yet, so the gift handed on is the
        // one the service reported last; the server's reply will replace it once there is one.
        if (source instanceof IGiftInfo) {
            return source;
        }
        if (context instanceof MegaBonusActivity) {
            return ((MegaBonusActivity) context).serviceListener.giftInfo;
        }
        return null;
    }
}
