/*
 * Runnable that calls a method on the stored tracker: f() when mode is 0 and c() for any other
 * mode.
 */
package unnamed;

public final class DispatchRunnable6 implements Runnable {
    public final int mode;
    public final com.my.tracker.obfuscated.j2 target;

    public DispatchRunnable6(com.my.tracker.obfuscated.j2 tracker, int i) {
        this.mode = i;
        this.target = tracker;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.f();
                return;
            default:
                this.target.c();
                return;
        }
    }
}
