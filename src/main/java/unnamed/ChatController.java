package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.HashMap;

import it.sephiroth.android.library.widget.HListView;

/**
 * The chats screen's chats: one RosterContact per open person-to-person chat (contactMap, by
 * chat key), the roster strip of them and the message list of the active one. It lists the
 * chats of the chat store once the service is bound, and new ones as they open.
 */
public final class ChatController implements ServiceListener, RosterEventListener, Handler.Callback {
    /** The roster entries by chat key. */
    public HashMap<String, ChatContact> chats;
    public final HashMap<String, RosterContact> contactMap = new HashMap<>();
    /** Sorts the roster strip (message 0). */
    public Handler handler;
    public ChatContact noContact;
    public ChatsActivity activity;
    public RosterAdapter rosterAdapter;
    public ListView chatView;
    public HListView rosterView;
    public RosterContact activeContact;
    public FriendsService friendsService;
    private final Handler storeHandler = new Handler(Looper.getMainLooper(), this);
    private ChatStore store;

    @Override
    public final void onServiceBound(AppService2 service) {
        try {
            friendsService = service.getFriendsService();
        } catch (android.os.RemoteException e) {
            return;
        }
        store = RosterContact.storeOf(friendsService);
        if (store == null) {
            return;
        }
        synchronized (store.handlers) {
            store.handlers.add(storeHandler);
        }
        for (RosterContact contact : contactMap.values()) {
            contact.setFriendsService(friendsService);
        }
        ArrayList<String> jids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (ChatSession chat : store.getChats()) {
            if (!(chat instanceof RoomChat)) {
                jids.add(chat.jid);
                names.add(chat.name);
            }
        }
        activity.runOnUiThread(new SwitchRunnable2(this, jids, names, 1));
    }

    @Override
    public final void onServiceUnbound() {
        if (store != null) {
            synchronized (store.handlers) {
                store.handlers.remove(storeHandler);
            }
            store = null;
        }
        for (RosterContact contact : contactMap.values()) {
            contact.setFriendsService(null);
        }
        friendsService = null;
    }

    /** A chat opened in the store that is not listed yet joins the roster strip. */
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj instanceof ChatSession && !(msg.obj instanceof RoomChat)) {
            ChatSession chat = (ChatSession) msg.obj;
            if (!chats.containsKey(ChatStore.toKey(chat.jid))) {
                addEntry(chat.jid, chat.name);
            }
        }
        return true;
    }

    /** Lists the chat with the jid (once) and follows its messages. */
    public final void addEntry(String jid, String name) {
        String key = ChatStore.toKey(jid);
        ChatContact entry = chats.get(key);
        if (entry == null) {
            entry = new ChatContact(jid, name);
            chats.put(key, entry);
            RosterContact contact = new RosterContact(activity, jid, this, new ChatAdapter(activity, R.layout.chat_message));
            contactMap.put(key, contact);
            contact.setFriendsService(friendsService);
        } else if (name != null) {
            entry.name = name;
        }
        rosterAdapter.addItem(entry);
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    /** Shows the chat of the roster entry (noContact or null: none) and marks it read. */
    public final void activate(ChatContact entry) {
        RosterContact contact = (entry == null || entry.jid == null) ? null : contactMap.get(ChatStore.toKey(entry.jid));
        activeContact = contact;
        if (contact == null) {
            chatView.setAdapter(null);
            return;
        }
        contact.attachListView(chatView);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("lastSelectedChat", entry.jid).apply();
        ChatSession chat = store == null ? null : store.findChat(entry.jid, null);
        if (chat != null && chat.unreadCount > 0) {
            chat.markRead();
        }
    }

    @Override
    public final void onEventInt(RosterContact contact, int unreadCount) {
        ChatContact entry = chats.get(ChatStore.toKey(contact.contactJid));
        if (entry != null && entry.unreadCount != unreadCount) {
            entry.unreadCount = unreadCount;
            rosterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onEventLong(RosterContact contact, long time) {
        // New messages reorder the active chats.
        if (!handler.hasMessages(0)) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public final void onEventString(RosterContact contact, String text) {
    }
}
