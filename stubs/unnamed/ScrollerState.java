// Stand-in for unnamed.ScrollerState, a library internal that only the bundled library fragments
// name (not served): only the members the bundled code calls; they do nothing and answer empty.
package unnamed;

public class ScrollerState {
    public long deltaTime;

    public long rampDownDuration;

    public long startTime;

    public long stopTime;

    public float stopValue;

    public float targetVelocity;

    public float interpolate(long a0) {
        return 0f;
    }
}
