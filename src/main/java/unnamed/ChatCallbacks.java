package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Kind 1: the table chat's actions (GameFragment): a tap on the chat strip opens the chat on the
 * whole screen (the stub is inflated the first time), where the text typed is sent.
 */
public final class ChatCallbacks {
    public final GameFragment fragment;
    public final int kind;

    public ChatCallbacks(GameFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public final void openChat() {
        GameFragment f = fragment;
        if (!f.canShowChat()) {
            return;
        }
        if (!f.fullScreenChatInflated && f.fullScreenChatStub != null) {
            f.fullScreenChatStub.inflate();
        }
        if (f.chatPanel == null) {
            return;
        }
        f.chatPanel.setVisibility(View.VISIBLE);
        f.chatList.setVisibility(View.INVISIBLE);
        if (f.secondaryChatList != null) {
            f.rosterContact.attachListView(f.secondaryChatList);
            ViewUtils.scrollToBottom(f.secondaryChatList);
        }
    }

    /** Sends the text typed and goes back to the chat strip. */
    public final void send() {
        fragment.closeInput();
    }
}
