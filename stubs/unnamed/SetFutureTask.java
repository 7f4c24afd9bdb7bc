// Stand-in for the follow-another-future state of the bundled copy of Guava's settable future under
// the name DelegatingFuture gives it (a library internal, not served): FutureBase's SetFutureListener.
package unnamed;

public final class SetFutureTask extends SetFutureListener {
    public SetFutureTask(FutureBase owner, FutureSource future) {
        super(owner, future);
    }
}
