package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.app.activities.RewardedVideoDialog;

/**
 * Callbacks of the rewarded video screens. Kind 8: the answer to a show request (true when a
 * video was shown); the video screen has done its part and closes. Kind 9: the offer's countdown
 * ran out, so the video starts by itself.
 */
public final class ActionCallback implements Runnable, ValueConsumer, TimerListener {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 8) {
            RewardedVideoActivity activity = (RewardedVideoActivity) target;
            Log.d("RewardedVideoActivity", "video " + activity.videoType + " shown: " + value);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        } else {
            run();
        }
    }

    @Override
    public final void onTimeIsOver() {
        run();
    }

    @Override
    public final void run() {
        if (kind == 9) {
            DialogButtonListener.startVideo((RewardedVideoDialog) target);
        } else {
            accept(Boolean.FALSE);
        }
    }
}
