/*
 * Runnable that, when run, passes its stored target to one of four static methods, picked by the
 * kind code fixed at construction.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final com.ironsource.bj target;

    public ActionRunnable(com.ironsource.bj target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.ironsource.bj.f(this.target);
                return;
            case 1:
                com.ironsource.bj.e(this.target);
                return;
            case 2:
                com.ironsource.bj.g(this.target);
                return;
            // Any kind other than 0, 1 or 2, including negative values, takes this branch.
            default:
                com.ironsource.bj.h(this.target);
                return;
        }
    }

    public final int kind;
}
