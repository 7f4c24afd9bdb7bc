package unnamed;

import com.renlano.client.android.app.activities.GameplayActivity;
import com.renlano.client.android.app.activities.TPGameFragment;

/**
 * The warning a move timer plays in its last seconds (TPGameFragment.onTimerTick); stopped when
 * the timer stops.
 */
public final class TimerSound extends SoundCue {
    public final TPGameFragment fragment;

    public TimerSound(TPGameFragment fragment) {
        this.fragment = fragment;
    }

    public final void stop() {
        GameplayActivity activity = (GameplayActivity) fragment.getActivity();
        if (started && activity != null && activity.soundPlayer != null) {
            activity.soundPlayer.stop(stream);
        }
        started = false;
    }
}
