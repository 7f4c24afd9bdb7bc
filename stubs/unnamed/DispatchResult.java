// Stand-in for unnamed.DispatchResult, a library internal that only the bundled library fragments
// name (not served): only the members they call. A result posted to a looper thread; runs its
// delivery there.
package unnamed;

public class DispatchResult {
    public final Runnable delivery;

    public DispatchResult(Runnable delivery) {
        this.delivery = delivery;
    }

    public void deliver() {
        if (delivery != null) {
            delivery.run();
        }
    }
}
