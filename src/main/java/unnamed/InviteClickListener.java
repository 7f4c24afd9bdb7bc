package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

/**
 * Buttons of the invite-friends motivation shown after a gift when no gift info came (cashier).
 * Kind 0 (invite) shares the invite link; kind 1 (OK) only closes the dialog.
 */
public final class InviteClickListener implements DialogInterface.OnClickListener {

    public final BuyJagMoneyFragment fragment;
    public final int kind;

    public InviteClickListener(BuyJagMoneyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0 && fragment.isReady()) {
            // utm_medium tells this invite source apart, as the other invite buttons do.
            AppUtils.shareInvite((BaseActivity) fragment.getActivity(), fragment.getBaseApplication().getSessionCache().userId, true,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dgift_taken_congratulations_dialog_btn_invite", null);
        }
    }
}
