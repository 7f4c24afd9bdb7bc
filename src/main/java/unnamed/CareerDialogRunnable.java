package unnamed;

import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;

/** Runs once the level-up bonus has been counted into the total: the dialog plays its exit. */
public final class CareerDialogRunnable implements Runnable {
    public final TPCareerNewLevelReceivedDialog dialog;
    public final int kind;

    public CareerDialogRunnable(TPCareerNewLevelReceivedDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.playExitAnimation();
    }
}
