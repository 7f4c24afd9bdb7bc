package unnamed;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * One open chat with a contact (or, as RoomChat, a room): its messages in arrival order and how
 * many of them are unread. Messages are numbered per chat from messageCounter.
 */
public class ChatSession {
    public final ChatStore store;
    public final String jid;
    public String thread;
    public String name;
    public final ArrayList<IMessage> messages = new ArrayList<>();
    public int messageCounter;
    public int unreadCount;
    public boolean active;

    public ChatSession(ChatStore store, String jid, String thread, String name) {
        this.store = store;
        this.jid = jid;
        this.thread = thread;
        this.name = name;
    }

    /**
     * Appends the message. With unread set it counts as unread until the chat is read.
     */
    public final void addMessage(IMessage message, boolean unread) {
        synchronized (messages) {
            messages.add(message);
            if (unread) {
                unreadCount++;
            }
        }
        notifyChanged();
    }

    public final ArrayList<IMessage> getMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }

    /** Marks every message read; the stored unread copies are dropped as well. */
    public final void markRead() {
        unreadCount = 0;
        if (store != null) {
            store.deleteUnread(jid);
        }
        notifyChanged();
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Tells the store's handlers that this chat changed. */
    public final void notifyChanged() {
        if (store != null) {
            store.notifyChanged(this);
        }
    }
}
