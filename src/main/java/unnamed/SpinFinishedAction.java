package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * End of the super jackpot spin task (kind 8). The session values were held back for the spin
 * so the balance does not jump before the wheel stops: a failed task, or enableUpdates, lets
 * them through at once; otherwise the wheel's end does (WheelAnimationListener kind 1).
 */
public final class SpinFinishedAction implements DialogBuilder.ResultListener {
    public final SuperJackpotActivity activity;
    public final AppSettings settings;
    public final boolean enableUpdates;
    public final int kind;

    public SpinFinishedAction(SuperJackpotActivity activity, AppSettings settings, boolean enableUpdates, int kind) {
        this.activity = activity;
        this.settings = settings;
        this.enableUpdates = enableUpdates;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object result) {
        if (result instanceof Throwable) {
            Log.w("SuperJackpotActivity", "Spin failed", (Throwable) result);
            activity.isAnimating = false;
            settings.setUpdatesEnabled(true);
        } else if (enableUpdates) {
            settings.setUpdatesEnabled(true);
        }
    }
}
