package unnamed;

/** Told when the table chat turns active or inactive. */
public interface ToggleCallback {
    void registerCallback(boolean enabled);
}
