/*
 * Shows a pair-game invitation hosted by PendingDialogActivity and sends the user's choice to the
 * table game service. The fragment takes that service in the app-service connect callback and
 * drops it on disconnect. Both buttons go to onClick, which maps the pressed button to an
 * invitation operation number and posts the remote call to the application's executor. Dismissal
 * is passed to the hosting activity, so the activity finishes too.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;

import unnamed.AlertDialogBuilder;
import unnamed.AppService2;
import unnamed.InvitationOperation;
import unnamed.PendingDialogListener;
import unnamed.TableGameService;

/**
 * Asks the user to accept or decline a friend's invitation to a pair game (args invitationId,
 * inviterUserIdKey, inviterNick, put by GameTableService.showPairInvitationDialog). The answer
 * goes to the game service off the main thread.
 */
public class PendingInvitationToPairGameDialogFragment extends AppServiceDialogFragment
    implements PendingDialogListener, DialogInterface.OnClickListener
{
    public int invitationId;
    public long inviterUserId;
    public String inviterNick;
    public TableGameService tableService;
    public PendingDialogActivity pendingActivity;

    @Override
    public final void onAppServiceConnected(AppService2 service)
    {
        appService = service;
        try
        {
            // Fetched once per connection and cleared on disconnect, so onClick sees null both
            // before binding and after the connection is lost.
            tableService = service.getTableGameService();
        }
        catch (RemoteException e)
        {
        }
    }

    @Override
    public final void onAppServiceDisconnected()
    {
        appService = null;
        tableService = null;
    }

    @Override
    public final void setPendingActivity(PendingDialogActivity activity)
    {
        pendingActivity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        Bundle args = getArguments();
        invitationId = args.getInt("invitationId");
        inviterUserId = args.getLong("inviterUserIdKey");
        inviterNick = args.getString("inviterNick");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.invitation_to_pair_game_title);
        builder.setMessage(getString(R.string.invitation_to_pair_game_msg, inviterNick));
        builder.setNegativeButton(R.string.invitation_to_pair_game_btn_decline, this);
        builder.setPositiveButton(R.string.invitation_to_pair_game_btn_accept, this);
        return builder.create();
    }

    /** Accept or decline; without the service (not bound yet) the answer is lost. */
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Copied into finals so the posted task uses the values of the click, even if a disconnect
        // clears tableService before the task runs.
        final TableGameService service = tableService;
        // Only the positive button accepts; any other button, here the negative one, declines.
        // getNumber gives the int that the service call takes.
        final int operation = (which == DialogInterface.BUTTON_POSITIVE
            ? InvitationOperation.ACCEPT : InvitationOperation.DECLINE).getNumber();
        final int id = invitationId;
        if (service == null)
        {
            Log.w("PairGameInvitation", "game service not bound, invitation " + id + " not answered");
            return;
        }
        getBaseApplication().postToExecutor(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    service.getPairGameInvitationResult(id, operation);
                }
                catch (RemoteException e)
                {
                    Log.w("PairGameInvitation", "can't answer invitation " + id, e);
                }
            }
        });
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        // Without a host activity, dismissal only closes the dialog itself.
        if (pendingActivity != null)
            pendingActivity.onDismiss(dialog);
    }
}
