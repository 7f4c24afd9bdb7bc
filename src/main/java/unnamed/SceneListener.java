package unnamed;

import android.widget.EditText;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;

/**
 * Runs when a rate-app scene comes in: it hands the scene's buttons to the dialog and reports the
 * scene. Kind 0 five stars (open the market or not), 1 write to support (the comment and send or
 * not), 2 thank you.
 */
public final class SceneListener implements Runnable {
    public final RateAppAfterWinDialog dialog;
    public final int kind;
    public SceneWrapper scene;

    public SceneListener(RateAppAfterWinDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (scene == null) {
            return;
        }
        switch (kind) {
            case 0:
                ViewUtils.setOnClickListener(scene.sceneLayout, R.id.btn_open_market, dialog);
                ViewUtils.setOnClickListener(scene.sceneLayout, R.id.btn_cancel_open_market, dialog);
                dialog.getBaseApplication().reportFirebaseEvent("rate_app", "enter_scene", "5 stars selected");
                break;
            case 1:
                dialog.commentsInput = (EditText) scene.sceneLayout.findViewById(R.id.comment);
                ViewUtils.setOnClickListener(scene.sceneLayout, R.id.btn_send, dialog);
                ViewUtils.setOnClickListener(scene.sceneLayout, R.id.btn_cancel_send, dialog);
                dialog.getBaseApplication().reportFirebaseEvent("rate_app", "enter_scene", "write message to support");
                break;
            default:
                ViewUtils.setOnClickListener(scene.sceneLayout, R.id.btn_ok, dialog);
                dialog.getBaseApplication().reportFirebaseEvent("rate_app", "enter_scene", "thank you");
                break;
        }
    }
}
