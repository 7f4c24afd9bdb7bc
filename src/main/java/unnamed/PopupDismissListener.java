/*
 * Re-enables the fragment's smile button when the smile picker popup closes, and does nothing when
 * the fragment has no smile button.
 */
package unnamed;

import android.widget.PopupWindow;

import com.renlano.client.android.app.activities.TPGameFragment;

/** Kind 2: the smile picker closed, so the smile button works again. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final TPGameFragment fragment;
    public final int kind;

    public PopupDismissListener(TPGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        if (fragment.smileButton != null) {
            fragment.smileButton.setEnabled(true);
        }
    }
}
