/*
 * Runnable that defers a call to one of three static methods of f0, passing the stored tracker,
 * timestamp and value, chosen by kind.
 */
package unnamed;

public final class TrackerActionRunnable implements Runnable {
    public final long timestamp;
    public final float value;

    public final int kind;
    public final com.my.tracker.obfuscated.f0 tracker;

    public TrackerActionRunnable(com.my.tracker.obfuscated.f0 tracker, long timestamp, float value, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 calls o and kind 1 calls H; every other kind lands in default and calls x,
            // although default is written first.
            default: {
                com.my.tracker.obfuscated.f0.x(this.tracker, this.timestamp, this.value);
                break;
            }
            case 0: {
                com.my.tracker.obfuscated.f0.o(this.tracker, this.timestamp, this.value);
                break;
            }
            case 1: {
                com.my.tracker.obfuscated.f0.H(this.tracker, this.timestamp, this.value);
            }
        }
    }
}
