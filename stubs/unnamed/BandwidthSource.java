// Stand-in for the bandwidth meter interface of a bundled media library copy (a library internal,
// not served); only the bundled library fragments (BandwidthEstimator) name it.
package unnamed;

public interface BandwidthSource {
    /** Told of each bandwidth sample: its duration, the bytes moved and the new estimate (bit/s). */
    interface Listener {
        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }
}
