/*
 * Callbacks for a stop signal and for switching an active flag on or off.
 */
package unnamed;

public interface StateListener {
    void onStop2();

    void setActive(boolean active);
}
