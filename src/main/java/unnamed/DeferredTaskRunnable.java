/*
 * Runnable that hands target to one of two static methods of t5, chosen by kind.
 */
package unnamed;

public final class DeferredTaskRunnable implements Runnable {

    public final int kind;
    public final com.applovin.impl.t5 target;

    public DeferredTaskRunnable(com.applovin.impl.t5 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 calls e; every other kind calls f.
        switch (kind) {
            case 0:
                com.applovin.impl.t5.e(target);
                break;
            default:
                com.applovin.impl.t5.f(target);
                break;
        }
    }
}
