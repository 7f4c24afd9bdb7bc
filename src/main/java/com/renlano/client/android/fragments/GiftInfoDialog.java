package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.os.Bundle;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

import unnamed.AlertDialogBuilder;
import unnamed.DialogClickHandler;
import com.renlano.client.android.views.TimerView;

/**
 * The periodic gift (argument "giftInfo"): when it is ready the button takes it, otherwise the
 * time left is shown.
 */
public class GiftInfoDialog extends AppServiceDialogFragment {

    public IGiftInfo giftInfo;
    /** The gift the button takes; set only while the gift is ready. */
    public IGiftInfo selectedGift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        giftInfo = args != null ? (IGiftInfo) args.getParcelable("giftInfo") : null;
        selectedGift = giftInfo != null && giftInfo.getRemainingMillis() <= 0 ? giftInfo : null;
    }

    /** Shown and its screen still running: results may still be shown over it. */
    public final boolean isActive() {
        return isAdded() && !isRemoving() && isActivityReady();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.gift_info_dialog_title);
        if (selectedGift != null) {
            builder.setMessage(R.string.gift_info_dialog_msg);
            builder.setPositiveButton(R.string.gift_info_dialog_btn_get_bonus, new DialogClickHandler(this, 4));
        } else {
            long left = giftInfo != null ? giftInfo.getRemainingMillis() : 0L;
            builder.setMessage(getString(R.string.gift_info_dialog_timer_prefix) + " " + TimerView.formatTime(left));
            builder.setPositiveButton(R.string.btn_ok, null);
        }
        return builder.create();
    }
}
