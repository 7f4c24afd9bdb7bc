// Part of the stand-in game server (stubs/standin), used to run and test the client: 5 messaging
// past its authorization (the roster, presence, friendship requests, chat messages between users,
// complaints to the service host, the quick chat phrases offered at tables), 15 friends (invites;
// no friends bonus is offered) and 4's privacy and search by nick. The rosters, the requests
// waiting for an answer, the messages, the complaints and the privacy values are kept in memory,
// and every answer is worked out from them and the request. A user with no client logged in (a stand-in player) gets the requests and
// messages kept, and acts through the public methods.
package standin;

import com.google.protobuf.micro.ByteStringMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.GameServer.Client;
import unnamed.AskType;
import unnamed.DelayInfo;
import unnamed.FindUsersByNickResponse;
import unnamed.FriendStatus;
import unnamed.GameChatMessagesResponse;
import unnamed.IdPairRequest;
import unnamed.IntBytesMessage;
import unnamed.MessageType;
import unnamed.PresenceStanza;
import unnamed.PresenceType;
import unnamed.PrivacyChangeRequest;
import unnamed.PrivacyChangeResponse;
import unnamed.PrivacyPropertiesResponse;
import unnamed.PrivacyValue;
import unnamed.RosterAction;
import unnamed.RosterItem;
import unnamed.RosterQuery;
import unnamed.RosterResponseEntry;
import unnamed.ServiceRequest;
import unnamed.ServiceMessage;
import unnamed.SubscriptionType;
import unnamed.TextMessage;

public final class Social {

    /** The resource a user's presence is announced with. */
    public static final String RESOURCE = "client";

    /** What one user's roster holds about a contact: who is subscribed to whom, and our request. */
    private static final class Entry {
        String name;
        /** We see the contact's presence (our request was granted). */
        boolean to;
        /** The contact sees ours (we granted theirs). */
        boolean from;
        /** Our request is waiting for the contact's answer. */
        boolean asked;
    }

    /** A chat message the server passed on. */
    public static final class Message {
        public final long from;
        public final long to;
        public final String body;

        Message(long from, long to, String body) {
            this.from = from;
            this.to = to;
            this.body = body;
        }
    }

    /** A complaint about a user: who sent it, about whom, the reason and the comment. */
    public static final class Complaint {
        public final long from;
        public final long about;
        public final String reason;
        public final String comment;

        Complaint(long from, long about, String reason, String comment) {
            this.from = from;
            this.about = about;
            this.reason = reason;
            this.comment = comment;
        }
    }

    private GameServer server;
    /** Each user's roster: contact id to entry, in the order added. */
    private final Map<Long, Map<Long, Entry>> rosters = new HashMap<>();
    /** The friendship requests each user has not answered: the requesters' ids. */
    private final Map<Long, Set<Long>> requests = new HashMap<>();
    /** Each user's privacy values, in the order of the privacy change request's fields. */
    private final Map<Long, PrivacyValue[]> privacy = new HashMap<>();
    /** The messages waiting for a user to be available. */
    private final Map<Long, List<TextMessage>> waiting = new HashMap<>();
    /** The links that sent an available presence, until they leave. */
    private final Set<Client> available = new LinkedHashSet<>();
    /** Every chat message passed on and every complaint, oldest first. */
    public final List<Message> messages = new CopyOnWriteArrayList<>();
    public final List<Complaint> complaints = new CopyOnWriteArrayList<>();
    /** The chat rooms of game tables. */
    public final TableChats rooms = new TableChats();

    void register(GameServer server) {
        this.server = server;
        server.register(5, false, this::messaging);
        server.register(15, false, this::friends);
    }

    // ---- 4: the user profile's privacy and search by nick (the rest stays CoreServices').

