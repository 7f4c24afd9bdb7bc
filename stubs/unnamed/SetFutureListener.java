// Stand-in for the follow-another-future state of the bundled copy of androidx's settable future
// (a library internal, not served): only the members the bundled fragments use. When the
// delegate is done, its outcome becomes the owner's.
package unnamed;

public class SetFutureListener implements Runnable {
    public final FutureBase owner;
    public final FutureSource delegate;

    public SetFutureListener(FutureBase owner, FutureSource delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        if (FutureBase.ATOMIC_HELPER.casValue(owner, this, FutureBase.getFutureValue(delegate))) {
            FutureBase.complete(owner);
        }
    }
}
