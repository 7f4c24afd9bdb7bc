package unnamed;

/**
 * Kinds of auto-cancelling notifications; each kind has its own builder in NotificationHelper2
 * (builder key 1 + ordinal).
 */
public enum NotificationTag {
    /** Notices about the application itself: kicks, account state, pending moves. */
    APPLICATION
}
