/*
 * Lets the player invite a friend to a tournament. onCreate reads tournamentId and opens a contact
 * picker limited to friends, whether online or not. When a contact is picked and the app service
 * is bound, the entry's jid is parsed to a number and sent with the tournament id through the
 * tournament service. The reply status then picks a success or failure toast. The activity
 * finishes after every selection, even with a null entry or an unbound service.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.AppUtils;
import unnamed.ContactSelectionListener;
import unnamed.OperationStatus;
import unnamed.ITournamentService;
import unnamed.LoaderHelper;
import unnamed.TournamentService;

public class InviteToTournamentActivity extends BaseAppServiceActivity implements ContactSelectionListener {

    public long tournamentId;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent, and onContactSelected sends that value as is.
        tournamentId = getIntent().getLongExtra("tournamentId", -1L);

        FragmentManager fragmentManager = getFragmentManager();
        PickContactDialog dialog = new PickContactDialog();
        Bundle args = new Bundle();
        args.putBoolean("isOnlyFriends", true);
        args.putBoolean("isOnlyOnline", false);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "pick_contact_dialog");
    }

    @Override
    public final void onContactSelected(IRosterEntry rosterEntry, Bundle argsFromPicker) {
        if ((rosterEntry != null) && (service != null)) {
            try {
                // Parsed from the roster entry's userId. A value that cannot be parsed ends in the
                // NumberFormatException handler, which shows the failure toast.
                long roomId = Long.valueOf(LoaderHelper.toLong(rosterEntry.jid));
                ITournamentService tsi = service.getTournamentService();

                final int gameKind = 4;
                ProtoParcelable pp = tsi.sendInvite(gameKind, tournamentId, roomId);
                // A null reply shows no toast, and the activity still finishes below.
                if (pp != null) {
                    OperationStatus status = (OperationStatus) pp.message;
                    // The toast text depends on whether the server status counts as an error. The
                    // success text includes the status message.
                    AppUtils.makeStyledToast(this,
                            (TournamentService.isErrorResult(status)) ?
                                    getString(R.string.send_room_invitation_failed, rosterEntry.name) :
                                    getString(R.string.send_room_invitation_successfull, rosterEntry.name, status.message), Toast.LENGTH_LONG).show();
                }
            } catch (NumberFormatException | RemoteException e) {
                AppUtils.makeStyledToast(this, getString(R.string.send_room_invitation_failed, rosterEntry.name), Toast.LENGTH_LONG).show();
            }
        }

        // Placed outside the checks, so the activity closes even when no invite was sent.
        finish();
    }

}
