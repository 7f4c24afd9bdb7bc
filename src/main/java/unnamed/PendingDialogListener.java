package unnamed;

import com.renlano.client.android.app.activities.PendingDialogActivity;

/**
 * A dialog shown on behalf of a PendingDialogActivity. The activity hands itself over before
 * showing the dialog, so the dialog can tell it when it is dismissed.
 */
public interface PendingDialogListener {

    void setPendingActivity(PendingDialogActivity activity);
}
