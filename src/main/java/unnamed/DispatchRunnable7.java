/*
 * Runnable that passes target, flag and value to a static method of q or of t1, chosen by kind;
 * the constructor takes its arguments in a different order from the fields.
 */
package unnamed;

public final class DispatchRunnable7 implements Runnable {

    public final int kind;
    public final long value;
    public final boolean flag;
    public final Object target;

    public DispatchRunnable7(Object target, boolean flag, long value, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 casts target to q and calls b; every other kind casts it to t1 and calls F.
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.q.b((com.applovin.impl.sdk.q) target, flag, value);
                break;
            default:
                com.applovin.impl.t1.F((com.applovin.impl.t1) target, flag, value);
                break;
        }
    }
}
