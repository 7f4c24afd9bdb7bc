/*
 * Turns a tap on a seat view into either a profile screen or a sit-down call. The call runs
 * through the fragment's postToApplication, and a refusal comes back to the activity thread as a
 * toast.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Taps on a seat: kind 0 takes the seat reserved for the user, 1 sits down at this free seat
 * (both a sit-down request, off the main thread; the table's toast shows a refusal's reason), 2
 * opens the seated user's profile.
 */
public final class TableClickListener implements View.OnClickListener {
    public final TablePlaceView place;
    public final int kind;

    public TableClickListener(TablePlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        final TPGameFragment fragment = place.fragment;
        // Kind 2 needs no game service, so it returns before the service check.
        if (kind == 2) {
            Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", place.userId);
            fragment.startActivity(intent);
            return;
        }
        final TableGameService service = fragment.gameService;
        // Without a bound game service, a sit-down tap does nothing.
        if (service == null) {
            return;
        }
        // Read on the tapping thread and captured as finals, so the posted task uses the seat and
        // table ids as they were at the tap.
        final int placeNumber = kind == 0 ? place.reservedSeat : place.placeNumber;
        final long tableId = fragment.tableId;
        fragment.postToApplication(new Runnable() {
            @Override
            public void run() {
                try {
                    IOperationResult result = service.sitDown(placeNumber, tableId);
                    // A null result shows nothing; only a non-successful result reads the reason
                    // from its message, which is cast to OperationInfo.
                    if (result != null && !GameTableService.isSuccessful(result)) {
                        final String reason = ((OperationInfo) result.message).errorMessage;
                        // The toast is posted back to the activity thread because this task runs
                        // elsewhere.
                        fragment.runOnActivityThread(new Runnable() {
                            @Override
                            public void run() {
                                fragment.showToast(reason);
                            }
                        });
                    }
                } catch (RemoteException e) {
                    Log.w("TablePlaceView", "can't sit down at place " + placeNumber, e);
                }
            }
        });
    }
}
