package unnamed;

import com.renlano.client.android.app.activities.MiniGameFragment;

/** Applies a session value change to a mini-game fragment on the UI thread. */
public final class ServiceEventRunnable implements Runnable {
    public final MiniGameFragment fragment;
    public final String key;
    public final Object value;

    public ServiceEventRunnable(MiniGameFragment fragment, String key, Object value) {
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only the chips balance matters to the stake controls.
        if ("totalchips".equals(key) && value instanceof Long && fragment.canHandleRunnable()) {
            fragment.onChipsChanged((Long) value);
        }
    }
}
