package unnamed;

import android.app.DialogFragment;

/** Closes a dialog once its bonus has been counted in (kind 21: the rewarded video bonus). */
public final class DialogRunnable implements Runnable {
    public final DialogFragment dialog;
    public final int kind;

    public DialogRunnable(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may be gone already (user closed it or the activity stopped).
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
