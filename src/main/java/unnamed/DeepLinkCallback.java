package unnamed;

/** Told when the deep link was handled, so the screen that received it can close. */
public interface DeepLinkCallback {
    void finishDeepLinkActivity();
}
