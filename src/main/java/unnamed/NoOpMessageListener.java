/*
 * Message listener that ignores most events. Only unread-count changes and loaded messages post a
 * CompletionCallback to the host, built from this listener, the event's number and the constant 6.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

public final class NoOpMessageListener extends MessageListenerStub {

    public final MessagingHost host;
    public int counter;

    public NoOpMessageListener(MessagingHost host) {
        this.host = host;
    }

    @Override
    public final void onMessageDeleted(long value) {}

    @Override
    public final void onUnreadCountChanged(int index) {
        // The new unread count is passed as the callback's number.
        CompletionCallback cb = new CompletionCallback(this, index, 6);
        this.host.postCallback(cb);
    }

    @Override
    public final boolean onMessageReceived(IMessage message) {
        // Returning false leaves every received message unhandled by this listener.
        return false;
    }

    @Override
    public final void onMessagesCleared() {}

    @Override
    public final void onConnectionChanged(boolean value) {}

    @Override
    public final void onMessageSent(IMessage message) {}

    @Override
    public final void onMessagesLoaded(ArrayList items, int position, boolean hasNext, String tag, long value) {
        // Of all the load arguments, only position reaches the callback.
        CompletionCallback cb = new CompletionCallback(this, position, 6);
        this.host.postCallback(cb);
    }
}
