package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;

/**
 * Buttons of the friendship request dialogs. kind 0: the rejection notice's "decline always"
 * (blocks the user); kind 1: accept the request; kind 2: decline it.
 */
public final class DeclineListener implements DialogInterface.OnClickListener {
    public final Object dialog;
    public final int kind;

    public DeclineListener(Object dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        try {
            if (kind == 0) {
                FriendshipRequestRejectDialogFragment reject = (FriendshipRequestRejectDialogFragment) dialog;
                if (reject.friendService != null) {
                    reject.friendService.blockUser(reject.userId);
                }
                return;
            }
            PendingFriendshipRequestDialogFragment pending = (PendingFriendshipRequestDialogFragment) dialog;
            if (pending.friendService == null) {
                return;
            }
            if (kind == 1) {
                pending.friendService.addToFriends(pending.userId, pending.userNick);
            } else {
                pending.friendService.removeFromFriends(pending.userId);
            }
        } catch (RemoteException e) {
        }
    }
}
