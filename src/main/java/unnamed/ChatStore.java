package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The messaging service's open chats. Chats and rooms are keyed by lowercased bare jid in chats,
 * chats with a thread id also by that id in chatsByName; chatList keeps them in opening order.
 * Unread messages of person-to-person chats are kept in the "unread_messages" table until the
 * chat is read, so they survive a restart (AppService reads them back on start).
 */
public final class ChatStore {
    public HashMap<String, ChatSession> chats;
    public HashMap<String, ChatSession> chatsByName;
    public ArrayList<ChatSession> chatList;
    public MessagingService messagingService;
    public SQLiteDatabase database;
    public boolean active;
    /** Handlers told of every chat change by a message what=1, obj=the chat. */
    public final ArrayList<Handler> handlers = new ArrayList<>();

    public static String toKey(String jid) {
        if (jid == null) {
            return null;
        }
        int slash = jid.indexOf('/');
        return (slash != -1 ? jid.substring(0, slash) : jid).toLowerCase();
    }

    public final ChatSession findChat(String jid, String thread) {
        synchronized (this) {
            if (thread != null) {
                ChatSession byThread = chatsByName.get(thread);
                if (byThread != null) {
                    return byThread;
                }
            }
            return chats.get(toKey(jid));
        }
    }

    public final ChatSession createChat(String jid, String thread, String name) {
        ChatSession chat = new ChatSession(this, toKey(jid), thread, name);
        chat.active = active;
        put(chat);
        return chat;
    }

    public final RoomChat findRoomChat(String roomJid) {
        ChatSession chat = findChat(roomJid, null);
        return chat instanceof RoomChat ? (RoomChat) chat : null;
    }

    public final RoomChat createRoomChat(String roomJid, String name) {
        RoomChat room = new RoomChat(this, toKey(roomJid), name);
        room.active = active;
        put(room);
        return room;
    }

    private void put(ChatSession chat) {
        synchronized (this) {
            chats.put(chat.jid, chat);
            if (chat.thread != null) {
                chatsByName.put(chat.thread, chat);
            }
            chatList.add(chat);
        }
        notifyChanged(chat);
    }

    public final ArrayList<ChatSession> getChats() {
        synchronized (this) {
            return new ArrayList<>(chatList);
        }
    }

    /** Our own resource in a room is our user id, as the room presences show it. */
    private String roomOccupant(RoomChat room) {
        return room.jid + "/" + messagingService.getSession().userId;
    }

    /**
     * Sends our presence to the room. A room we are already in is joined again only when
     * rejoin is set; autojoin rooms (from bookmarks) are remembered as such.
     */
    public final void joinRoomChat(RoomChat room, boolean autojoin, boolean rejoin) {
        if (room.joined && !rejoin) {
            return;
        }
        Log.d("sw5", "joining the room: " + room.name + " autojoin=" + autojoin);
        PresenceStanza presence = new PresenceStanza(0);
        presence.hasTo = true;
        presence.to = roomOccupant(room);
        presence.hasType = true;
        presence.type = PresenceType.AVAILABLE;
        ServiceMessage request = new ServiceMessage();
        request.hasPresence = true;
        request.presence = presence;
        messagingService.sendMessage(request);
    }

    /** Leaves the room and closes its chat. */
    public final void leaveRoom(String roomJid) {
        RoomChat room = findRoomChat(roomJid);
        if (room == null) {
            return;
        }
        PresenceStanza presence = new PresenceStanza(0);
        presence.hasTo = true;
        presence.to = roomOccupant(room);
        presence.hasType = true;
        presence.type = PresenceType.UNAVAILABLE;
        ServiceMessage request = new ServiceMessage();
        request.hasPresence = true;
        request.presence = presence;
        messagingService.sendMessage(request);
        closeChat(room);
    }

    public final void closeChat(ChatSession chat) {
        synchronized (this) {
            chats.remove(chat.jid);
            if (chat.thread != null) {
                chatsByName.remove(chat.thread);
            }
            chatList.remove(chat);
        }
        deleteUnread(chat.jid);
        notifyChanged(chat);
    }

    /**
     * Builds the next message of the chat. A message with no sender is a system line; ours is the
     * one from our own jid or, in a room, from our own occupant resource.
     */
    public final IMessage createMessage(ChatSession chat, String from, String senderNick, String body, long timestamp) {
        OwnershipType ownership;
        String name = senderNick;
        if (from == null) {
            ownership = OwnershipType.SYSTEM;
        } else {
            long userId = messagingService.getSession().userId;
            boolean mine = chat instanceof RoomChat
                    ? from.equalsIgnoreCase(chat.jid + "/" + userId)
                    : toKey(from).equals(toKey(messagingService.buildJid(userId)));
            ownership = mine ? OwnershipType.MINE : OwnershipType.NOT_MINE;
            if (StringUtils4.isEmpty(name)) {
                name = chat.name;
            }
        }
        return new IMessage(from, name, body, timestamp, ownership, chat.messageCounter++);
    }

    /**
     * Adds the message to the chat. A message to notify about counts as unread; in a
     * person-to-person chat it is also stored until the chat is read.
     */
    public final void addMessage(ChatSession chat, IMessage message, boolean notify) {
        if (chat == null) {
            return;
        }
        if (notify && !(chat instanceof RoomChat) && (database != null) && database.isOpen()) {
            ContentValues values = new ContentValues();
            values.put("fromJid", chat.jid);
            values.put("fromName", chat.name);
            values.put("msgType", message.ownership.name());
            values.put("msgBody", message.body);
            values.put("timestamp", message.timestamp);
            database.insert("unread_messages", null, values);
        }
        chat.addMessage(message, notify);
    }

    public final void deleteUnread(String jid) {
        if ((database != null) && database.isOpen()) {
            database.delete("unread_messages", "fromJid = ?", new String[] {jid});
        }
    }

    public final int getUnreadCount() {
        int count = 0;
        synchronized (this) {
            for (ChatSession chat : chatList) {
                count += chat.unreadCount;
            }
        }
        return count;
    }

    public final void notifyChanged(ChatSession chat) {
        synchronized (handlers) {
            for (Handler handler : handlers) {
                handler.obtainMessage(1, chat).sendToTarget();
            }
        }
    }
}
