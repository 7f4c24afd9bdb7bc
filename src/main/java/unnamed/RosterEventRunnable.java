/*
 * Sends one table invitation off the main thread and hands the result to the UI thread: run reads
 * the fragment's game service and table id when it runs, asks the service for the invitation
 * response, and posts a toast task only when both the response and the activity exist.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IInvitationResponse;

/**
 * Kind 1, off the main thread: invites a user (picked from the contacts) to the fragment's table;
 * the answer shows as a toast on the screen (TaskRunnable6 kind 26).
 */
public final class RosterEventRunnable implements Runnable {
    public final GameFragment fragment;
    public final long userId;
    public final Activity activity;
    public final String nick;
    public final int kind;

    public RosterEventRunnable(GameFragment fragment, long userId, Activity activity, String nick, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.activity = activity;
        this.nick = nick;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TableGameService service = fragment.gameService;
        // With no game service set on the fragment, the invitation is dropped without a log line.
        if (service == null) {
            return;
        }
        try {
            IInvitationResponse response = service.getInvitationResponse(fragment.tableId, userId);
            if (response != null && activity != null) {
                activity.runOnUiThread(new TaskRunnable6(response, activity, nick, 26));
            }
        } catch (RemoteException e) {
            Log.w("AppServiceFragment", "can't invite user " + userId + " to table " + fragment.tableId, e);
        }
    }
}
