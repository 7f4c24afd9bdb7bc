/*
 * Dialog click listener whose own which field, not the clicked button, decides between submitting
 * a rating and dismissing the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.fragments.RateAppDialog;

public final class RateAppDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final RateAppDialog dialog;

    public RateAppDialogClickListener(RateAppDialog dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The field shadows the onClick parameters: 0 submits with true, and any other value
        // dismisses.
        switch (this.which) {
            case 0:
                this.dialog.submitRating(true);
                break;

            default:
                this.dialog.dismiss();
                break;
        }
    }
}
