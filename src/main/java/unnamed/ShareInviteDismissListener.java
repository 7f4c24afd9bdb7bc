package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

/**
 * Closes the deep link screen once the share (kind 0) or invite (kind 1) chooser it opened is
 * gone; the screen stayed open only to host that chooser.
 */
public final class ShareInviteDismissListener implements DialogInterface.OnDismissListener {
    public final HandleDeepLinkingActivity activity;
    public final int kind;

    public ShareInviteDismissListener(HandleDeepLinkingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
