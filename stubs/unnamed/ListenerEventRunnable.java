// Stand-in for a listener call posted by a bundled media library copy's bandwidth meter (a library
// internal, not served); only the bundled library fragments (BandwidthEstimator) build it. Kind 2
// hands a bandwidth sample to the entry's listener, unless the entry was released meanwhile.
package unnamed;

public final class ListenerEventRunnable implements Runnable {
    public final ListenerEntry entry;
    public final int elapsedMs;
    public final long bytesTransferred;
    public final long bitrateEstimate;
    public final int kind;

    public ListenerEventRunnable(ListenerEntry entry, int elapsedMs, long bytesTransferred, long bitrateEstimate, int kind) {
        this.entry = entry;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2 && !entry.released) {
            ((BandwidthSource.Listener) entry.listener).onBandwidthSample(elapsedMs, bytesTransferred, bitrateEstimate);
        }
    }
}
