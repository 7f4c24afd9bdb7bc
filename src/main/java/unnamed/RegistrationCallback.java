/*
 * Binder-side implementation of IGameOperationCallback that forwards both callbacks to the
 * progress activity. Callbacks can arrive on a binder thread, so each UI change is posted with
 * runOnUiThread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.activities.SimpleGameRegistrationProgressActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Hears how the simple game registration ends. Success leaves the progress screen to the table
 * that opens; a failure or the game becoming unavailable closes it, a failure with a message.
 */
public final class RegistrationCallback extends Binder implements IGameOperationCallback {
    public final SimpleGameRegistrationProgressActivity activity;

    public RegistrationCallback(SimpleGameRegistrationProgressActivity activity) {
        this.activity = activity;
        // Registers this object under the interface descriptor, so a same-process
        // queryLocalInterface with that descriptor returns it directly.
        attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameOperationCallback");
    }

    @Override
    public final IBinder asBinder() {
        // The object is its own binder.
        return this;
    }

    @Override
    public final void onAvailabilityChanged(boolean isOperationAvailable) throws RemoteException {
        // An availability of true needs no action; only losing the operation closes the screen.
        if (!isOperationAvailable) {
            Log.d("SimpleGameRegistration", "simple game is not available any more");
            activity.runOnUiThread(activity::finish);
        }
    }

    @Override
    public final void onOperationResult(IOperationResult operationResult) throws RemoteException {
        // Evaluated on the calling thread before posting, so the UI lambda only captures the
        // boolean.
        final boolean success = GameTableService.isSuccessful(operationResult);
        Log.d("SimpleGameRegistration", "registration result: success=" + success);
        activity.runOnUiThread(() -> {
            if (!success) {
                AppUtils.makeStyledToast(activity, activity.getText(R.string.simple_game_registration_failed), Toast.LENGTH_LONG).show();
            }
            activity.finish();
        });
    }
}