    /** Answers the request if it is one of these; false when it is not. */
    synchronized boolean profile(Client client, Account me, ServiceRequest request) throws IOException {
        if (request.hasGetPrivacy) {
            // Field 20: the user's five values, everyone allowed until the user changes one.
            PrivacyPropertiesResponse response = new PrivacyPropertiesResponse();
            response.hasResult = true;
            Account user = server.accounts.byId(request.getPrivacy.userId);
            if (me == null || user == null) {
                response.result = CoreServices.error(me == null ? "Not logged in" : "No such user");
            } else {
                response.result = CoreServices.ok();
                response.hasProperties = true;
                response.properties = new PrivacyChangeRequest(1);
                PrivacyValue[] values = privacy(user.userId);
                response.properties.hasFirst = response.properties.hasSecond = response.properties.hasThird = true;
                response.properties.hasFourth = response.properties.hasFifth = true;
                response.properties.first = values[0];
                response.properties.second = values[1];
                response.properties.third = values[2];
                response.properties.fourth = values[3];
                response.properties.fifth = values[4];
            }
            client.send(4, CoreServices.envelope(20, response));
        } else if (request.hasUpdatePrivacy) {
            // The values set change; the others stay.
            PrivacyChangeResponse response = new PrivacyChangeResponse();
            response.hasResult = true;
            response.result = me == null ? CoreServices.error("Not logged in") : CoreServices.ok();
            if (me != null) {
                PrivacyChangeRequest change = request.updatePrivacy;
                Object[] values = {change.first, change.second, change.third, change.fourth, change.fifth};
                for (int i = 0; i < values.length; i++) {
                    if (values[i] instanceof PrivacyValue) {
                        privacy(me.userId)[i] = (PrivacyValue) values[i];
                    }
                }
            }
            client.send(4, CoreServices.envelope(9, response));
        } else if (request.hasFindUsersByNick) {
            // The other active users whose nick holds the text (case ignored), by nick, a page of
            // them from offset (at most limit when given).
            FindUsersByNickResponse response = new FindUsersByNickResponse();
            response.hasResult = true;
            response.result = me == null ? CoreServices.error("Not logged in") : CoreServices.ok();
            response.users = new ArrayList<>();
            String part = request.findUsersByNick.nick.trim().toLowerCase(Locale.ROOT);
            List<Account> found = new ArrayList<>();
            for (Account account : me == null ? new ArrayList<Account>() : server.accounts.all()) {
                if (account != me && !account.isInactive() && account.nick.toLowerCase(Locale.ROOT).contains(part)) {
                    found.add(account);
                }
            }
            found.sort(Comparator.comparing((Account account) -> account.nick.toLowerCase(Locale.ROOT)));
            int end = request.findUsersByNick.limit > 0 ? request.findUsersByNick.offset + request.findUsersByNick.limit : found.size();
            for (Account account : found.subList(Math.min(request.findUsersByNick.offset, found.size()), Math.min(end, found.size()))) {
                RosterResponseEntry user = new RosterResponseEntry();
                user.hasUserId = true;
                user.userId = account.userId;
                user.hasNick = true;
                user.nick = account.nick;
                response.users.add(user);
            }
            client.send(4, CoreServices.envelope(1, response));
        } else {
            return false;
        }
        return true;
    }

    private PrivacyValue[] privacy(long userId) {
        return privacy.computeIfAbsent(userId, id -> new PrivacyValue[] {PrivacyValue.ACCEPT_ALL, PrivacyValue.ACCEPT_ALL,
                PrivacyValue.ACCEPT_ALL, PrivacyValue.ACCEPT_ALL, PrivacyValue.ACCEPT_ALL});
    }

    /** The quick chat phrases offered at a table: game situation code, key, text. */
    public final List<String[]> gameChatPhrases = new CopyOnWriteArrayList<>(List.of(
            new String[] {"0", "gl", "Good luck"}, new String[] {"0", "hi", "Hi all"},
            new String[] {"1", "nxt", "Next time"}, new String[] {"4", "gg", "Good game"},
            new String[] {"5", "split", "Fair split"}, new String[] {"6", "nh", "Nice hand"},
            new String[] {"7", "bye", "Out of chips, bye"}));

    /** The game chat messages answer: each phrase a text message (subject the code, sender nick the key). */
    private ServiceMessage gameChat() {
        GameChatMessagesResponse response = new GameChatMessagesResponse();
        response.hasResult = true;
        response.result = CoreServices.ok();
        response.messages = new ArrayList<>();
        for (String[] phrase : gameChatPhrases) {
            TextMessage message = new TextMessage();
            message.hasSubject = true;
            message.subject = phrase[0];
            message.hasSenderNick = true;
            message.senderNick = phrase[1];
            message.hasBody = true;
            message.body = phrase[2];
            response.messages.add(message);
        }
        ServiceMessage answer = new ServiceMessage();
        answer.hasSystemMessage = true;
        answer.systemMessage = ByteStringMicro.copyFrom(response.toByteArray());
        return answer;
    }

    // ---- 5: messaging. The authorization stays CoreServices'.

