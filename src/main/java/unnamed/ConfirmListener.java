package unnamed;

import android.os.RemoteException;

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
    public final Object call() throws RemoteException {
        if (source instanceof IGiftInfo) {
            return source;
        }
        if (source instanceof AppService2) {
            // The server draws the prize; the gift after it reaches the screen's listener too.
            return ((AppService2) source).getCareerService().takeGift();
        }
        if (context instanceof MegaBonusActivity) {
            return ((MegaBonusActivity) context).serviceListener.giftInfo;
        }
        return null;
    }
}
