package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Ends a registration (or its cancelling) on the tournament info screen: a refusal shows the
 * server's reason, a missing answer or a failure the operation error. On success the screen
 * follows the tournament's events, which bring the new user state.
 */
public final class TournamentRegistrationResult implements DialogBuilder.ResultListener {
    public final TournamentInfoActivity activity;
    /** True for a registration, false for cancelling one. */
    public final boolean register;

    public TournamentRegistrationResult(TournamentInfoActivity activity, boolean register) {
        this.activity = activity;
        this.register = register;
    }

    @Override
    public final void onResult(Object result) {
        OperationStatus status = result instanceof ITournamentRegistrationResponse
                ? ((RegistrationResponse) ((ITournamentRegistrationResponse) result).message).status : null;
        if (status != null && TournamentService.isSuccess(status)) {
            activity.refreshViews();
            return;
        }
        CharSequence text = status != null && status.message != null && !status.message.isEmpty()
                ? status.message : activity.getText(R.string.operation_error);
        AppUtils.makeStyledToast(activity, text, Toast.LENGTH_LONG).show();
    }
}
