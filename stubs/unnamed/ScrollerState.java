// Stand-in for unnamed.ScrollerState, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class ScrollerState {
    public long deltaTime;

    public int rampDownDuration;

    public Object startTime;

    public int stopTime;

    public int stopValue;

    public float targetVelocity;

    public Object interpolate(long a0) {
        return null;
    }
}
