package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A row of a friends list: the roster entry and what the row shows of it.
 */
public final class FriendItem {
    public final long userId;
    public final IRosterEntry entry;
    public final String nick;
    public final boolean online;

    public FriendItem(IRosterEntry entry) {
        this.entry = entry;
        this.userId = userIdOf(entry.jid);
        this.nick = entry.name != null ? entry.name : String.valueOf(userId);
        this.online = (entry.presence != null) && entry.presence.isOnline();
    }

    /** The user id is the local part of the jid ("123@host" gives 123); 0 when it is no number. */
    public static long userIdOf(String jid) {
        if (jid == null) {
            return 0L;
        }
        int at = jid.indexOf('@');
        try {
            return Long.parseLong(at != -1 ? jid.substring(0, at) : jid);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof FriendItem) && (((FriendItem) o).userId == userId);
    }

    @Override
    public final int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }
}
