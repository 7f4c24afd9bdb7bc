package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Handler.Callback of the owner's looper handler. kind 5: owner is the ServerConnection in its
 * queue form, and each message finishes one round of events, giving every listener the flags of
 * the events it got.
 */
public final class HandlerCallback implements Handler.Callback {

    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ServerConnection connection = (ServerConnection) owner;
        ResultListener resultListener = (ResultListener) connection.protocolHandler;
        for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) connection.listeners) {
            entry.finishEvents(resultListener);
        }
        return true;
    }
}
