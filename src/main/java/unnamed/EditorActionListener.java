package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;

/**
 * The keyboard's action key in an editor. kind 0: the chat editor sends its message; kind 5:
 * the target runnable runs (the invite screen's search by id).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A key-down of the enter key reaches here too; only its up event acts.
        if ((event != null) && (event.getAction() != KeyEvent.ACTION_UP)) {
            return true;
        }
        if (kind == 0) {
            ((ChatsActivity) target).sendMessage();
        } else {
            ((Runnable) target).run();
        }
        return true;
    }
}
