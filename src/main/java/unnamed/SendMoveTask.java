/*
 * A runnable that sends one serialized move to the fragment's table through the table game
 * service, tagged with the party id; it is meant to run off the main thread. A RemoteException is
 * logged and the move is dropped, with nothing reported back to the caller.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TPGameFragment;

/** Sends the human's move to the table off the main thread (TPGameFragment.sendGameMove2). */
public final class SendMoveTask implements Runnable {
    public final TPGameFragment fragment;
    public final TableGameService service;
    public final GameEventMessage message;
    public final long partyId;

    public SendMoveTask(TPGameFragment fragment, TableGameService service, GameEventMessage message, long partyId) {
        this.fragment = fragment;
        this.service = service;
        this.message = message;
        this.partyId = partyId;
    }

    @Override
    public final void run() {
        try {
            // The table id is read from the fragment when the task runs, not when it is created,
            // while the message is serialized at that same moment.
            service.sendData(fragment.tableId, message.toByteArray(), partyId);
        } catch (RemoteException e) {
            Log.w("TPGameFragment", "can't send the move", e);
        }
    }
}
