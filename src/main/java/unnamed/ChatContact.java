package unnamed;

/**
 * An open chat in the chats screen's roster strip: the contact's jid, the name shown and how many
 * of its messages are unread. Two contacts are equal when their jids are equal ignoring case;
 * the name plays no part, so a fresh ChatContact finds the listed one.
 */
public final class ChatContact {
    public final String jid;
    public String name;
    public int unreadCount;

    public ChatContact(String jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ChatContact)) {
            return false;
        }
        String other = ((ChatContact) o).jid;
        return jid == null ? other == null : jid.equalsIgnoreCase(other);
    }

    @Override
    public final int hashCode() {
        return jid == null ? 0 : jid.toLowerCase().hashCode();
    }
}
