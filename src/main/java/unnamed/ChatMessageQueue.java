package unnamed;

import java.util.ArrayList;

/**
 * The table chat's messages waiting to be shown on the places (smiles, common phrases): each
 * added message tells the listener, which takes the message at the head.
 */
public final class ChatMessageQueue {
    public final ArrayList items = new ArrayList();
    public MessageQueueHandler listener;

    public final void addMessage(Object message) {
        items.add(message);
        if (listener != null) {
            listener.processLastMessage();
        }
    }

    public final void removeMessage(Object message) {
        items.remove(message);
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }
}
