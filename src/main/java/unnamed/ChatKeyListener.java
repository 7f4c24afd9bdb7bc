package unnamed;

import android.view.KeyEvent;
import android.view.View;

/** The centre / enter key on the chat strip opens the chat on the whole screen. */
public final class ChatKeyListener implements View.OnKeyListener {
    public final ChatCallbacks callbacks;

    public ChatKeyListener(ChatCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP
                && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
            callbacks.openChat();
            return true;
        }
        return false;
    }
}
