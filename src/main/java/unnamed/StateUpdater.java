/*
 * Applies a network type change to a BandwidthEstimator while holding its lock, resetting the
 * bitrate estimate, timing fields and percentile window.
 */
package unnamed;

import android.os.SystemClock;

public final class StateUpdater {
    public final BandwidthEstimator player;

    public StateUpdater(BandwidthEstimator bandwidthEstimator) {
        this.player = bandwidthEstimator;
    }

    public final void setState(int networkType) {
        BandwidthEstimator bandwidthEstimator = this.player;
        synchronized (bandwidthEstimator) {
            // After the first non-zero type, changes are ignored unless resetOnNetworkChange is
            // set; a repeat of the current type is ignored too.
            if (bandwidthEstimator.networkType != 0 && !bandwidthEstimator.resetOnNetworkChange) {
                return;
            }
            if (bandwidthEstimator.networkType == networkType) {
                return;
            }
            bandwidthEstimator.networkType = networkType;
            // Types 1, 0 and 8 are stored without the reset below.
            if (networkType != 1 && networkType != 0 && networkType != 8) {
                bandwidthEstimator.bitrateEstimate = bandwidthEstimator.getInitialBitrateEstimate(networkType);

                bandwidthEstimator.clock.getClass();
                long now = SystemClock.elapsedRealtime();

                // With samples, the first argument is now minus the time kept in bytesTransferred,
                // so 1000 stored and now 1500 give 500; with no samples it is 0.
                bandwidthEstimator.notifyBitrateChanged(
                        bandwidthEstimator.sampleCount > 0 ? (int) (now - bandwidthEstimator.bytesTransferred) : 0,
                        bandwidthEstimator.transferDurationMs,
                        bandwidthEstimator.bitrateEstimate);

                // Restarting from now with an empty window makes later samples build on the new
                // initial estimate.
                bandwidthEstimator.bytesTransferred = now;
                bandwidthEstimator.transferDurationMs = 0L;
                bandwidthEstimator.elapsedMs = 0L;
                bandwidthEstimator.transferStartTimeMs = 0L;

                PercentileWindow percentile = bandwidthEstimator.slidingPercentile;
                percentile.samples.clear();
                percentile.sortOrder = -1;
                percentile.nextSampleIndex = 0;
                percentile.totalWeight = 0;
                return;
            }
        }
    }
}
