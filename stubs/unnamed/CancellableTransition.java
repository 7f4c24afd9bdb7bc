// Stand-in for unnamed.CancellableTransition, androidx.transition.Transition, whose cancel() is protected in the served version that only the bundled library fragments name (not
// served): only the members they call.
package unnamed;

public abstract class CancellableTransition {
    public abstract void cancel();
}
