package unnamed;

/**
 * The user's privacy settings, in the order and with the field numbers of the privacy change
 * request.
 */
public enum PrivacyType {
    TEXT_MESSAGES(1),
    PUSH_MESSAGES(2),
    ADD_TO_FRIENDS(3),
    INVITE_TO_TOURNAMENTS(4),
    INVITE_TO_TABLES(5);

    public final int field;

    PrivacyType(int field) {
        this.field = field;
    }
}
