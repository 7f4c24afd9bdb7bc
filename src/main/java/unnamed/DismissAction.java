package unnamed;

import android.content.DialogInterface;

/**
 * Runs its action when a dialog is dismissed. Kind 2 (TaskRunnable3 kind 10): the action is the
 * task that built and showed the dialog, so the dialog comes back until the app goes away.
 */
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final Runnable action;
    public final int kind;

    public DismissAction(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        action.run();
    }
}
