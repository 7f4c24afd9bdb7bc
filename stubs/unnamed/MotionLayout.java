// Stand-in for androidx.constraintlayout.motion.widget.MotionLayout's obfuscated state cache w0,
// which the served constraintlayout lacks; only the bundled library fragments (TaskRunnable3) name
// it. No bundled motion layout runs here, so there is no saved state to apply.
package unnamed;

public class MotionLayout {
    /** The layout's saved transition state. */
    public static class StateCache {
        /** Applies the saved state to the layout. */
        public void a() {
        }
    }

    public final StateCache w0 = new StateCache();
}
