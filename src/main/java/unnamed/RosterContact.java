package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ListView;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;

/**
 * One chat shown in a list: follows the chat of contactJid in the messaging service's chat store
 * while a friends service is set, and fills the adapter with its messages.
 */
public final class RosterContact implements Handler.Callback {
    public final Context context;
    public String contactJid;
    public final RosterEventListener listener;
    public final ChatAdapter adapter;
    public FriendsService friendsService;
    /** Told after the lines changed: keeps the attached list scrolled to the last line. */
    public final DataSetObserver callback = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (listView != null) {
                ViewUtils.scrollToBottom(listView);
            }
        }
    };
    public ListView listView;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private ChatStore store;
    private int shownCount;

    public RosterContact(Context context, String contactJid, RosterEventListener listener, ChatAdapter adapter) {
        this.context = context;
        this.contactJid = contactJid;
        this.listener = listener;
        this.adapter = adapter;
    }

    /**
     * The chat store of the friends service: the binder is the messaging service's own, in this
     * process. Null for any other binder.
     */
    public static ChatStore storeOf(FriendsService service) {
        return service instanceof MessageListenerImpl ? ((MessageListenerImpl) service).service.chatStore : null;
    }

    /** Follows the chat through the service; null stops following it. */
    public final void setFriendsService(FriendsService service) {
        if (store != null) {
            synchronized (store.handlers) {
                store.handlers.remove(handler);
            }
            store = null;
        }
        friendsService = service;
        store = storeOf(service);
        if (store != null) {
            synchronized (store.handlers) {
                store.handlers.add(handler);
            }
            reload();
        }
    }

    /** Shows this chat in the list view. */
    public final void attachListView(ListView view) {
        listView = view;
        view.setAdapter(adapter);
        callback.onChanged();
    }

    @Override
    public final boolean handleMessage(Message msg) {
        ChatSession chat = (ChatSession) msg.obj;
        if (msg.what == 1 && chat != null && contactJid != null && ChatStore.toKey(chat.jid).equals(ChatStore.toKey(contactJid))) {
            reload();
        }
        return true;
    }

    /** Puts the chat's messages into the adapter and tells the listener what is new. */
    private void reload() {
        ChatSession chat = (store == null || contactJid == null) ? null : store.findChat(contactJid, null);
        if (chat == null) {
            return;
        }
        ArrayList<IMessage> messages = chat.getMessages();
        // A shorter chat than shown (cleared) is shown again from its start.
        if (messages.size() < shownCount) {
            adapter.clear();
            shownCount = 0;
        }
        for (int i = shownCount; i < messages.size(); i++) {
            IMessage message = messages.get(i);
            boolean system = message.ownership == OwnershipType.SYSTEM;
            adapter.add(system ? message.body : message.fromName + ": " + message.body, !system);
            if (listener != null) {
                listener.onEventString(this, message.body);
                listener.onEventLong(this, message.timestamp);
            }
        }
        shownCount = messages.size();
        if (listener != null) {
            listener.onEventInt(this, chat.unreadCount);
        }
        callback.onChanged();
    }
}
