package unnamed;

/**
 * One row of a list dialog: the key the listener is told, an icon (0 for none), the text and its
 * gravity.
 */
public final class DialogItem {
    public final String key;
    public final int iconResId;
    public final CharSequence text;
    public final int gravity;

    /** Told which row was chosen. */
    public interface OnSelectedListener {
        void onItemSelected(DialogItem item);
    }

    public DialogItem(String key, int iconResId, CharSequence text) {
        this(key, iconResId, text, android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL);
    }

    public DialogItem(String key, int iconResId, CharSequence text, int gravity) {
        this.key = key;
        this.iconResId = iconResId;
        this.text = text;
        this.gravity = gravity;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
