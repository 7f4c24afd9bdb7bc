// Stand-in for the follow-another-future state of the bundled copy of Guava's settable future (a
// library internal, not served); only the bundled library fragments use it. When the followed
// future is done, its outcome becomes the owner's.
package unnamed;

public final class SetFutureTask implements Runnable {
    public final SettableFutureBase owner;
    public final FutureSource future;

    public SetFutureTask(SettableFutureBase owner, FutureSource future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.value != this) {
            return;
        }
        if (FutureState.ATOMIC_HELPER.casValue(owner, this, FutureState.getFutureValue(future))) {
            FutureState.complete(owner, false);
        }
    }
}
