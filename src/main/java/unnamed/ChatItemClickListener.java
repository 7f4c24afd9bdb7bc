package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** Kind 3: a line of the chat strip picked opens the chat on the whole screen. */
public final class ChatItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatCallbacks callbacks;
    public final int kind;

    public ChatItemClickListener(ChatCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        callbacks.openChat();
    }
}
