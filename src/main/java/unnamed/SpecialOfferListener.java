package unnamed;

import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Keeps a special offer dialog on the current offer: an active offer of the dialog's type starts
 * its countdown, an offer that is gone closes the dialog.
 */
public final class SpecialOfferListener extends OfferListener {
    public final SpecialOfferDialog dialog;

    public SpecialOfferListener(SpecialOfferDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSpecialOfferInfo(final ISpecialOfferInfo offer) {
        dialog.runOnActivityThread(new Runnable() {
            @Override
            public void run() {
                dialog.specialOfferInfo = offer;
                if (offer == null || !offer.isActive()) {
                    dialog.dismissAllowingStateLoss();
                } else if (dialog.timerView != null) {
                    dialog.timerView.start(offer.getRemainingExpireTime(), true);
                }
            }
        });
    }

    @Override
    public final void onDisconnected() {
    }
}
