package unnamed;

/**
 * The expanded look of a notification: kind 0 shows text in full (big text) when the
 * notification is pulled open. NotificationBuilder applies it on build().
 */
public final class ExpandedTextStyle {
    public final int kind;
    public CharSequence text;

    public ExpandedTextStyle(int kind) {
        this.kind = kind;
    }
}
