/*
 * Dialog fragment that asks whether to reject a friendship request from one user, with a
 * decline-now button and a decline-always button. The user id and nick come from the fragment
 * arguments. A roster listener for that id is registered with the friends service while the app
 * service is connected, and removed on disconnect. Roster changes close the dialog once the entry
 * no longer shows an authorization request, and dismissal is passed on to the pending activity
 * when one is set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.DeclineListener;
import unnamed.FriendsService;
import unnamed.PendingDialogListener;
import unnamed.RosterEntryListener;
import unnamed.RosterListenerImpl;

public class FriendshipRequestRejectDialogFragment extends AppServiceDialogFragment
    implements PendingDialogListener, RosterEntryListener
{
    public long userId;
    public String userNick;
    public FriendsService friendService;
    public RosterListenerImpl rosterListener;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void onAppServiceConnected(AppService2 service)
    {
        appService = service;
        try
        {
            friendService = service.getFriendsService();
            friendService.addRosterListener(rosterListener);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAppServiceDisconnected()
    {
        try
        {
            // Guarded because friendService stays null if connecting never ran or failed before it
            // was set.
            if (friendService != null)
                friendService.removeRosterListener(rosterListener);
        }
        catch (RemoteException e)
        {

        }
        appService = null;
        friendService = null;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        pendingActivity = activity;
    }

    @Override
    public final void onRosterEntryChanged(int type, IRosterEntry rosterItem)
    {
        // Dismisses when the entry has no presence, when its presence no longer has
        // authorizationRequested set, or when the change type is 1. For example, a presence with
        // authorizationRequested true and type 0 keeps the dialog open. dismissAllowingStateLoss
        // lets this run even after state was saved.
        if (!((rosterItem.presence != null) && rosterItem.presence.authorizationRequested) || type == 1)
            dismissAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        Bundle args = getArguments();
        // A missing key gives getLong's default of 0.
        userId = args.getLong("userId");
        userNick = args.getString("userNick");
        // Built before super.onCreate, so the listener exists whenever onAppServiceConnected
        // registers it.
        rosterListener = new RosterListenerImpl(userId, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout and returns that FrameLayout, so later
        // lookups search inside it.
        View pendingDialogLayout = li.inflate(R.layout.pending_friendship_request_dialog, new FrameLayout(getActivity()));
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.friendship_request_dialog_title);
        builder.contentView = pendingDialogLayout;
        // Decline-now has no listener of its own; only decline-always runs DeclineListener.
        builder.setNegativeButton(R.string.friendship_request_dialog_btn_decline_now, null);
        builder.setPositiveButton(R.string.friendship_request_dialog_btn_decline_always, new DeclineListener(this, 0));
        TextView textMessage = (TextView) pendingDialogLayout.findViewById(R.id.textMessage);
        textMessage.setText(getString(R.string.friendship_request_reject_text));
        View avatarView = pendingDialogLayout.findViewById(R.id.avatar);
        // The null check lets the layout omit the avatar; when present it is removed from the
        // layout.
        if (avatarView != null)
            avatarView.setVisibility(View.GONE);
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }
}
