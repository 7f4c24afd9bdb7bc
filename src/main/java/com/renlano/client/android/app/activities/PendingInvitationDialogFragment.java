/*
 * Shows a table invitation hosted by PendingDialogActivity, reading the invitation from its
 * arguments in onCreate before the dialog is built. Accept starts a background thread that asks
 * the table game service to join the table by id; decline has no listener. Dismissal is passed on
 * to the hosting activity, so the activity finishes along with the dialog.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.AlertDialogBuilder;
import unnamed.PendingDialogListener;
import unnamed.TableGameService;

/**
 * Another user invites the user to a table (arguments "tableInfo", "inviterUserIdKey",
 * "inviterNick", and "tableId" when known). Accepting joins the table; the table screen opens
 * when the server confirms. The game's subclass words the message with the table's stakes.
 */
public class PendingInvitationDialogFragment extends AppServiceDialogFragment implements PendingDialogListener {

    public ITableInfo invitation;
    public String inviterName;
    public long inviterUserId;
    public long tableId;
    /**
     * Set by the hosting activity through setPendingActivity; while it is null, dismissal only
     * closes the dialog.
     */
    public PendingDialogActivity pendingActivity;

    @Override
    public void setPendingActivity(PendingDialogActivity activity) {
        this.pendingActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments give an empty bundle, so the fields keep their defaults: null for the
        // info and the name, 0 for both ids.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        invitation = args.getParcelable("tableInfo");
        inviterName = args.getString("inviterNick");
        inviterUserId = args.getLong("inviterUserIdKey");
        tableId = args.getLong("tableId");
    }

    /** The invitation text. */
    public String getMessage() {
        // inviterName fills the message's placeholder; a null name is formatted as the text
        // "null".
        return getString(R.string.invitation_to_table_default_msg, inviterName);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog);
        builder.setTitle(R.string.invitation_to_table_title)
                .setMessage(getMessage())
                .setPositiveButton(R.string.invitation_to_table_btn_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        acceptInvitation();
                    }
                });
        builder.setNegativeButton(R.string.invitation_to_table_btn_decline, null);
        return builder.create();
    }

    /** Joins the table off the UI thread; without a table id or a bound service nothing happens. */
    public void acceptInvitation() {
        // An absent "tableId" argument reads as 0, so 0 counts as an unknown table.
        if (appService == null || tableId == 0) {
            Log.w("PendingInvitation", "Can't accept invitation to table #" + tableId);
            return;
        }
        // Copied into finals so the thread uses the values of the click, even if the fields change
        // before it runs.
        final long id = tableId;
        final unnamed.AppService2 service = appService;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This remote call may block, hence its own thread; any failure, remote or
                    // not, is only logged.
                    TableGameService tables = service.getTableGameService();
                    if (tables != null) {
                        tables.joinTable(id);
                    }
                } catch (Exception e) {
                    Log.w("PendingInvitation", "Can't join table #" + id, e);
                }
            }
        }, "AcceptInvitation").start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
