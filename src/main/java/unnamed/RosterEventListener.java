package unnamed;

/**
 * Hears what happens in the chat of a RosterContact: the unread count changed (int), the time of
 * the last message (long), a new message text (String).
 */
public interface RosterEventListener {
    void onEventInt(RosterContact contact, int number);

    void onEventLong(RosterContact contact, long number);

    void onEventString(RosterContact contact, String text);
}
