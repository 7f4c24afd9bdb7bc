/*
 * Dialog click handler that asks the owner's friends service to remove the stored record id;
 * nothing happens when the service is null.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.RemoteException;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DialogOwner owner;
    public final long recordId;

    public ConfirmClickListener(DialogOwner dialogOwner, long j) {
        this.owner = dialogOwner;
        this.recordId = j;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FriendsService service = (FriendsService) owner.friendsService;
        if (service != null) {
            // A RemoteException is swallowed, so the dialog closes with no error reported from
            // here.
            try {
                service.removeFromFriends(recordId);
            } catch (RemoteException ignored) {
            }
        }
    }
}
