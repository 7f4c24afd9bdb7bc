package unnamed;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * A session value change for the super jackpot screen (kind 18), run on the main thread: a new
 * chips balance ("totalchips", a Long) updates the chips label; other keys are not shown there.
 */
public final class MessageHandlerTask implements Runnable {
    public final SuperJackpotActivity activity;
    public final String key;
    public final Object value;
    public final int kind;

    public MessageHandlerTask(SuperJackpotActivity activity, String key, Object value, int kind) {
        this.activity = activity;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if ("totalchips".equals(key) && value instanceof Long) {
            activity.setChipsAmount((Long) value);
        }
    }
}
