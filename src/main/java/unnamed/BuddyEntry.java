package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of the buddies screen as its context menu sees it (DialogOwner.isActionAvailable): the
 * roster entry of the contact, asked whether it is a friend, online, or busy at a game.
 */
public final class BuddyEntry {
    public final IRosterEntry entry;

    public BuddyEntry(IRosterEntry entry) {
        this.entry = entry;
    }

    /** Friends both ways; a request only one way is not a friendship yet. */
    public boolean isFriend() {
        return entry.subscriptionType == SubscriptionType.BOTH;
    }

    public boolean isOnline() {
        return entry.presence != null && entry.presence.isOnline();
    }

    /** Online and marked busy (do not disturb), which a contact sitting at a table is. */
    public boolean isPlaying() {
        return isOnline() && entry.presence.mode == PresenceRole.DND;
    }

    /** The contact's name, or its user id when the roster has no name for it. */
    public String getDisplayName() {
        if (entry.name != null && entry.name.length() > 0) {
            return entry.name;
        }
        return String.valueOf(FriendItem.userIdOf(entry.jid));
    }
}
