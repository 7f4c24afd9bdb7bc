/*
 * Runnable that stores a target and a byte and, when run, passes both to a static a method chosen
 * by kind: kind 0 calls fc.a with an fc target, and any other kind calls l0.a with an m0 target.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final byte flag;
    public final Object target;

    public DispatchRunnable4(Object obj, byte b, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = b;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.fc.a((com.inmobi.media.fc) this.target, this.flag);
                return;
            default:
                com.inmobi.media.l0.a((com.inmobi.media.m0) this.target, this.flag);
                return;
        }
    }
}