    synchronized void messaging(Client client, byte[] payload) throws IOException {
        ServiceMessage request = (ServiceMessage) new ServiceMessage().mergeFrom(payload);
        Account me = client.account;
        if (request.hasAuthRequest) {
            CoreServices.messaging(client, payload);
        } else if (me == null || !client.authorized.contains(5)) {
            CoreServices.unhandled(5, request);
        } else if (request.hasRosterQuery && request.rosterQuery.action instanceof RosterAction) {
            roster(client, me, request.rosterQuery);
        } else if (request.hasPresence && !request.presence.to.contains("@" + CoreServices.MUC_DOMAIN)) {
            presence(client, me, request.presence);
        } else if (request.hasTextMessage && !request.textMessage.to.contains("@" + CoreServices.MUC_DOMAIN)) {
            TextMessage message = request.textMessage;
            if (message.to.equalsIgnoreCase(CoreServices.DOMAIN) && message.subject.equals("complaint")) {
                // The body: "userId reason", then the comment on the next line.
                String[] lines = message.body.split("\n", 2);
                String[] head = lines[0].split(" ", 2);
                complaints.add(new Complaint(me.userId, userId(head[0] + "@" + CoreServices.DOMAIN),
                        head.length > 1 ? head[1] : "", lines.length > 1 ? lines[1] : ""));
            } else if (!say(me, userId(message.to), message.body)) {
                CoreServices.unhandled(5, request);
            }
        } else if (request.hasGameChatMessagesRequest) {
            client.send(5, gameChat());
        } else if (!rooms.handle(client, me, request)) {
            // Bookmarks are not kept here; the rooms of game tables are TableChats'.
            CoreServices.unhandled(5, request);
        }
    }

    private void roster(Client client, Account me, RosterQuery query) throws IOException {
        RosterAction action = (RosterAction) query.action;
        if (action == RosterAction.GET_ROSTER) {
            RosterQuery answer = new RosterQuery(1);
            answer.hasAction = true;
            answer.action = RosterAction.GET_ROSTER;
            for (Long contactId : roster(me.userId).keySet()) {
                answer.addItem(item(me.userId, contactId));
            }
            ServiceMessage message = new ServiceMessage();
            message.hasRosterQuery = true;
            message.rosterQuery = answer;
            client.send(5, message);
            return;
        }
        RosterItem item = (RosterItem) query.items.get(0);
        long contactId = userId(item.jid);
        Account contact = server.accounts.byId(contactId);
        if (contact == null || contact == me) {
            RosterQuery answer = new RosterQuery(1);
            answer.hasError = true;
            answer.error = CoreServices.error("No such user: " + item.jid);
            ServiceMessage message = new ServiceMessage();
            message.hasRosterQuery = true;
            message.rosterQuery = answer;
            client.send(5, message);
        } else if (action == RosterAction.REMOVE_ENTRY) {
            // Leaving the roster ends both subscriptions.
            roster(me.userId).remove(contactId);
            push(me.userId, contactId, RosterAction.REMOVE_ENTRY, item.jid);
            Entry theirs = roster(contactId).get(me.userId);
            requests(me.userId).remove(contactId);
            requests(contactId).remove(me.userId);
            if (theirs != null) {
                theirs.to = false;
                theirs.from = false;
                theirs.asked = false;
                push(contactId, me.userId, RosterAction.UPDATE_ENTRY, null);
            }
        } else {
            boolean added = !roster(me.userId).containsKey(contactId);
            Entry entry = entry(me.userId, contact);
            if (item.hasName && !item.name.isEmpty()) {
                entry.name = item.name;
            }
            push(me.userId, contactId, added ? RosterAction.ADD_ENTRY : RosterAction.UPDATE_ENTRY, null);
        }
    }

    private void presence(Client client, Account me, PresenceStanza presence) throws IOException {
        PresenceType type = presence.hasType ? presence.type : PresenceType.AVAILABLE;
        if (!presence.hasTo || presence.to.isEmpty()) {
            if (type == PresenceType.AVAILABLE) {
                available(client, me);
            } else if (type == PresenceType.UNAVAILABLE) {
                available.remove(client);
                broadcast(me, PresenceType.UNAVAILABLE);
            }
            return;
        }
        long contactId = userId(presence.to);
        switch (type) {
            case SUBSCRIBE:
                subscribe(me, contactId);
                break;
            case SUBSCRIBED:
                grant(me, contactId);
                break;
            case UNSUBSCRIBED:
                refuse(me, contactId);
                break;
            default:
                CoreServices.unhandled(5, presence);
        }
    }

