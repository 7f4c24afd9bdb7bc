/*
 * Keeps the signed-in user's messaging state: roster entries with their presences, room and
 * one-to-one chats in a chat store, bookmarks and a local deny list. Raw server messages given to
 * handleMessage are only queued for the processor that onInit builds around this service.
 * handleIncoming sorts one message by kind, updates this state, sends stanzas back through the
 * base client's sendMessage and tells registered RosterListeners while holding the listener list's
 * lock. Authorization comes first: buildRequest sends the resource binding, and onRequestReplied
 * stores the host and room host and asks for the roster. Becoming active loads the deny list and
 * refreshes the change tracker; becoming inactive drops the pending friendship group.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

public final class MessagingService extends AbstractServiceClient implements ChipsBalanceListener
{
    public static final int ZERO = 0;
    /**
     * Roster entries keyed by the normalized jid. Writes in updateRosterEntry and
     * removeRosterEntry lock on this map, while findRosterEntry reads it without the lock.
     */
    public HashMap rosterEntries;
    /**
     * Registered RosterListener objects. Each notify loop holds this list's lock for the whole
     * loop, and a RemoteException from one listener is logged without stopping the others.
     */
    public ArrayList listeners;
    public String host;
    /**
     * Room service domain from the auth answer; it is also copied into LoaderHelper.mucHost.
     */
    public String mucHost;
    /**
     * Local deny rules, rebuilt on each activation from the "LocalPrivacyList" preference. The
     * list stays null before the first activation, and findPrivacyRule then finds nothing.
     */
    public ArrayList privacyList;
    /**
     * Bookmarks keyed by lower-cased room jid. updateBookmark fills the map, and the bookmark
     * remove branch prunes it.
     */
    public HashMap bookmarks;
    /**
     * Chat store holding one-to-one and room chats and the unread messages database;
     * onActiveChanged pushes the active flag into it.
     */
    public ChatStore chatStore;
    /**
     * Exists only between onInit and onDestroy. handleMessage drops messages while it is null.
     */
    public TableManager queueProcessor;
    /**
     * Read and written only under a lock on this, so the processor is built and torn down once per
     * init and destroy cycle.
     */
    public boolean initialized;
    /**
     * Refreshed each time the service becomes active.
     */
    public ChangeTracker changeTracker;

    public MessagingService(AppService paramAppService, int paramInt, String paramString)
    {
        super(paramAppService, paramInt, paramString);
    }

    /** The signed-in user's session values (id, nick) that stanzas carry. */
    public final AppSettings getSession()
    {
        return getBaseApplication().getSessionCache();
    }

    /**
     * A server answer carried as raw bytes has the GameChatMessagesResponse form (result and text
     * messages); it goes to the request waiting for it (requestGameChatMessages).
     */
    public final void handleResponse(ByteStringMicro data)
    {
        try
        {
            // On a parse failure a warning is logged and no result is dispatched, so nothing from
            // this answer reaches the waiting request.
            dispatchResult(new GameChatMessagesResponse().mergeFrom(data.toByteArray()));
        }
        catch (InvalidProtocolBufferMicroException e)
        {
            Log.w("sw4", "Can't parse service answer", e);
        }
    }


    /**
     * Renders an error as its message, or an empty string when the message is missing, followed by
     * the code's string form in parentheses, e.g. "denied (X)". A null argument yields the text
     * "null" through string concatenation.
     */
    public static String formatError(ErrorInfo errorInfo)
    {
        if (errorInfo != null)
            return StringUtils4.emptyIfNull((String) errorInfo.message) + " (" + (ResultCode) errorInfo.code + ")";
        return "" + errorInfo;
    }

    /**
     * Makes the given user a friend in up to three steps. First it makes sure a real roster entry
     * exists. Then it answers their pending request with SUBSCRIBED. Last it asks for their
     * subscription with SUBSCRIBE, unless ours is already granted or asked for. handleIncoming
     * calls this when a request comes from someone whose entry has subscription TO or a SUBSCRIBE
     * ask. The second argument becomes the roster item's name when it is not empty.
     */
    public final void addFriend(String paramString1, String paramString2)
    {
        String userJid = LoaderHelper.toBareJid(paramString1);
        IRosterEntry entry = findRosterEntry(userJid);
        boolean bNeedRequestAuthorization;

        // With a real entry, no roster change is sent. Authorization is requested only when the
        // subscription is neither TO nor BOTH and no SUBSCRIBE ask is pending.
        if ((entry != null) && (!entry.isFake))
        {
            SubscriptionType subscriptionType = entry.subscriptionType;
            bNeedRequestAuthorization = !((subscriptionType == SubscriptionType.TO) || (subscriptionType == SubscriptionType.BOTH)
                    || (entry.askType == AskType.SUBSCRIBE));
        }
        else
        {
            Log.d("sw4", "addToFriends: creating new roster entry for jid " + userJid);
            IRosterEntry entry2 = findRosterEntry(userJid);
            boolean bNewRosterEntry = (entry2 == null) || (entry2.isFake);
            if ((!bNewRosterEntry) && ((paramString2 == null) || (paramString2.equals(entry2.name))))
            {
                Log.d("sw4", "addRosterEntry: we already have roster entry for jid " + userJid);
            }
            else
            {
                // Builds a one-item roster query holding the jid and, when the name is not empty,
                // that name. The action is ADD_ENTRY for a missing or fake entry and UPDATE_ENTRY
                // otherwise.
                RosterQuery query = new RosterQuery(1);
                RosterItem rosterItem = new RosterItem();
                String barejid = LoaderHelper.toBareJid(userJid);
                rosterItem.hasJid = true;
                rosterItem.jid = barejid;
                if (!StringUtils4.isEmpty(paramString2))
                {
                    rosterItem.hasName = true;
                    rosterItem.name = paramString2;
                }
                query.addItem(rosterItem);
                if (bNewRosterEntry)
                {
                    Log.d("sw4", "addRosterEntry: adding new roster entry for jid " + userJid);
                    query.hasAction = true;
                    query.action = RosterAction.ADD_ENTRY;
                }
                else
                {
                    Log.d("sw4", "addRosterEntry: updating existing roster entry for jid " + userJid);
                    query.hasAction = true;
                    query.action = RosterAction.UPDATE_ENTRY;
                }
                ServiceMessage request = new ServiceMessage();
                request.hasRosterQuery = true;
                request.rosterQuery = query;
                super.sendMessage(request);
            }
            // A missing or fake entry always gets a SUBSCRIBE request below, whether or not a
            // roster query was sent.
            bNeedRequestAuthorization = true;
        }

        // Uses the entry found at the start, which may be fake. A fake entry made from an incoming
        // request carries that request's presence with authorizationRequested set, so this step
        // answers the request with SUBSCRIBED.
        if (entry != null)
        {
            IPresence entryPresence = entry.presence;
            if ((entryPresence != null) && (entryPresence.authorizationRequested))
            {
                Log.d("sw4", "addToFriends: authorization is requested by user with jid " + userJid + ", authorizing him");
                String authorizedUserJid = LoaderHelper.toBareJid(userJid);
                Log.d("sw4", "authorizeUser: sending SUBSCRIBED to server");
                PresenceStanza localPresenceStanza = new PresenceStanza(0);
                localPresenceStanza.hasTo = true;
                localPresenceStanza.to = authorizedUserJid;
                String userNick = getSession().nick;
                localPresenceStanza.hasNick = true;
                localPresenceStanza.nick = userNick;
                localPresenceStanza.hasType = true;
                localPresenceStanza.type = PresenceType.SUBSCRIBED;
                ServiceMessage request = new ServiceMessage();
                request.hasPresence = true;
                request.presence = localPresenceStanza;
                super.sendMessage(request);
                // The flag is cleared on the entry looked up again after sending. A later
                // removeContact on this jid then sends no UNSUBSCRIBED for this request. No
                // presence listeners are told here.
                IRosterEntry authorizedEntry = findRosterEntry(authorizedUserJid);
                IPresence userPresence = null;
                if (authorizedEntry != null)
                    userPresence = authorizedEntry.presence;
                if (userPresence != null)
                {
                    Log.d("sw4", "authorizeUser: clearing authorization flag");
                    userPresence.authorizationRequested = false;
                }
            }
        }

        // Example: an entry with subscription FROM and no ask gets a SUBSCRIBE. An entry with TO,
        // BOTH or a SUBSCRIBE ask skips to the log line below.
        if (bNeedRequestAuthorization)
        {
            Log.d("sw4", "addToFriends: requesting authorization to user with jid " + userJid);
            String requestedUserJid = LoaderHelper.toBareJid(userJid);
            Log.d("sw4", "requesting authorization (SUBSCRIBE) to the given user: " + requestedUserJid);
            PresenceStanza localPresenceStanza = new PresenceStanza(0);
            localPresenceStanza.hasType = true;
            localPresenceStanza.type = PresenceType.SUBSCRIBE;
            String userNick = getSession().nick;
            localPresenceStanza.hasNick = true;
            localPresenceStanza.nick = userNick;
            localPresenceStanza.hasTo = true;
            localPresenceStanza.to = requestedUserJid;
            ServiceMessage request = new ServiceMessage();
            request.hasPresence = true;
            request.presence = localPresenceStanza;
            super.sendMessage(request);
            return;
        }
        Log.d("sw4", "addToFriends: skipping request of authorization to user with jid " + userJid);
    }

    /**
     * Returns the first jid-type rule whose value matches "<userId>@<host>" ignoring case. It
     * returns null when the list is null, empty or has no match. A sender id that failed to parse
     * arrives as 0 and is matched against "0@<host>".
     */
    public final PrivacyRule findPrivacyRule(long userId)
    {
        PrivacyRule rule = null;
        if (privacyList != null)
        {
            String userJid = buildJid(userId).toLowerCase();
            Iterator<PrivacyRule> i = privacyList.iterator();
            // The loop exits when the iterator runs out, and the while test ends it as soon as a
            // rule is found, so earlier rules win.
            do
            {
                if (!i.hasNext())
                    break;
                PrivacyRule curRule = (PrivacyRule)i.next();
                if ((curRule.type == PrivacyItemType.jid) && (userJid.equalsIgnoreCase(curRule.value)))
                    rule = curRule;
            }   while (rule == null);
        }
        return rule;
    }

    /**
     * Keys go through LoaderHelper.toKey, the same normalization removeRosterEntry uses. Returns
     * null when no entry is stored.
     */
    public final IRosterEntry findRosterEntry(String userJid)
    {
        return (IRosterEntry)rosterEntries.get(LoaderHelper.toKey(userJid));
    }

    /**
     * Example: id 42 with host "h" gives "42@h".
     */
    public final String buildJid(long paramLong)
    {
        return paramLong + "@" + host;
    }

    /**
     * Applies one server message to local state. The first kind present wins, in this order: text
     * message, presence, roster query, bookmark query, the room answers, invitation, version, then
     * raw-byte payloads. An error inside a message is logged and the message is dropped. Text goes
     * to the chat store after privacy checks, presences update roster presences or room
     * participants, and roster and bookmark queries rewrite the local maps. Anything not matched
     * falls to the base handler.
     */
    public final void handleIncoming(ServiceMessage serviceMessage)
    {
        AppService svc = appService;
        ChatStore store = this.chatStore;

        if (serviceMessage.hasTextMessage)
        {
            Log.d("sw4", ">> TextMessage received");
            TextMessage config = serviceMessage.textMessage;
            if (config.hasError)
            {
                Log.d("sw4", "TextMessage error: " + formatError(config.error));
                return;
            }

            // A text message carrying any extension falls through every branch here and is
            // ignored.
            if (config.extensions.size() <= 0)
            {
                // A message from a user that is not a headline is treated as chat. A message from
                // the server's own domain, or of HEADLINE type, is shown as a headline
                // notification below.
                if ((!config.from.equalsIgnoreCase(this.host)) && (config.type != MessageType.HEADLINE))
                {
                    // Only CHAT and NORMAL go through the privacy check; group messages skip it.
                    if ((config.type == MessageType.CHAT) || (config.type == MessageType.NORMAL))
                    {
                        // Deny by default. With no privacy properties, or a setting other than
                        // ACCEPT_ALL or ACCEPT_FRIEND, the message is dropped. ACCEPT_FRIEND also
                        // needs a roster entry with subscription BOTH.
                        boolean allowed = false;
                        IUserPrivacyProperties uppprivacy = svc.getUserProfileService().getPrivacyProperties();
                        if (uppprivacy != null)
                        {
                            PrivacyValue privacyVal = uppprivacy.getPrivacyValue(PrivacyType.TEXT_MESSAGES);
                            if (privacyVal == PrivacyValue.ACCEPT_ALL)
                            {
                                allowed = true;
                            }
                            else if (privacyVal == PrivacyValue.ACCEPT_FRIEND)
                            {
                                IRosterEntry rosterEntry = findRosterEntry(config.from);
                                if ((rosterEntry != null) && (rosterEntry.subscriptionType == SubscriptionType.BOTH))
                                    allowed = true;
                            }
                        }
                        if (allowed)
                        {
                            // A sender id that is not a number stays 0. Even an allowed message is
                            // then dropped when a local rule for that id filters messages and does
                            // not allow them.
                            long senderId = 0L;
                            try
                            {
                                senderId = LoaderHelper.toLong(config.from);
                            }
                            catch (NumberFormatException localNumberFormatException)
                            {
                            }
                            PrivacyRule rule = findPrivacyRule(senderId);
                            if ((rule != null) && (rule.messageFilter) && (!rule.allow))
                                allowed = false;
                        }
                        if (!allowed)
                        {
                            CodeUtils.appendAndLogDebug(new StringBuilder("Skipping incoming message, cuz it's not allowed for this user: "),
                                    config.from, "sw4");
                            return;
                        }
                    }

                    // Only the first three MessageType ordinals are handled. Any other type is
                    // logged in full and dropped.
                    int ordinal = config.type.ordinal();
                    if ((ordinal != 0) && (ordinal != 1) && (ordinal != 2))
                    {
                        Log.w("jc0", "Unhandled textMessage, cuz message type is not supported:\n" + ProtoUtils.toDebugString(config));
                        return;
                    }
                    // A message with neither body nor subject has nothing to store.
                    if ((!config.hasBody) && (!config.hasSubject))
                        return;

                    String strFrom = config.from;
                    // The delay stamp, when present, is the message time. Otherwise the -1 leads
                    // the next line to use the current time, e.g. a message without a delay gets
                    // System.currentTimeMillis().
                    long lMsgTimestamp = -1L;
                    if (config.hasDelay)
                    {
                        DelayInfo delay = config.delay;
                        if (delay.hasStamp)
                            lMsgTimestamp = delay.stamp;
                    }
                    long timestamp = lMsgTimestamp < 0L ? System.currentTimeMillis() : lMsgTimestamp;
                    String thread = null;
                    if (config.hasThread)
                        thread = config.thread;

                    // A chat is looked up by sender and thread, and a missing one is created for
                    // non-group types. A group message for a room not in the store is dropped,
                    // because chatSession stays null.
                    ChatSession userChatSession = store.findChat(config.from, thread);
                    ChatSession chatSession = (userChatSession == null) && (config.type != MessageType.GROUPCHAT)
                            ? store.createChat(strFrom, thread, config.senderNick)
                            : userChatSession;

                    if (chatSession != null)
                    {
                        IMessage msg = store.createMessage(chatSession, strFrom, config.senderNick, config.body, timestamp);
                        // The UI is notified only for messages not owned by us. In a room chat,
                        // only messages without a delay notify; delayed room messages are stored
                        // silently.
                        boolean bShouldNotifyOnNewMessage = (msg.ownership != OwnershipType.MINE)
                                && ((!(chatSession instanceof RoomChat)) || (!config.hasDelay));
                        store.addMessage(chatSession, msg, bShouldNotifyOnNewMessage);
                    }
                    return;
                }

                // Headline path: subject and body go both into the bundle the dialog fragment
                // reads and into the notification's title and text.
                Bundle localBundle = new Bundle();
                localBundle.putString("subject", config.subject);
                localBundle.putString("message", config.body);
                svc.notificationHelper.show(HeadlineMessageDialogFragment.class, localBundle, config.subject, config.body,
                        CodeUtils.intValue(2), Long.MAX_VALUE);
                return;
            }
        }
        else if (serviceMessage.hasPresence)
        {
            Log.d("sw4", ">> Presence received");
            PresenceStanza presence = serviceMessage.presence;
            // A presence with an error or with no sender cannot be matched to anyone, so it is
            // logged with all its fields and dropped.
            if ((presence.hasError) || (!presence.hasFrom))
            {
                Log.d("sw4", "Wrong presence!\nfrom: " + presence.from + "\nto: " + presence.to + "\nstatus: "
                        + StringUtils4.emptyIfNull(presence.status) + "\ntype: " + (PresenceType) presence.type
                        + "\nerror:" + formatError(presence.error));
                return;
            }

            // A room presence updates a participant of a room chat in the store. Presences for
            // rooms not in the store are ignored.
            if (presence.hasMucParticipant)
            {
                RoomChat chatRoom = store.findRoomChat(presence.from);
                if (chatRoom != null)
                {
                    // The participant's user id is the part after '/', e.g. "room@conf/17" gives
                    // 17. A jid without '/', or ending in '/', parses "" and keeps 0.
                    String s = presence.from;
                    long lUserId = 0L;
                    try
                    {
                        int indexOf = s.indexOf('/');
                        lUserId = Long.parseLong((indexOf != -1) && (indexOf != s.length() - 1) ? s.substring(indexOf + 1) : "");
                    }
                    catch (NumberFormatException localNumberFormatException)
                    {
                    }
                    // Our own presence in the room sets the room's voice and joined flags. Each
                    // flag notifies the room only when its value actually changes.
                    boolean bSetChatRoomJoinedState = lUserId == getSession().userId;
                    MucParticipant curParticipant = (MucParticipant) presence.mucParticipant;
                    RoomRole role = curParticipant.role;

                    if (bSetChatRoomJoinedState)
                    {
                        // Voice means any role except VISITOR or NONE_ROLE. NONE_ROLE also marks
                        // the room as left.
                        boolean bHasVoice = (role != RoomRole.VISITOR) && (role != RoomRole.NONE_ROLE);
                        boolean bVoiceChanged = chatRoom.hasVoice != bHasVoice;
                        chatRoom.hasVoice = bHasVoice;
                        if (bVoiceChanged)
                            chatRoom.notifyChanged();
                        String chatRoomName = chatRoom.name;
                        if (role == RoomRole.NONE_ROLE)
                        {
                            boolean bWasJoined = chatRoom.joined;
                            chatRoom.joined = false;
                            if (bWasJoined)
                                chatRoom.notifyChanged();
                            Log.d("sw5", "user left from the room: " + chatRoomName);
                        }
                        else
                        {
                            Log.d("sw5", "user joined to the room: " + chatRoomName + " (role=" + role + ")");
                            boolean bNewStateDifferentFromOldState = !chatRoom.joined;
                            chatRoom.joined = true;
                            if (bNewStateDifferentFromOldState)
                                chatRoom.notifyChanged();
                        }
                    }

                    // Participants are keyed by lower-cased nick. A NONE_ROLE presence removes the
                    // participant it just stored, so departures leave no entry.
                    String strParticipantName = curParticipant.nick.toLowerCase();
                    HashMap participants = chatRoom.participants;
                    participants.put(strParticipantName, curParticipant);
                    if (role == RoomRole.NONE_ROLE)
                    {
                        participants.remove(strParticipantName);
                        return;
                    }
                }
            }
            else
            {
                // Contact presence: updates the IPresence kept on the roster entry, or a fresh one
                // when the sender has none yet.
                String from = presence.from;
                IRosterEntry rosterEntry = findRosterEntry(from);
                IPresence entryPresence = null;
                if (rosterEntry != null)
                    entryPresence = rosterEntry.presence;
                boolean bPresenceFieldNewlyCreated = entryPresence == null;
                if (bPresenceFieldNewlyCreated)
                {
                    // Создание нового статуса пользователя
                    entryPresence = new IPresence();
                    entryPresence.resources = new HashSet<>();
                    entryPresence.jid = from;
                }
                PresenceRole mode = null;
                if (presence.hasMode)
                    mode = (PresenceRole) presence.mode;

                // bit flags of the presence fields that have changed
                int changedFields;
                // A mode change sets 16 and a status change sets 0x20. A fresh presence always
                // sets both.
                if ((!bPresenceFieldNewlyCreated) && (entryPresence.mode == mode))
                {
                    changedFields = 0;
                }
                else
                {
                    entryPresence.mode = mode;
                    changedFields = 16;
                }
                if ((bPresenceFieldNewlyCreated) || (!java.util.Objects.equals(entryPresence.status, presence.status)))
                {
                    entryPresence.status = presence.status;
                    changedFields |= 0x20;
                }

                // The type decides the rest. The first two ordinals add or remove the sender's
                // lower-cased resource (flag 4). The third is a friendship request, and the fourth
                // drops the pending invite child. The fifth clears a pending request (flag 8), and
                // the sixth removes the contact. Example: an existing presence with the same mode,
                // a new status and the first type gives 0x20 | 4 = 0x24.
                switch (((PresenceType) presence.type).ordinal())
                {
                    case 0:
                        entryPresence.resources.add(LoaderHelper.getResource(from).toLowerCase());
                        changedFields |= 4;
                        break;
                    case 1:
                        entryPresence.resources.remove(LoaderHelper.getResource(from).toLowerCase());
                        changedFields |= 4;
                        break;
                    case 2:
                    {
                        // The old flag is kept so that flag 8 is set only when this request
                        // changes it.
                        boolean bWasRequested = entryPresence.authorizationRequested;
                        entryPresence.authorizationRequested = true;
                        String cutTo = LoaderHelper.toBareJid(from);
                        String contactName = presence.nick;
                        // A sender not in the roster gets a fake entry with subscription NONE, so
                        // the request is held as a roster entry. A known sender only has its name
                        // replaced by the nick from the request.
                        rosterEntry = findRosterEntry(from);
                        if (rosterEntry == null)
                        {
                            String socialIdToPut = LoaderHelper.toBareJid(from);
                            Log.d("sw4", "Creating fake roster entry: " + socialIdToPut);
                            RosterItem rosterItem1 = new RosterItem();
                            rosterItem1.hasJid = true;
                            rosterItem1.jid = socialIdToPut;
                            rosterItem1.hasName = true;
                            rosterItem1.name = contactName;
                            SubscriptionType subscriptionType = SubscriptionType.NONE;
                            rosterItem1.hasSubscription = true;
                            rosterItem1.subscription = subscriptionType;
                            rosterEntry = updateRosterEntry(rosterItem1, true);
                        }
                        else
                        {
                            rosterEntry.name = contactName;
                        }

                        if (bPresenceFieldNewlyCreated)
                            rosterEntry.presence = entryPresence;
                        // A request from a user whose entry has neither subscription TO nor a
                        // SUBSCRIBE ask goes through privacy checks. Otherwise addFriend accepts
                        // it at once.
                        if ((rosterEntry.subscriptionType != SubscriptionType.TO) && (rosterEntry.askType != AskType.SUBSCRIBE))
                        {
                            // The request is auto-rejected when there are no privacy properties or
                            // ADD_TO_FRIENDS is not ACCEPT_ALL. The presence is attached first, so
                            // removeContact sees the request flag and sends UNSUBSCRIBED.
                            // autoRejected keeps removeContact from showing the rejection
                            // notification for the fake entry.
                            IUserPrivacyProperties uppprivacy2 = svc.getUserProfileService().getPrivacyProperties();
                            if ((uppprivacy2 == null) || (uppprivacy2.getPrivacyValue(PrivacyType.ADD_TO_FRIENDS) != PrivacyValue.ACCEPT_ALL))
                            {
                                rosterEntry.presence = entryPresence;
                                rosterEntry.autoRejected = true;
                                removeContact(from);
                                return;
                            }
                            long requesterId = 0L;
                            try
                            {
                                requesterId = Long.parseLong(LoaderHelper.getLocalPart(from));
                            }
                            catch (NumberFormatException localNumberFormatException1)
                            {
                            }
                            // A local rule for the requester that does not allow also
                            // auto-rejects. Unlike the text path, messageFilter is not checked
                            // here.
                            PrivacyRule rule = findPrivacyRule(requesterId);
                            if ((rule != null) && (!rule.allow))
                            {
                                rosterEntry.presence = entryPresence;
                                rosterEntry.autoRejected = true;
                                removeContact(from);
                                return;
                            }

                            // The request is kept for the user. An invite child with the bare jid
                            // and name is added to the info center. A notification for the pending
                            // request dialog carries the user id (0 if the local part is not a
                            // number) and the nick.
                            Log.d("sw4", "showAuthorizationDialog: showing authorization dialog for user with jid " + from);
                            InfoCenter localInfoCenter = svc.userProfileCache;
                            Bundle localBundle = new Bundle();
                            localBundle.putString("contactJid", LoaderHelper.toBareJid(from));
                            localBundle.putString("contactName", contactName);
                            localInfoCenter.addChild(1, localBundle);
                            long userId = 0L;
                            try
                            {
                                userId = Long.parseLong(LoaderHelper.getLocalPart(from));
                            }
                            catch (NumberFormatException localNumberFormatException2)
                            {
                            }
                            Bundle localBundle2 = new Bundle();
                            localBundle2.putLong("userId", userId);
                            localBundle2.putString("userNick", contactName);
                            NotificationHelper2 notificationHelper = svc.notificationHelper;
                            Resources localResources = svc.getResources();
                            notificationHelper.show(getBaseApplication().resolveClass(PendingFriendshipRequestDialogFragment.class), localBundle2,
                                    contactName, localResources.getString(R.string.notification_text_friendship_request), 0, 0L);
                        }
                        else
                        {
                            Log.d("sw4", "Authorization for our friend granted jid=" + cutTo + " nick=" + contactName);
                            addFriend(from, contactName);
                        }
                        // Flag 8 is set only when the request flag went from false to true; a
                        // repeated request adds no flag here.
                        if (bWasRequested != entryPresence.authorizationRequested)
                            changedFields |= 8;
                        break;
                    }
                    case 3:
                        removeInviteChild(from);
                        break;
                    case 4:
                        if (entryPresence.authorizationRequested)
                        {
                            entryPresence.authorizationRequested = false;
                            changedFields |= 8;
                        }
                        break;
                    case 5:
                        removeContact(from);
                        return;
                    default:
                        break;
                }

                // A newly made presence is attached to its entry and reported with flag 1 alone.
                // An existing one reports the collected flags, and nothing is sent when none
                // changed. For types other than a request, a sender with no roster entry is
                // dropped here because rosterEntry is null.
                int notifyFlags = 1;
                if (bPresenceFieldNewlyCreated)
                {
                    if (rosterEntry != null)
                        rosterEntry.presence = entryPresence;
                }
                else
                    notifyFlags = changedFields;

                if ((notifyFlags != 0) && (rosterEntry != null))
                {
                    notifyPresenceChanged(entryPresence, notifyFlags);
                    return;
                }
            }
        }
        else if (serviceMessage.hasRosterQuery)
        {
            Log.d("sw4", ">> RosterQuery received");
            RosterQuery query = serviceMessage.rosterQuery;
            if (query.hasError)
            {
                Log.d("sw4", "Roster query error: " + formatError(query.error));
                return;
            }
            // A roster query without an action is ignored.
            if (query.hasAction)
                switch (((RosterAction) query.action).ordinal())
                {
                    // Full roster load: every item becomes a real entry, then the available
                    // presence is sent. Only after that do the social-friend and inviter
                    // friendship requests go out, so they are checked against the loaded roster.
                    case 0:
                    {
                        for (RosterItem rosterItem : (List<RosterItem>) query.items)
                            updateRosterEntry(rosterItem, false);
                        Log.d("sw4", "sending available presence");
                        PresenceStanza availablePresence = new PresenceStanza(0);
                        availablePresence.hasType = true;
                        availablePresence.type = PresenceType.AVAILABLE;
                        ServiceMessage request = new ServiceMessage();
                        request.hasPresence = true;
                        request.presence = availablePresence;
                        super.sendMessage(request);

                        BaseApplication application = getBaseApplication();
                        // The app's social friend ids are resolved to users through the user
                        // profile service. Each found user who is not already a BOTH friend gets
                        // requestFriendship. A RemoteException ends this step quietly.
                        ArrayList filter = RosterFilterHelper.getSocialFriendIds(application);
                        if ((filter != null) && (!filter.isEmpty()))
                        {
                            SocialIdType idType = RosterFilterHelper.getSocialIdType(application);
                            UserProfileInterface localUserProfileServiceImpl = (UserProfileInterface) svc.getUserProfileService().getService();
                            try
                            {
                                ProtoParcelable localProtoParcelable = localUserProfileServiceImpl.findUsersBySocialId(idType.getNumber(), filter);
                                // Only a non-null answer with an OK result is walked.
                                if ((localProtoParcelable != null)
                                        && (ResponseUtils.isOk(((FindUsersBySocialIdResponse) localProtoParcelable.message).result)))
                                {
                                    for (RosterResponseEntry responseEntry : (List<RosterResponseEntry>) ((FindUsersBySocialIdResponse) localProtoParcelable.message).users)
                                    {
                                        IRosterEntry localIRosterEntry2 = findRosterEntry(buildJid(responseEntry.userId));
                                        boolean bAlreadyFriend = (localIRosterEntry2 != null) && (localIRosterEntry2.subscriptionType == SubscriptionType.BOTH);
                                        if (!bAlreadyFriend)
                                            requestFriendship(responseEntry.userId, responseEntry.nick);
                                    }
                                }
                            }
                            catch (RemoteException localRemoteException)
                            {
                            }
                        }

                        // An inviter id above 0 also gets a request, unless that user is already a
                        // BOTH friend.
                        Long friendsInviter = AppUtils.getInviterId(getBaseApplication());
                        if ((friendsInviter != null) && (friendsInviter > 0L))
                        {
                            IRosterEntry localIRosterEntry1 = findRosterEntry(buildJid(friendsInviter));
                            if ((localIRosterEntry1 == null) || (localIRosterEntry1.subscriptionType != SubscriptionType.BOTH))
                                requestFriendship(friendsInviter, null);
                        }
                        break;
                    }
                    // Single-item changes: the first item updates its entry, or for the fourth
                    // ordinal removes it locally. Items after the first are ignored.
                    case 1:
                    case 2:
                        updateRosterEntry((RosterItem) query.items.get(0), false);
                        return;
                    case 3:
                        removeRosterEntry(((RosterItem) query.items.get(0)).jid);
                        return;
                    default:
                        break;
                }
        }
        else if (serviceMessage.hasBookmarkQuery)
        {
            Log.d("sw4", ">> BookmarkQuery received");
            RosterQuery bookmarkQuery = serviceMessage.bookmarkQuery;
            if (bookmarkQuery.hasError)
            {
                Log.d("sw4", "Bookmark query error: " + formatError(bookmarkQuery.error));
                return;
            }
            if (bookmarkQuery.hasAction)
                switch (((BookmarkAction) bookmarkQuery.action).ordinal())
                {
                    // Bookmark list: a room not yet bookmarked, with autojoin set, is found or
                    // created in the chat store and joined. Its name defaults to the jid's local
                    // part. Each item is then stored. The check runs before updateBookmark, so
                    // receiving the same list again joins nothing new.
                    case 0:
                        for (BookmarkItem bookmarkItem : (List<BookmarkItem>) bookmarkQuery.items)
                        {
                            String bookmarkJid = bookmarkItem.jid;
                            if (((IBookmark) bookmarks.get(bookmarkJid.toLowerCase()) == null) && (bookmarkItem.hasAutojoin) && (bookmarkItem.autojoin))
                            {
                                String roomJid = bookmarkItem.jid;
                                String roomName = bookmarkItem.name;
                                ChatStore localChatStore2 = this.chatStore;
                                RoomChat localRoomChat3 = localChatStore2.findRoomChat(roomJid);
                                if (localRoomChat3 == null)
                                {
                                    if (StringUtils4.isEmpty(roomName))
                                        roomName = LoaderHelper.getLocalPart(roomJid);
                                    localRoomChat3 = localChatStore2.createRoomChat(roomJid, roomName);
                                }
                                localChatStore2.joinRoomChat(localRoomChat3, true, false);
                            }
                            updateBookmark(bookmarkItem);
                        }
                        break;
                    // Single-item adds or updates store the first item; the third ordinal removes
                    // the bookmark by lower-cased jid.
                    case 1:
                    case 3:
                        updateBookmark((BookmarkItem) bookmarkQuery.items.get(0));
                        return;
                    case 2:
                        bookmarks.remove(((BookmarkItem) bookmarkQuery.items.get(0)).jid.toLowerCase());
                        return;
                    default:
                        return;
                }
        }
        else if (serviceMessage.hasHostedRoomsResponse)
        {
            Log.d("sw4", ">> HostedRoomsResponse received");
        }
        else if (serviceMessage.hasRoomInfoResponse)
        {
            Log.d("sw4", ">> RoomInfoResponse received");
        }
        else if (serviceMessage.hasMucQueryResponse)
        {
            Log.d("sw4", ">> MucQueryResponse received");
            MucQueryResponse mucResponse = serviceMessage.mucQueryResponse;
            Log.d("sw4", "mucQueryResponse() operationType=" + (MucOperationType) mucResponse.operationType);
            Log.d("sw4", "mucQueryResponse() roomJid=" + (String) mucResponse.roomJid);
            Log.d("sw4", "mucQueryResponse() newSubject=" + (String) mucResponse.newSubject);
            Log.d("sw4", "mucQueryResponse() roomConfiguration=" + (RoomConfiguration) mucResponse.roomConfiguration);
            // A room query error is added to that room's chat as a message with null sender and
            // nick.
            if (mucResponse.hasError)
            {
                String roomJid = (String) mucResponse.roomJid;
                String errorText = formatError((ErrorInfo) mucResponse.error);
                Log.d("sw4", "Muc query error (roomJid=" + roomJid + "): " + errorText);
                ChatSession chatSession = store.findChat(roomJid, null);
                store.addMessage(chatSession, store.createMessage(chatSession, null, null, errorText, System.currentTimeMillis()), true);
                return;
            }
            // A new subject is added as a message only when the room chat exists.
            if (mucResponse.hasNewSubject)
            {
                String roomJid = (String) mucResponse.roomJid;
                String newSubject = (String) mucResponse.newSubject;
                if (store.findRoomChat(roomJid) != null)
                {
                    ChatSession currentChat = store.findChat(roomJid, null);
                    store.addMessage(currentChat, store.createMessage(currentChat, null, null, newSubject, System.currentTimeMillis()), true);
                    return;
                }
            }
        }
        else if (serviceMessage.hasInvitationQuery)
        {
            Log.d("sw4", ">> InvitationQuery received");
            InvitationQuery invitationQuery = serviceMessage.invitationQuery;
            String roomJid = invitationQuery.roomJid;
            Log.d("sw4", "invitationQuery() from=" + invitationQuery.from);
            Log.d("sw4", "invitationQuery() to=" + invitationQuery.to);
            Log.d("sw4", "invitationQuery() roomjid=" + roomJid);
            Log.d("sw4", "invitationQuery() reason=" + invitationQuery.reason);
            Log.d("sw4", "invitationQuery() password=" + (invitationQuery.password != null ? "***" : "null"));
            Log.d("sw4", "invitationQuery() toGameChat=" + invitationQuery.toGameChat);
            Log.d("sw4", "invitationQuery() type=" + invitationQuery.type);
            if (invitationQuery.hasError)
            {
                Log.d("sw4", "Invitation query error: " + formatError(invitationQuery.error));
                return;
            }

            // Only invitations marked for a game chat are handled. An existing room is joined with
            // the last flag set. A new room is created under its jid's local part, because
            // roomName is null, and joined with both flags cleared.
            if ((invitationQuery.hasToGameChat) && (invitationQuery.toGameChat))
            {
                RoomChat localRoomChat1 = store.findRoomChat(LoaderHelper.toKey(roomJid));
                if (localRoomChat1 != null)
                {
                    Log.e("sw4", "Game chat is not game chat");
                    store.joinRoomChat(localRoomChat1, false, true);
                    return;
                }
                ChatStore localChatStore = this.chatStore;
                RoomChat gameRoomChat = localChatStore.findRoomChat(roomJid);
                String roomName = null;
                localChatStore.joinRoomChat(gameRoomChat == null
                        ? localChatStore.createRoomChat(roomJid, StringUtils4.isEmpty(roomName) ? LoaderHelper.getLocalPart(roomJid) : roomName)
                        : gameRoomChat, false, false);
            }
        }
        else if (serviceMessage.hasVersionQuery)
        {
            Log.d("sw4", ">> VersionQuery received");
        }
        else if (serviceMessage.hasSystemMessage)
        {
            // System messages, notifications and events carry raw bytes and go to handleResponse.
            handleResponse(serviceMessage.systemMessage);
        }
        else if (serviceMessage.hasServiceNotification)
        {
            handleResponse(serviceMessage.serviceNotification);
        }
        else if (serviceMessage.hasForwardedRequest)
        {
            // Forwarded requests go to the base handling (auth answers and deauth events), like the rest.
            super.handleMessage(serviceMessage);
        }
        else if (serviceMessage.hasServiceEvent)
        {
            handleResponse(serviceMessage.serviceEvent);
        }
        else
        {
            // Any other message (auth answer, deauth event) gets the base handling.
            super.handleMessage(serviceMessage);
        }
    }

    /**
     * Does nothing while the service is inactive. Sends UNSUBSCRIBED to cancel our pending ask or
     * refuse their pending request. A fake entry is then removed locally only. A real one is
     * removed by sending a REMOVE_ENTRY roster query, which leaves the map entry in place here.
     * The invite child is dropped whenever a roster entry was found.
     */
    public final void removeContact(String jid) {
        if (!active)
            return;
        String userJid = LoaderHelper.toBareJid(jid);
        IRosterEntry localIRosterEntry = findRosterEntry(userJid);
        if (localIRosterEntry == null) {
            Log.d("sw4", "removeContact() skipping removing, cuz there is no roster item found, userjid=" + userJid);
            return;
        }
        IPresence entryPresence = localIRosterEntry.presence;
        boolean bAuthorizedByUser = (entryPresence != null) && (entryPresence.authorizationRequested);

        if ((localIRosterEntry.askType == AskType.SUBSCRIBE) || (bAuthorizedByUser)) {
            PresenceStanza localPresenceStanza = new PresenceStanza(0);
            localPresenceStanza.hasType = true;
            localPresenceStanza.type = PresenceType.UNSUBSCRIBED;
            localPresenceStanza.hasTo = true;
            localPresenceStanza.to = userJid;
            ServiceMessage svcMessageSendAuthorization = new ServiceMessage();
            svcMessageSendAuthorization.hasPresence = true;
            svcMessageSendAuthorization.presence = localPresenceStanza;
            super.sendMessage(svcMessageSendAuthorization);
            // Clearing the request flag is reported with flag 8, the same bit handleIncoming uses.
            if (bAuthorizedByUser) {
                entryPresence.authorizationRequested = false;
                notifyPresenceChanged(entryPresence, 8);
            }
        }
        if (localIRosterEntry.isFake) {
            removeRosterEntry(userJid);
            // A fake entry that was not auto-rejected gets a rejection notification carrying the
            // user id (0 if the local part is not a number) and the name.
            if (!localIRosterEntry.autoRejected) {
                String str2 = localIRosterEntry.name;
                Bundle bundle = new Bundle();
                long userId = 0L;
                try {
                    userId = Long.parseLong(LoaderHelper.getLocalPart(userJid));
                } catch (NumberFormatException localNumberFormatException2) {
                }
                bundle.putLong("userId", userId);
                bundle.putString("userNick", str2);
                AppService svc = this.appService;
                NotificationHelper2 notificationHelper = svc.notificationHelper;
                Resources resources = svc.getResources();
                notificationHelper.show(getBaseApplication().resolveClass(FriendshipRequestRejectDialogFragment.class), bundle, str2,
                        resources.getString(R.string.notification_text_friendship_request), 0, 0L);
            }
        } else {
            RosterQuery rosterQuery = new RosterQuery(1);
            RosterItem localRosterItem = new RosterItem();
            localRosterItem.hasJid = true;
            localRosterItem.jid = userJid;
            rosterQuery.addItem(localRosterItem);
            rosterQuery.hasAction = true;
            rosterQuery.action = RosterAction.REMOVE_ENTRY;
            ServiceMessage svs1 = new ServiceMessage();
            svs1.hasRosterQuery = true;
            svs1.rosterQuery = rosterQuery;
            super.sendMessage(svs1);
        }
        removeInviteChild(userJid);
    }

    /**
     * Removes the info center child keyed by the bare jid under "contactJid". It uses the same
     * first argument that handleIncoming uses when it adds the child.
     */
    public final void removeInviteChild(String paramString)
    {
        Log.d("sw4", "Removing INVITE_TO_FRIENDS child from infocenter");
        InfoCenter localInfoCenter = appService.userProfileCache;
        Bundle localBundle = new Bundle();
        localBundle.putString("contactJid", LoaderHelper.toBareJid(paramString));
        localInfoCenter.removeChild(1, localBundle);
    }

    /**
     * Removes the entry under the map lock. For a real entry with subscription TO or BOTH, it
     * posts a friendship-lost toast. Listeners get onRosterEntryRemoved with the normalized key
     * even when nothing was stored.
     */
    public final void removeRosterEntry(String jid)
    {
        String localJid = LoaderHelper.toKey(jid);
        synchronized (this.rosterEntries)
        {
            IRosterEntry localIRosterEntry = (IRosterEntry)this.rosterEntries.remove(localJid);
            if ((localIRosterEntry != null) && (!localIRosterEntry.isFake))
            {
                Context localContext = appService.getApplicationContext();
                SubscriptionType subscriptionType = localIRosterEntry.subscriptionType;
                if ((subscriptionType == SubscriptionType.TO) || (subscriptionType == SubscriptionType.BOTH))
                    postToast(localContext.getString(R.string.friendship_lost, localIRosterEntry.name));
            }
        }
        // Listeners are told only after the map lock is released.
        synchronized (this.listeners)
        {
            for (RosterListener localRosterListener2 : (ArrayList<RosterListener>) this.listeners)
            {
                try
                {
                    localRosterListener2.onRosterEntryRemoved(localJid);
                }
                catch (RemoteException localRemoteException)
                {
                    Log.e("sw4", "Error upon handling event onRosterEntryRemoved() by " + localRosterListener2);
                }
            }
        }
    }

    /**
     * Sends a game chat messages request bound to the client resource. It returns what
     * super.request gives for GameChatMessagesResponse, or null after logging a warning on a
     * RequestException.
     */
    public final GameChatMessagesResponse requestGameChatMessages()
    {
        try
        {
            if (false)
                throw (RequestException) null;
            ResourceBinding resourceBinding = new ResourceBinding(1);
            String str = appService.getResources().getString(R.string.messaging_client_resource);
            resourceBinding.hasResource = true;
            resourceBinding.resource = str;
            ServiceMessage request = new ServiceMessage();
            request.hasGameChatMessagesRequest = true;
            request.gameChatMessagesRequest = resourceBinding;
            return (GameChatMessagesResponse) super.request(request, GameChatMessagesResponse.class);
        }
        catch (RequestException localRequestException)
        {
            Log.w("sw4", "Can't request the list of game chat messages");
            return null;
        }
    }

    /**
     * Asks the friend service found under registry key 15 for the operation result for this user
     * id. On success with a non-blank nick, it posts a NicknameUpdateTask carrying the nick to the
     * app handler. A RemoteException or an unsuccessful result does nothing.
     */
    public final void requestFriendship(long paramLong, String paramString)
    {
        AppService svc = this.appService;
        try
        {
            ProtoParcelable localProtoParcelable = ((FriendService) ((FriendServiceHolder) svc.serviceRegistry.lookup(15)).getService()).getOperationResult(paramLong);
            if ((localProtoParcelable != null) && (FriendServiceHolder.isSuccess((FriendStatus) localProtoParcelable.message)) && (!StringUtils4.isBlank(paramString)))
            {
                svc.handler.post(new NicknameUpdateTask(this, paramString, 1));
            }
        }
        catch (RemoteException localRemoteException)
        {
        }
    }

    /**
     * The flags are the bit set built in handleIncoming: 1 for a new presence, 4 for resources, 8
     * for the request flag, 16 for mode and 0x20 for status.
     */
    public final void notifyPresenceChanged(IPresence paramPresence, int paramInt)
    {
        synchronized (this.listeners)
        {
            for (RosterListener rosterListener : (ArrayList<RosterListener>) this.listeners)
            {
                try
                {
                    rosterListener.onPresenceChanged(paramPresence, paramInt);
                }
                catch (RemoteException localRemoteException)
                {
                    Log.w("sw4", "Error during handling presence changed event", localRemoteException);
                }
            }
        }
    }

    /**
     * The text is handed to the app handler, so it runs on that handler's thread rather than the
     * caller's.
     */
    public final void postToast(String message) {
        this.appService.handler.post(new NicknameUpdateTask(this, message, 0));
    }

    /**
     * Creates or updates the bookmark keyed by lower-cased jid and copies every field, so a later
     * item fully replaces an earlier one. The stored jid keeps the item's original case.
     */
    public final void updateBookmark(BookmarkItem bookmarkItem)
    {
        String bmJid = bookmarkItem.jid.toLowerCase();
        IBookmark bookmark = (IBookmark)this.bookmarks.get(bmJid.toLowerCase());
        if (bookmark == null)
        {
            bookmark = new IBookmark();
            this.bookmarks.put(bmJid, bookmark);
        }
        bookmark.jid = bookmarkItem.jid;
        bookmark.name = bookmarkItem.name;
        bookmark.nick = bookmarkItem.nick;
        bookmark.autojoin = bookmarkItem.autojoin;
    }

    /**
     * Creates or updates a roster entry from a server item. A new entry is stored and announced
     * with onRosterEntryAdded. An existing one is updated in place, with toasts for changed
     * friendship state, and announced with onRosterEntryChanged. isFake is true only for entries
     * handleIncoming builds from a request. Absent subscription or ask fields are stored as null.
     */
    public final IRosterEntry updateRosterEntry(RosterItem rosterItem, boolean isFake)
    {
        String jid1 = rosterItem.jid;
        IRosterEntry rosterEntry;
        boolean isNew;
        rosterEntry = findRosterEntry(jid1);
        if (rosterEntry == null) {
            isNew = true;
        } else {
            isNew = false;
        }
        if (isNew) {
            rosterEntry = new IRosterEntry();
            synchronized (this.rosterEntries)
            {
                String hashJid = LoaderHelper.toBareJid(jid1).toLowerCase();
                this.rosterEntries.put(hashJid, rosterEntry);
            }
        }

        rosterEntry.jid = jid1;

        String name;
        // A missing name keeps the old one, e.g. a server item with only a jid leaves the stored
        // name as it is.
        if (rosterItem.hasName) {
            name = rosterItem.name;
        } else {
            name = rosterEntry.name;
        }

        rosterEntry.name = name;

        List groups = rosterItem.groups;
        // The groups list is copied only when it differs, so the entry does not keep the item's
        // own list.
        if (!java.util.Objects.equals(rosterEntry.groups, groups))
        {
            rosterEntry.groups = new ArrayList<>(groups);
        }

        SubscriptionType subscriptionType = null;
        if (rosterItem.hasSubscription) {
            subscriptionType = rosterItem.subscription;
        }

        AskType askType = null;
        if (rosterItem.hasAsk) {
            askType = rosterItem.ask;
        }

        if (!isNew)
        {
            Context context = this.appService.getApplicationContext();

            // When the ask changes, a new SUBSCRIBE ask toasts a sent request unless the
            // subscription is FROM or BOTH. An old SUBSCRIBE ask that is gone toasts a cancel
            // unless the subscription became TO or BOTH.
            if (rosterEntry.askType != askType)
            {
                if ((askType == AskType.SUBSCRIBE) && (subscriptionType != SubscriptionType.FROM) && (subscriptionType != SubscriptionType.BOTH))
                {
                    this.postToast(context.getString(R.string.friendship_request_sent, name));
                }
                if ((rosterEntry.askType == AskType.SUBSCRIBE) && (subscriptionType != SubscriptionType.TO) && (subscriptionType != SubscriptionType.BOTH))
                {
                    this.postToast(context.getString(R.string.friendship_cancel, rosterEntry.name));
                }
            }

            // Если раньше субстрибшн был другой
            SubscriptionType prevSub = rosterEntry.subscriptionType;
            // When the subscription changes, BOTH toasts granted. Leaving TO or BOTH for anything
            // else toasts lost, e.g. BOTH to FROM.
            if (prevSub != subscriptionType)
            {
                if (subscriptionType == SubscriptionType.BOTH) {
                    // Дружба подтверждена
                    this.postToast(context.getString(R.string.friendship_granted, name));
                } else if ((prevSub == SubscriptionType.TO) || (prevSub == SubscriptionType.BOTH)) {
                    this.postToast(context.getString(R.string.friendship_lost, rosterEntry.name));
                }
            }
        }
        // These are written only after the comparisons above, which need the old values.
        rosterEntry.subscriptionType = subscriptionType;
        rosterEntry.askType = askType;
        rosterEntry.isFake = isFake;
        synchronized (this.listeners)
        {
            if (isNew)
            {
                for (RosterListener rosterListener2 : (ArrayList<RosterListener>) this.listeners)
                {
                    try
                    {
                        rosterListener2.onRosterEntryAdded(rosterEntry);
                    }
                    catch (RemoteException localRemoteException2)
                    {
                        Log.e("sw4", "Error upon handling event onRosterEntryAdded() by " + rosterListener2);
                    }
                }
            }
            else
            {
                for (RosterListener rosterListener : (ArrayList<RosterListener>) this.listeners)
                {
                    try {
                        rosterListener.onRosterEntryChanged(rosterEntry);
                    } catch (RemoteException localRemoteException1) {
                        Log.e("sw4", "Error upon handling event onRosterEntryChanged() by " + rosterListener);
                    }
                }
            }
        }

        return rosterEntry;
    }

    /** The binder the screens reach this service by; one for the service's life. */
    public MessageListenerImpl binder;

    /**
     * Synchronized, so concurrent first calls share one binder.
     */
    @Override
    public final synchronized IInterface getService()
    {
        if (binder == null)
            binder = new MessageListenerImpl(this);
        return binder;
    }

    /**
     * Queues the message only while the processor is running; a stopped processor drops it
     * silently, and a missing one logs an error. Always returns true.
     */
    @Override
    public final boolean handleMessage(MessageMicro msg)
    {
        ServiceMessage message = (ServiceMessage) msg;
        TableManager tableManager = queueProcessor;
        if (tableManager != null) {
            if (tableManager.running) {
                ((LinkedBlockingQueue) tableManager.appService).offer(message);
            }
        } else {
            Log.e("sw4", "Service is not initialized, but handle service message called");
        }

        return true;
    }

    /**
     * Closes the chat store's database if it is still open, so a second call does nothing.
     */
    public final void closeUnreadDb()
    {
        SQLiteDatabase localSQLiteDatabase = this.chatStore.database;
        if (localSQLiteDatabase.isOpen())
        {
            Log.d("jc0", "closing the unread messages db");
            localSQLiteDatabase.close();
        }
    }

    @Override
    public final void onInit()
    {
        // The lock on this keeps repeated init from creating a second processor. super.onInit runs
        // in both cases.
        synchronized (this)
        {
            // Example: two onInit calls create one processor, and the second logs a warning.
            if (!this.initialized)
            {
                Log.d("sw4", "Messaging service initialization");
                this.queueProcessor = new TableManager("MessagingServiceQueueProcessor", new MultiModeHandler(new MessagingServiceHolder(this), 12), new ServiceMessage());
                this.queueProcessor.start2();
                this.initialized = true;
                Log.d("sw4", "Messaging service initialized");
            }
            else
            {
                Log.w("sw4", "Messaging service already initialized");
            }
        }
        super.onInit();
    }

    @Override
    public final void onDestroy()
    {
        synchronized (this)
        {
            // The processor is stopped, shut down and cleared, so handleMessage logs an error for
            // any later message.
            if (this.initialized)
            {
                Log.d("sw4", "Messaging service deinitialization");
                this.queueProcessor.stop();
                this.queueProcessor.shutdown();
                this.queueProcessor = null;
                this.initialized = false;
                Log.d("sw4", "Messaging service deinitialized");
            }
            else
            {
                Log.w("sw4", "Messaging service is not initialized, but deInit() called");
            }
        }
        super.onDestroy();
        // The unread messages db is kept open for the service's life.
        closeUnreadDb();
    }

    public final MessageMicro castMessage(MessageMicro paramMessageMicro, Class paramClass)
    {
        throw null;
    }

    /**
     * The auth request binds the client resource string from app resources.
     */
    @Override
    public final MessageMicro buildRequest()
    {
        ResourceBinding binding = new ResourceBinding(0);
        String resource = this.appService.getApplication().getResources().getString(R.string.messaging_client_resource);
        binding.hasResource = true;
        binding.resource = resource;

        ServiceMessage ServiceMessage = new ServiceMessage();
        ServiceMessage.hasAuthRequest = true;
        ServiceMessage.authRequest = binding;
        return ServiceMessage;
    }

    /**
     * Only deauth responses count as events. extractPayload then pulls the deauth part out.
     */
    @Override
    public final boolean isEventType(MessageMicro message)
    {
        return (message instanceof ServiceMessage) && (((ServiceMessage) message).hasDeauthResponse);
    }

    @Override
    public final MessageMicro extractPayload(MessageMicro message)
    {
        return ((ServiceMessage) message).deauthResponse;
    }


    /**
     * Only messages carrying an auth response count as answers to the auth request.
     */
    @Override
    public final boolean isResponseType(MessageMicro message)
    {
        return (message instanceof ServiceMessage) && (((ServiceMessage) message).hasAuthResponse);
    }


    /**
     * An AuthResponse without an error is valid; any other type is invalid.
     */
    @Override
    public final boolean isValidResponse(MessageMicro message)
    {
        return (message instanceof AuthResponse) && (!((AuthResponse) message).hasError);
    }

    /**
     * Called through the session listener registered while active. Only the "locale" key posts a
     * DeferredTask; other keys are ignored.
     */
    @Override
    public final void onValueChanged(Object source, String key)
    {
        if ("locale".equals(key))
        {
            postTask(new DeferredTask(this, 8));
        }
    }

    /**
     * Only logs the deauth result code, or "unavailable" when there is none; no state changes.
     */
    @Override
    public final void onEventReceived(MessageMicro msg)
    {
        DeauthResponse localDeauthResponse = (DeauthResponse)msg;
        if ((localDeauthResponse != null) && (localDeauthResponse.hasResult))
        {
            ResultCode localResultCode = (ResultCode) localDeauthResponse.result.code;
            Log.d("sw4", "Deauthorized in service: " + localResultCode);
        }
        else
        {
            Log.d("sw4", "Deauthorized in service: unavailable");
        }
    }

    /**
     * Host and room host are stored before the roster is requested, since roster handling builds
     * jids with buildJid.
     */
    @Override
    public final void onRequestReplied(MessageMicro message)
    {
        AuthResponse authResponse = (AuthResponse)message;
        this.host = authResponse.domain;
        mucHost = authResponse.mucDomain;
        LoaderHelper.mucHost = mucHost;
        Log.d("sw4", "Successfully authorized in service: " + host + " muc=" + mucHost);
        Log.d("sw4", "Requesting roster items");
        RosterQuery rosterQuery = new RosterQuery(1);
        rosterQuery.hasAction = true;
        rosterQuery.action = RosterAction.GET_ROSTER;
        ServiceMessage svsmessage = new ServiceMessage();

        svsmessage.hasRosterQuery = true;
        svsmessage.rosterQuery = rosterQuery;
        super.sendMessage(svsmessage);
    }

    @Override
    public final void onRequestFailed(MessageMicro message)
    {
        Log.d("sw4", "Authorization in service failed: " + ((AuthResponse)message).error);
    }

    /**
     * The whole byte payload is parsed as a ServiceMessage; an invalid payload throws.
     */
    @Override
    public final MessageMicro parseMessage(ByteStringMicro paramByteString) throws InvalidProtocolBufferMicroException
    {
        byte[] paramByteString2 = paramByteString.toByteArray();
        return (ServiceMessage)new ServiceMessage().mergeFrom(paramByteString2);
    }

    @Override
    public final MessageMicro parseResponse(MessageMicro message)
    {
        return ((ServiceMessage) message).authResponse;
    }

    /**
     * Names AuthResponse as the expected answer type, matching parseResponse.
     */
    @Override
    public final Class getMessageClass()
    {
        return AuthResponse.class;
    }

    /**
     * Pushes the flag to the chat store and each of its chats. Going inactive stops session
     * callbacks and drops the whole invite group. Going active rebuilds the deny list, starts
     * session callbacks and refreshes the change tracker.
     */
    @Override
    public final void onActiveChanged(boolean active)
    {
        super.onActiveChanged(active);
        ChatStore localChatStore = this.chatStore;
        localChatStore.active = active;
        for (ChatSession chatSession : (Collection<ChatSession>) localChatStore.chats.values())
        {
            chatSession.setActive(active);
        }
        if (!active)
        {
            getSession().removeListener(this);
            Log.d("sw4", "Removing INVITE_TO_FRIENDS group from infocenter, cuz messaging service is not active now");
            appService.userProfileCache.removeGroup(1);
        }
        else
        {
            Log.d("sw4", "Requesting privacy list");
            // The list is replaced, not merged, so rules from an earlier activation do not pile
            // up.
            this.privacyList = new ArrayList<>();

            String paramString = getBaseApplication().preferences.getString("LocalPrivacyList", null);
            Log.d("sw4", "Loaded local privacy list data: " + paramString);
            if (paramString != null)
                try
                {
                    // The preference holds a Gson-encoded set whose elements are read as strings.
                    // Each string becomes a jid rule that does not allow and filters both messages
                    // and presences, ordered from 1 up; e.g. two strings give rules with order 1
                    // and 2. A parse error is logged and keeps any rules already added.
                    Iterator localIterator = ((Set) new Gson().fromJson(paramString, new PrivacyListTypeToken().getType())).iterator();
                    int i = 1;
                    while (localIterator.hasNext())
                    {
                        String str = (String)localIterator.next();
                        PrivacyRule rule = new PrivacyRule();
                        rule.hasAllow = true;
                        rule.allow = false;
                        rule.hasMessageFilter = true;
                        rule.messageFilter = true;
                        rule.hasPresenceFilter = true;
                        rule.presenceFilter = true;
                        PrivacyItemType itemType = PrivacyItemType.jid;
                        rule.hasType = true;
                        rule.type = itemType;
                        rule.hasValue = true;
                        rule.value = str;
                        rule.hasOrder = true;
                        rule.order = i;
                        this.privacyList.add(rule);
                        i++;
                    }
                }
                catch (Exception localException)
                {
                    Log.e("sw4", "Can't parse local privacy list data: " + paramString, localException);
                }
            // Registered after the list is built, and removed again when the service goes
            // inactive.
            getSession().addListener(this);
        }
        ChangeTracker local = this.changeTracker;
        if (active)
        {
            local.refresh();
        }
    }
}
