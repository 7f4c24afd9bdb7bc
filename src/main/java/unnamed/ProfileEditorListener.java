package unnamed;

/**
 * Told the player's status while the own profile is shown (whether the user is playing now,
 * which forbids some profile changes).
 */
public interface ProfileEditorListener {

    void onStateChanged(int state);
}
