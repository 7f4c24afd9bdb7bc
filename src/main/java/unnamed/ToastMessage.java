package unnamed;

/** A message the table screen shows for a while over the table (GameFragment.showToast). */
public final class ToastMessage {
    public String text;
    /** How long it stays, in milliseconds. */
    public long duration;
    public boolean shown;
}
