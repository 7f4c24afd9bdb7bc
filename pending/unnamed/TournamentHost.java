package unnamed;

import android.os.Binder;

import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Keeps a game screen on the info of the tournament its table belongs to: a new info arrives on a
 * binder thread and is taken over on the UI thread (DeferredUiTask), where the screen redraws.
 */
public final class TournamentHost extends Binder {
    public final GameFragment fragment;
    public ITournamentInfo tournamentInfo;

    public TournamentHost(GameFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTournamentInfo(ITournamentInfo info) {
        fragment.runOnActivityThread(new DeferredUiTask(this, info));
    }
}
