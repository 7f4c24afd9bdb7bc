/*
 * Runs once the chat stub is inflated. It marks the full-screen chat as present on the fragment
 * and stores the inflated panel, its chat list and its message editor in fragment fields. It then
 * binds the editor's action key to fragment.closeInput.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

/**
 * The whole-screen table chat is inflated (ChatCallbacks.openChat): the fragment keeps its panel,
 * list and input; the input's send action sends the text.
 */
public final class FullScreenChatInflateListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public FullScreenChatInflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub stub, View inflated) {
        // Set before the views are looked up, so the flag is already true while the remaining
        // fields are filled.
        fragment.fullScreenChatInflated = true;
        fragment.chatPanel = inflated;
        // The casts rely on the inflated layout holding a ListView with id chat and an EditText
        // with id messageEditor.
        fragment.secondaryChatList = (ListView) inflated.findViewById(R.id.chat);
        fragment.messageInput = (EditText) inflated.findViewById(R.id.messageEditor);
        fragment.messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_NULL also catches the Enter key from a hardware keyboard, so either path
                // goes to closeInput.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL) {
                    fragment.closeInput();
                    // Returning true consumes the action, so the editor runs no default handling
                    // for it.
                    return true;
                }
                return false;
            }
        });
    }
}