    /**
     * The link is available: it gets the presence of the contacts it sees that are available,
     * the requests and messages that waited, and the contacts that see it get its presence.
     */
    private void available(Client client, Account me) throws IOException {
        available.add(client);
        for (Map.Entry<Long, Entry> contact : roster(me.userId).entrySet()) {
            if (contact.getValue().to && isAvailable(contact.getKey())) {
                client.send(5, presence(contact.getKey(), PresenceType.AVAILABLE));
            }
        }
        for (Long requesterId : requests(me.userId)) {
            client.send(5, presence(requesterId, PresenceType.SUBSCRIBE));
        }
        List<TextMessage> messages = waiting.remove(me.userId);
        if (messages != null) {
            for (TextMessage message : messages) {
                client.send(5, text(message));
            }
        }
        broadcast(me, PresenceType.AVAILABLE);
    }

    /** Tells the available contacts that see the user of its presence. */
    private void broadcast(Account me, PresenceType type) {
        for (Map.Entry<Long, Entry> contact : roster(me.userId).entrySet()) {
            if (contact.getValue().from) {
                send(contact.getKey(), presence(me.userId, type));
            }
        }
    }

    // ---- what a user does, from its client or, for a stand-in player, from the caller

    /** The user asks to be the contact's friend; false when there is no such contact. */
    public synchronized boolean subscribe(Account me, long contactId) {
        Account contact = server.accounts.byId(contactId);
        if (contact == null || contact == me || contact.isInactive()) {
            return false;
        }
        boolean added = !roster(me.userId).containsKey(contactId);
        Entry mine = entry(me.userId, contact);
        if (!mine.to) {
            mine.asked = true;
            requests(contactId).add(me.userId);
            send(contactId, presence(me.userId, PresenceType.SUBSCRIBE));
        }
        push(me.userId, contactId, added ? RosterAction.ADD_ENTRY : RosterAction.UPDATE_ENTRY, null);
        return true;
    }

    /** The user grants the request of the requester; false when there was none. */
    public synchronized boolean grant(Account me, long requesterId) {
        Account requester = server.accounts.byId(requesterId);
        if (requester == null || !requests(me.userId).remove(requesterId)) {
            return false;
        }
        Entry theirs = entry(requesterId, me);
        theirs.to = true;
        theirs.asked = false;
        entry(me.userId, requester).from = true;
        push(requesterId, me.userId, RosterAction.UPDATE_ENTRY, null);
        push(me.userId, requesterId, RosterAction.UPDATE_ENTRY, null);
        send(requesterId, presence(me.userId, PresenceType.SUBSCRIBED));
        if (isAvailable(me.userId)) {
            send(requesterId, presence(me.userId, PresenceType.AVAILABLE));
        }
        return true;
    }

    /** The user accepts the request and asks back, as the client does: both become friends. */
    public synchronized boolean accept(Account me, long requesterId) {
        return grant(me, requesterId) && subscribe(me, requesterId);
    }

    /** The user refuses the requester's request, or stops the requester seeing its presence. */
    public synchronized void refuse(Account me, long requesterId) {
        requests(me.userId).remove(requesterId);
        Entry theirs = roster(requesterId).get(me.userId);
        Entry mine = roster(me.userId).get(requesterId);
        if (mine != null) {
            mine.from = false;
            push(me.userId, requesterId, RosterAction.UPDATE_ENTRY, null);
        }
        if (theirs != null) {
            theirs.asked = false;
            theirs.to = false;
            push(requesterId, me.userId, RosterAction.UPDATE_ENTRY, null);
        }
        send(requesterId, presence(me.userId, PresenceType.UNSUBSCRIBED));
    }

    /** A chat message from the user; it waits while the recipient is away. False: no such user. */
    public synchronized boolean say(Account me, long toId, String body) {
        Account to = server.accounts.byId(toId);
        if (to == null) {
            return false;
        }
        messages.add(new Message(me.userId, toId, body));
        TextMessage message = new TextMessage();
        message.hasFrom = true;
        message.from = jid(me.userId);
        message.hasTo = true;
        message.to = jid(toId);
        message.hasType = true;
        message.type = MessageType.CHAT;
        message.hasBody = true;
        message.body = body;
        message.hasSenderNick = true;
        message.senderNick = me.nick;
        if (!send(toId, text(message))) {
            message.hasDelay = true;
            message.delay = new DelayInfo();
            message.delay.hasStamp = true;
            message.delay.stamp = System.currentTimeMillis();
            waiting.computeIfAbsent(toId, id -> new ArrayList<>()).add(message);
        }
        return true;
    }

    // ---- 15: friends. A call is an IntBytesMessage (method, argument); the FriendStatus answer
    // goes in the field of the method number. 1 invites user firstId (a friendship request),
    // 2 claims bonus secondId for user firstId, 3 reads the friends bonus.

