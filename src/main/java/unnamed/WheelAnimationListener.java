package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * The end of the highlight of a stopped prize wheel: the screen is free again. Kind 0 serves the
 * mega bonus wheel, kind 1 the super jackpot wheel; value is the prize the wheel stopped on.
 */
public final class WheelAnimationListener extends AnimatorListenerAdapter {
    public final Object activity;
    public final int value;
    public final int kind;

    public WheelAnimationListener(Object activity, int value, int kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // One listener per stop: it leaves the adapter's animator once done.
        animation.removeListener(this);
        Log.d(kind == 0 ? "MegaBonusActivity" : "SuperJackpotActivity", "wheel prize " + value);
        if (kind == 0) {
            ((MegaBonusActivity) activity).setBusy(false);
        } else {
            SuperJackpotActivity screen = (SuperJackpotActivity) activity;
            screen.isAnimating = false;
            // The session values held back for the spin (the won chips) come through now.
            screen.app.getSessionCache().setUpdatesEnabled(true);
        }
    }
}
