package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.RewardedVideoBonusDialog;

/**
 * Button clicks of small dialogs by kind. Kind 11: OK of the rewarded video bonus closes the
 * dialog.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 11) {
            ((RewardedVideoBonusDialog) target).dismissAllowingStateLoss();
        }
    }
}
