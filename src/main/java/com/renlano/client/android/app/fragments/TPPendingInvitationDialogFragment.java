/*
 * Builds the pending-invitation message for a table. It reads the "sb" and "bb" values from the
 * table settings, formats each as an amount, joins them into one string, and inserts that string
 * with the inviter and table names into the final message.
 */
package com.renlano.client.android.app.fragments;

import android.app.Activity;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

import java.util.List;

import unnamed.ParamUtils;
import unnamed.StringUtils4;
import unnamed.TableDetails;

public class TPPendingInvitationDialogFragment extends PendingInvitationDialogFragment {

    @Override
    public String getMessage() {
        Activity activity = getActivity();
        // invitation.message is cast to TableDetails, so any other message type throws
        // ClassCastException here.
        List stakes = ((TableDetails) invitation.message).settings.params;
        long sb = ParamUtils.getLong("sb", stakes);
        long bb = ParamUtils.getLong("bb", stakes);
        String sbStr = StringUtils4.formatAmount(activity, 3, sb);
        String bbStr = StringUtils4.formatAmount(activity, 3, bb);
        String blindsStr = getString(2131952444, sbStr, bbStr);
        return getString(2131952445,
            inviterName, ((TableDetails) invitation.message).name, blindsStr);
    }

}
