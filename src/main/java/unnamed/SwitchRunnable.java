/*
 * Runnable that calls one of two static methods on its target: action 0 runs z3.b, and every other
 * value runs z3.a.
 */
package unnamed;

public final class SwitchRunnable implements Runnable {

    /**
     * Only 0 is told apart; negative and larger values all take the default branch.
     */
    public final int action;

    public final com.applovin.impl.z3 target;

    public SwitchRunnable(com.applovin.impl.z3 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.z3.b(this.target);
                break;
            default:
                com.applovin.impl.z3.a(this.target);
                break;
        }
    }
}
