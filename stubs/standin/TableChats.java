// Part of the stand-in game server (stubs/standin), used to run and test the client: the chat
// rooms of game tables on 5 messaging, "tableId@conference.localhost". A user joins a room with
// an available presence to "room/userId" and leaves it with an unavailable one; every member is
// told of who is in the room (the occupant "room/userId" with a participant's nick and role). A
// message to the room goes from "room/senderId" to every member's client, the sender's too. The
// members are kept in memory; a stand-in player (no client) joins and speaks through the public
// methods, and each message that reaches a member is kept.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.GameServer.Client;
import unnamed.MessageType;
import unnamed.MucParticipant;
import unnamed.PresenceStanza;
import unnamed.PresenceType;
import unnamed.RoomRole;
import unnamed.ServiceMessage;
import unnamed.TextMessage;

public final class TableChats {

    /** Each room's members: user id to its nick and client (none for a stand-in player), in join order. */
    private final Map<String, Map<Long, Object[]>> rooms = new HashMap<>();
    /** Each room message that reached a member: a Social.Message to the member. */
    public final List<Social.Message> delivered = new CopyOnWriteArrayList<>();

    public static String room(long tableId) {
        return tableId + "@" + CoreServices.MUC_DOMAIN;
    }

    /** Answers a room presence or message from a client; false when the request is no room's. */
    synchronized boolean handle(Client client, Account me, ServiceMessage request) {
        if (request.hasPresence && request.presence.to.contains("@" + CoreServices.MUC_DOMAIN)) {
            String room = bare(request.presence.to);
            if (request.presence.type == PresenceType.UNAVAILABLE) {
                leave(room, me.userId);
            } else {
                join(room, me.userId, me.nick, client);
            }
            return true;
        }
        if (request.hasTextMessage && request.textMessage.to.contains("@" + CoreServices.MUC_DOMAIN)) {
            return say(bare(request.textMessage.to), me.userId, request.textMessage.body);
        }
        return false;
    }

    /** A stand-in player joins the table's room. */
    public synchronized void join(long tableId, long userId, String nick) {
        join(room(tableId), userId, nick, null);
    }

    /** A member says something in the table's room; false when it is not in the room. */
    public synchronized boolean say(long tableId, long userId, String body) {
        return say(room(tableId), userId, body);
    }

    /** The user ids in the table's room. */
    public synchronized List<Long> members(long tableId) {
        return new ArrayList<>(rooms.getOrDefault(room(tableId), Map.of()).keySet());
    }

    private void join(String room, long userId, String nick, Client client) {
        Map<Long, Object[]> members = rooms.computeIfAbsent(room, r -> new LinkedHashMap<>());
        members.put(userId, new Object[] {nick, client});
        for (Map.Entry<Long, Object[]> member : new ArrayList<>(members.entrySet())) {
            if (member.getKey() != userId) {
                send(room, client, presence(room, member.getKey(), (String) member.getValue()[0], RoomRole.PARTICIPANT));
            }
        }
        sendAll(room, presence(room, userId, nick, RoomRole.PARTICIPANT));
    }

    private void leave(String room, long userId) {
        Map<Long, Object[]> members = rooms.getOrDefault(room, new HashMap<>());
        Object[] member = members.remove(userId);
        if (member != null) {
            ServiceMessage gone = presence(room, userId, (String) member[0], RoomRole.NONE_ROLE);
            gone.presence.type = PresenceType.UNAVAILABLE;
            send(room, (Client) member[1], gone);
            sendAll(room, gone);
        }
    }

    private boolean say(String room, long userId, String body) {
        Map<Long, Object[]> members = rooms.get(room);
        if (members == null || !members.containsKey(userId)) {
            return false;
        }
        String nick = (String) members.get(userId)[0];
        for (Map.Entry<Long, Object[]> member : new ArrayList<>(members.entrySet())) {
            long to = member.getKey();
            delivered.add(new Social.Message(userId, to, body));
            TextMessage text = new TextMessage();
            text.hasFrom = true;
            text.from = room + "/" + userId;
            text.hasTo = true;
            text.to = Social.jid(to);
            text.hasType = true;
            text.type = MessageType.GROUPCHAT;
            text.hasBody = true;
            text.body = body;
            text.hasSenderNick = true;
            text.senderNick = nick;
            ServiceMessage message = new ServiceMessage();
            message.hasTextMessage = true;
            message.textMessage = text;
            send(room, (Client) member.getValue()[1], message);
        }
        return true;
    }

    /** The member's presence in the room, as the occupant "room/userId". */
    private static ServiceMessage presence(String room, long userId, String nick, RoomRole role) {
        PresenceStanza presence = new PresenceStanza(0);
        presence.hasFrom = true;
        presence.from = room + "/" + userId;
        presence.hasType = true;
        presence.type = PresenceType.AVAILABLE;
        presence.hasMucParticipant = true;
        presence.mucParticipant = new MucParticipant();
        presence.mucParticipant.hasNick = true;
        presence.mucParticipant.nick = nick;
        presence.mucParticipant.hasRole = true;
        presence.mucParticipant.role = role;
        ServiceMessage message = new ServiceMessage();
        message.hasPresence = true;
        message.presence = presence;
        return message;
    }

    private void sendAll(String room, ServiceMessage message) {
        for (Object[] member : new ArrayList<>(rooms.getOrDefault(room, Map.of()).values())) {
            send(room, (Client) member[1], message);
        }
    }

    /** Sends to a member's client; a client that is gone leaves the room. */
    private void send(String room, Client client, ServiceMessage message) {
        if (client == null) {
            return;
        }
        try {
            client.send(5, message);
        } catch (IOException e) {
            rooms.get(room).values().removeIf(member -> member[1] == client);
        }
    }

    private static String bare(String jid) {
        return jid.split("/")[0].toLowerCase(Locale.ROOT);
    }
}
