package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * The mega bonus prize dialog: shown while the gift is taken (DialogBuilder runs the task and
 * closes it). When it closes the session updates held back resume and the prize is shown on the
 * card that was turned.
 */
public final class CardTable extends DialogFragment {
    public MegaBonusActivity activity;
    public PrizeInfo prize;
    /** The prize card turned; null when the spin button opened the dialog. */
    public View card;
    public AppSettings settings;
    /** The variables an expression evaluated in this context reads (a VariableSource). */
    public Object variables;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(getString(R.string.mega_bonus_prize_opening));
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (settings != null) {
            settings.setUpdatesEnabled(true);
        }
        IGiftInfo gift = activity != null && activity.serviceListener != null ? activity.serviceListener.giftInfo : null;
        if (prize != null && gift != null) {
            prize.onGiftReceived(card, gift);
        }
    }
}
