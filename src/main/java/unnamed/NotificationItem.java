package unnamed;

/**
 * What a delayed notification message (what 0) of NotificationHelper2 carries: the kind of
 * notification whose time is over. NotificationTag is one.
 */
public interface NotificationItem {
}
