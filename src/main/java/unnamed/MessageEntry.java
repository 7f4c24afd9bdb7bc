package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

/**
 * A chat message waiting in the game screen's queue until the table can show it over the
 * sender's seat (DelegateWrapper.processLastMessage).
 */
public final class MessageEntry {
    public final IMessage payload;

    public MessageEntry(IMessage payload) {
        this.payload = payload;
    }
}
