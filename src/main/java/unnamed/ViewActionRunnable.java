/*
 * Runnable that calls one of four static w5 methods on the stored target, chosen by the action
 * code given at construction: 0, 1 and 2 call b, e and d, and any other code calls c.
 */
package unnamed;

public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final com.inmobi.media.w5 target;

    public ViewActionRunnable(com.inmobi.media.w5 target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.inmobi.media.w5.b(this.target);
                return;
            case 1:
                com.inmobi.media.w5.e(this.target);
                return;
            case 2:
                com.inmobi.media.w5.d(this.target);
                return;
            default:
                com.inmobi.media.w5.c(this.target);
                return;
        }
    }
}