    synchronized void friends(Client client, byte[] payload) throws IOException {
        IntBytesMessage call = (IntBytesMessage) new IntBytesMessage().mergeFrom(payload);
        IdPairRequest argument = (IdPairRequest) new IdPairRequest(call.intValue).mergeFrom(call.bytesValue.toByteArray());
        Account me = client.account;
        FriendStatus status = new FriendStatus();
        status.hasResult = true;
        switch (call.intValue) {
            case 1:
                status.result = me != null && subscribe(me, argument.firstId) ? CoreServices.ok() : CoreServices.error("No such user");
                break;
            case 2:
            case 3:
                // This server runs no friends bonus, so there is none to read or claim.
                status.result = CoreServices.error("No friends bonus");
                break;
            default:
                CoreServices.unhandled(15, call);
                return;
        }
        client.send(15, CoreServices.envelope(call.intValue, status));
    }

    // ---- helpers

    private Map<Long, Entry> roster(long userId) {
        return rosters.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private Set<Long> requests(long userId) {
        return requests.computeIfAbsent(userId, id -> new LinkedHashSet<>());
    }

    /** The owner's entry of the contact, added (named by the contact's nick) when missing. */
    private Entry entry(long ownerId, Account contact) {
        return roster(ownerId).computeIfAbsent(contact.userId, id -> {
            Entry entry = new Entry();
            entry.name = contact.nick;
            return entry;
        });
    }

    private boolean isAvailable(long userId) {
        for (Client client : available) {
            if (client.account != null && client.account.userId == userId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends to every available link of the user; a link that is gone leaves the available ones.
     * False when no link took it.
     */
    private boolean send(long userId, ServiceMessage message) {
        boolean sent = false;
        for (Client client : new ArrayList<>(available)) {
            if (client.account != null && client.account.userId == userId) {
                try {
                    client.send(5, message);
                    sent = true;
                } catch (IOException e) {
                    available.remove(client);
                }
            }
        }
        return sent;
    }

    /** Tells the owner's links of its entry of the contact (REMOVE_ENTRY: of its removal). */
    private void push(long ownerId, long contactId, RosterAction action, String jid) {
        RosterQuery query = new RosterQuery(1);
        query.hasAction = true;
        query.action = action;
        if (action == RosterAction.REMOVE_ENTRY) {
            RosterItem item = new RosterItem();
            item.hasJid = true;
            item.jid = jid;
            query.addItem(item);
        } else {
            query.addItem(item(ownerId, contactId));
        }
        ServiceMessage message = new ServiceMessage();
        message.hasRosterQuery = true;
        message.rosterQuery = query;
        send(ownerId, message);
    }

    private RosterItem item(long ownerId, long contactId) {
        Entry entry = roster(ownerId).get(contactId);
        RosterItem item = new RosterItem();
        item.hasJid = true;
        item.jid = jid(contactId);
        item.hasName = true;
        item.name = entry.name;
        item.hasSubscription = true;
        item.subscription = entry.to && entry.from ? SubscriptionType.BOTH
                : entry.to ? SubscriptionType.TO : entry.from ? SubscriptionType.FROM : SubscriptionType.NONE;
        if (entry.asked) {
            item.hasAsk = true;
            item.ask = AskType.SUBSCRIBE;
        }
        return item;
    }

    private ServiceMessage presence(long fromId, PresenceType type) {
        PresenceStanza presence = new PresenceStanza(0);
        presence.hasFrom = true;
        presence.from = jid(fromId) + "/" + RESOURCE;
        presence.hasType = true;
        presence.type = type;
        Account from = server.accounts.byId(fromId);
        presence.hasNick = from != null;
        presence.nick = from != null ? from.nick : "";
        ServiceMessage message = new ServiceMessage();
        message.hasPresence = true;
        message.presence = presence;
        return message;
    }

    private static ServiceMessage text(TextMessage text) {
        ServiceMessage message = new ServiceMessage();
        message.hasTextMessage = true;
        message.textMessage = text;
        return message;
    }

    public static String jid(long userId) {
        return userId + "@" + CoreServices.DOMAIN;
    }

    /** The user id of a jid "id@domain/resource"; 0 when it names no user. */
    static long userId(String jid) {
        int at = jid.indexOf('@');
        try {
            return at > 0 && jid.substring(at + 1).split("/")[0].equalsIgnoreCase(CoreServices.DOMAIN)
                    ? Long.parseLong(jid.substring(0, at)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
