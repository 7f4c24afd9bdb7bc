package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * Listener of a message box: single messages received, sent or deleted, pages loaded, the unread
 * count and the connection state.
 */
public abstract class MessageListenerStub {

    public abstract void onMessageDeleted(long messageId);

    public abstract void onUnreadCountChanged(int count);

    /** Returns true when the listener consumed the message. */
    public abstract boolean onMessageReceived(IMessage message);

    public abstract void onMessagesCleared();

    public abstract void onConnectionChanged(boolean connected);

    public abstract void onMessageSent(IMessage message);

    public abstract void onMessagesLoaded(ArrayList items, int position, boolean hasNext, String tag, long value);
}
