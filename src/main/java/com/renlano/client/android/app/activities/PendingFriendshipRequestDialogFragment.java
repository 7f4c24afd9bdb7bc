package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.DeclineListener;

/**
 * Asks the user to accept or decline the friendship request of "userNick" (args userId,
 * userNick). The lifecycle is the reject dialog's: it closes by itself once the request is
 * answered elsewhere or the contact is removed.
 */
public class PendingFriendshipRequestDialogFragment extends FriendshipRequestRejectDialogFragment
{
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = li.inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.friendship_request_dialog_title);
        builder.contentView = layout;
        builder.setNegativeButton(R.string.friendship_request_dialog_btn_decline, new DeclineListener(this, 2));
        builder.setPositiveButton(R.string.friendship_request_dialog_btn_accept, new DeclineListener(this, 1));
        TextView textMessage = (TextView) layout.findViewById(R.id.textMessage);
        textMessage.setText(getString(R.string.friendship_request_dialog_msg, userNick));
        return builder.create();
    }
}
