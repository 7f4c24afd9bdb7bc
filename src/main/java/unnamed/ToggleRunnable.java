package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/** Enables or disables the chat controls of the table fragment a TaggedWrapper holds. */
public final class ToggleRunnable implements Runnable {
    private final TaggedWrapper wrapper;
    private final boolean enabled;

    public ToggleRunnable(TaggedWrapper wrapper, boolean enabled) {
        this.wrapper = wrapper;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        ((GameFragment) wrapper.value).updateChatEnabled(enabled);
    }
}
