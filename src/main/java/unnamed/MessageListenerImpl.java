package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * The messaging service's binder for screens: roster and its listeners, friendship requests,
 * chats and sending chat messages. Calls run on the caller's thread.
 */
public final class MessageListenerImpl extends Binder implements FriendsService {
    public final MessagingService service;
    public final ArrayList<ImageCache> unreadCountCaches = new ArrayList<>();

    public MessageListenerImpl(MessagingService service) {
        this.service = service;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** A new listener is first told of every entry the roster holds already. */
    @Override
    public final void addRosterListener(RosterListener listener) throws RemoteException {
        synchronized (service.listeners) {
            if (service.listeners.contains(listener)) {
                return;
            }
            service.listeners.add(listener);
        }
        for (IRosterEntry entry : getRosterEntries()) {
            listener.onRosterEntryAdded(entry);
        }
    }

    @Override
    public final void removeRosterListener(RosterListener listener) {
        synchronized (service.listeners) {
            service.listeners.remove(listener);
        }
    }

    @Override
    public final void addFriendsListener(RosterListener listener) throws RemoteException {
        addRosterListener(listener);
    }

    @Override
    public final void removeFriendsListener(RosterListener listener) {
        removeRosterListener(listener);
    }

    @Override
    public final void addListener(RosterListener listener) throws RemoteException {
        addRosterListener(listener);
    }

    @Override
    public final void removeListener(RosterListener listener) {
        removeRosterListener(listener);
    }

    /** Registers a cache of the lobby (the shell screen's), dropped again by removeImageCache. */
    @Override
    public final void addImageCache(ImageCache cache) {
        synchronized (unreadCountCaches) {
            if (!unreadCountCaches.contains(cache)) {
                unreadCountCaches.add(cache);
            }
        }
    }

    /** Drops a cache registered by addImageCache. */
    @Override
    public final void removeImageCache(ImageCache cache) {
        synchronized (unreadCountCaches) {
            unreadCountCaches.remove(cache);
        }
    }

    /** Accepts the friendship request of the user with the given id. */
    @Override
    public final void confirm(long requestId) {
        addToFriends(requestId, null);
    }

    @Override
    public final void sendMessage(long userId, String text) {
        sendMessage(service.buildJid(userId), text);
    }

    /**
     * The chat room of a game table: the table id at the service's room host. Null until the
     * service has been told its room host.
     */
    @Override
    public final String getTableChatJid(long tableId) {
        String mucHost = service.mucHost;
        return mucHost != null ? tableId + "@" + mucHost : null;
    }

    /** Joins the chat room of a game table, opening its chat first when needed. */
    @Override
    public final void registerTable(long tableId) {
        String roomJid = getTableChatJid(tableId);
        if (roomJid == null) {
            return;
        }
        ChatStore store = service.chatStore;
        RoomChat room = store.findRoomChat(roomJid);
        if (room == null) {
            room = store.createRoomChat(roomJid, String.valueOf(tableId));
        }
        store.joinRoomChat(room, false, false);
    }

    public final ArrayList<IRosterEntry> getRosterEntries() {
        synchronized (service.rosterEntries) {
            return new ArrayList<IRosterEntry>(service.rosterEntries.values());
        }
    }

    public final IRosterEntry getRosterEntry(String jid) {
        return service.findRosterEntry(jid);
    }

    /** Asks the user for friendship, or accepts the request they sent us. */
    @Override
    public final void addToFriends(long userId, String nick) {
        service.addFriend(service.buildJid(userId), nick);
    }

    /** Drops the friend, withdraws our request or refuses theirs. */
    @Override
    public final void removeFromFriends(long userId) {
        service.removeContact(service.buildJid(userId));
    }

    /**
     * Blocks the user: a deny rule for messages and presence joins the privacy list, which is
     * kept as the "LocalPrivacyList" preference (a JSON set of jids) and read back on activation.
     */
    @Override
    public final void blockUser(long userId) {
        String jid = service.buildJid(userId);
        if (service.privacyList == null) {
            service.privacyList = new ArrayList<>();
        }
        if (service.findPrivacyRule(userId) == null) {
            PrivacyRule rule = new PrivacyRule();
            rule.hasAllow = true;
            rule.allow = false;
            rule.hasMessageFilter = true;
            rule.messageFilter = true;
            rule.hasPresenceFilter = true;
            rule.presenceFilter = true;
            rule.hasType = true;
            rule.type = PrivacyItemType.jid;
            rule.hasValue = true;
            rule.value = jid;
            rule.hasOrder = true;
            rule.order = service.privacyList.size() + 1;
            service.privacyList.add(rule);
        }
        java.util.LinkedHashSet<String> jids = new java.util.LinkedHashSet<>();
        for (Object rule : service.privacyList) {
            if ((((PrivacyRule) rule).type == PrivacyItemType.jid) && !((PrivacyRule) rule).allow) {
                jids.add(((PrivacyRule) rule).value);
            }
        }
        service.getBaseApplication().preferences.edit()
                .putString("LocalPrivacyList", new com.google.gson.Gson().toJson(jids)).apply();
    }

    /** Sends a chat message and adds it to the chat as our own, read. */
    @Override
    public final void sendMessage(String jid, String text) {
        ChatStore store = service.chatStore;
        ChatSession chat = store.findChat(jid, null);
        boolean room = chat instanceof RoomChat;
        TextMessage message = new TextMessage();
        message.hasTo = true;
        message.to = jid;
        message.hasType = true;
        message.type = room ? MessageType.GROUPCHAT : MessageType.CHAT;
        message.hasBody = true;
        message.body = text;
        if ((chat != null) && (chat.thread != null)) {
            message.hasThread = true;
            message.thread = chat.thread;
        }
        ServiceMessage request = new ServiceMessage();
        request.hasTextMessage = true;
        request.textMessage = message;
        service.sendMessage(request);
        // A room echoes our message back to us, so only person-to-person messages are added here.
        if (!room) {
            if (chat == null) {
                chat = store.createChat(jid, null, null);
            }
            // Our own line carries our nick.
            AppSettings session = service.getSession();
            store.addMessage(chat, store.createMessage(chat, service.buildJid(session.userId), session.nick, text,
                    System.currentTimeMillis()), false);
        }
    }

    /**
     * Sends a complaint about the user to the service host (the sender of system notices) as a
     * NORMAL message: subject "complaint", body "userId reason" and the comment on the next line.
     */
    @Override
    public final void sendComplaint(long userId, String reason, String comment) {
        TextMessage message = new TextMessage();
        message.hasTo = true;
        message.to = service.host;
        message.hasType = true;
        message.type = MessageType.NORMAL;
        message.hasSubject = true;
        message.subject = "complaint";
        message.hasBody = true;
        message.body = userId + " " + reason + (StringUtils4.isEmpty(comment) ? "" : "\n" + comment);
        ServiceMessage request = new ServiceMessage();
        request.hasTextMessage = true;
        request.textMessage = message;
        service.sendMessage(request);
    }

    public final ArrayList<ChatSession> getChats() {
        return service.chatStore.getChats();
    }

    public final void markChatRead(String jid) {
        ChatSession chat = service.chatStore.findChat(jid, null);
        if (chat != null) {
            chat.markRead();
        }
    }

    public final void closeChat(String jid) {
        ChatSession chat = service.chatStore.findChat(jid, null);
        if (chat != null) {
            service.chatStore.closeChat(chat);
        }
    }

    public final int getUnreadCount() {
        return service.chatStore.getUnreadCount();
    }

    /** Handlers get message what=1 with the changed chat. */
    public final void addListener(Handler handler) {
        synchronized (service.chatStore.handlers) {
            service.chatStore.handlers.add(handler);
        }
    }

    public final void removeListener(Handler handler) {
        synchronized (service.chatStore.handlers) {
            service.chatStore.handlers.remove(handler);
        }
    }
}
