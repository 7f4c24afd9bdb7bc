package unnamed;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.base.R;

/** Kind 29: the winning chips landed on the winner's seat; the pot sound plays. */
public final class FragmentAction implements Runnable {
    public final TPGameFragment fragment;
    public final int kind;

    public FragmentAction(TPGameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.playSound(R.raw.tc_sound_pot);
    }
}
