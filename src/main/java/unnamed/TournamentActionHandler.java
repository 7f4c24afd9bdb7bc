/*
 * Click handler for the tournament registration button: onClick reads the button's buttonType and
 * either asks the activity to register or unregister, or starts the active table screen for this
 * tournament.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.views.TournamentRegistrationButton;

/**
 * Carries out what the registration button offers: 1 register, 2 cancel the registration,
 * 3 open the user's table in the tournament.
 */
public final class TournamentActionHandler implements View.OnClickListener {
    public final TournamentInfoActivity activity;

    public TournamentActionHandler(TournamentInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view must be a TournamentRegistrationButton or the cast throws; types other
        // than 1 to 3 do nothing.
        switch (((TournamentRegistrationButton) view).buttonType) {
            case 1:
                activity.toggleRegistration(true);
                break;
            case 2:
                activity.toggleRegistration(false);
                break;
            case 3: {
                Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                // The tournament id rides along as the tournamentId extra.
                intent.putExtra("tournamentId", activity.tournamentId);
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
