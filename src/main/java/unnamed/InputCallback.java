package unnamed;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * Runs after a smile was put into the chat editor: the editor takes the focus back, with the
 * cursor after the smile, so typing goes on there.
 */
public final class InputCallback implements Runnable {
    public final ChatsActivity activity;

    public InputCallback(ChatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.messageEditor.requestFocus();
    }
}
