/*
 * Estimates bandwidth and reports changes to registered listeners. The constructor reads the
 * current network type from the shared monitor, seeds the estimate from a per-type bitrate map and
 * registers a weakly held change listener. With no context, it falls back to type 0. Each
 * notification is posted to every listener entry that has not been released, on that entry's own
 * handler. The six static tables each hold five values in descending order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements BandwidthSource, TransferObserver {
    public static BandwidthEstimator sharedInstance;
    public static final ValueList BITRATES_2700K = ValueLists.of(2700000L, 2000000L, 1600000L, 1300000L, 1000000L);
    public static final ValueList BITRATES_4700K = ValueLists.of(4700000L, 2800000L, 2100000L, 1700000L, 980000L);
    public static final ValueList BITRATES_2500K = ValueLists.of(2500000L, 1700000L, 1200000L, 970000L, 680000L);
    public static final ValueList BITRATES_2000K = ValueLists.of(2000000L, 1300000L, 1000000L, 860000L, 610000L);
    public static final ValueList BITRATES_1500K = ValueLists.of(1500000L, 980000L, 750000L, 520000L, 290000L);
    public static final ValueList BITRATES_4300K = ValueLists.of(4300000L, 3200000L, 2400000L, 1700000L, 860000L);
    public int sampleCount;

    public long bytesTransferred;
    public final HandlerFactory clock;
    public final BitrateMap countryBitrateMap;
    public long elapsedMs;
    public final ListenerList listeners;
    public long lastReportedBitrate;
    public int networkType;
    public final boolean resetOnNetworkChange;
    public final PercentileWindow slidingPercentile;
    public long transferDurationMs;
    public long transferStartTimeMs;
    public long bitrateEstimate;

    /**
     * With a context, the estimate comes from the monitor's current network type and a change
     * listener is registered. Without one, type 0 is assumed and nothing is registered.
     */
    public BandwidthEstimator(Context context, HashMap countryBitrateMap, int maxWeight, HandlerFactory clock, boolean resetOnNetworkChange) {
        this.countryBitrateMap = BitrateMap.copyOf(countryBitrateMap);
        this.listeners = new ListenerList();
        this.slidingPercentile = new PercentileWindow(maxWeight);
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChange;
        if (context != null) {
            NetworkMonitor monitor = NetworkMonitor.getInstance(context);

            this.networkType = monitor.getNetworkType();
            this.bitrateEstimate = this.getInitialBitrateEstimate(this.networkType);
            StateUpdater changeListener = new StateUpdater(this);
            CopyOnWriteArrayList monitorListeners = (CopyOnWriteArrayList) monitor.listeners;
            // Drop listeners that have already been collected before registering.
            Iterator iterator = monitorListeners.iterator();
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    // Removing inside the loop is allowed because a CopyOnWriteArrayList iterator
                    // walks a snapshot and never throws ConcurrentModificationException.
                    monitorListeners.remove(reference);
                }
            }
            // The monitor keeps only a weak reference, so it does not by itself keep the listener
            // reachable.
            monitorListeners.add(new WeakReference(changeListener));
            ((Handler) monitor.handler).post(new DispatchingRunnable(28, monitor, changeListener));
            // Returning here skips the no-context fallback below.
            return;
        }
        // Type 0 is also the fallback key in getInitialBitrateEstimate, so this selects the map's
        // default entry.
        this.networkType = 0;
        this.bitrateEstimate = this.getInitialBitrateEstimate(this.networkType);

    }

    /**
     * Lookup order is the entry for the given type, then the entry for type 0, then a fixed
     * 1,000,000. For example, if type 3 is absent and type 0 maps to 500,000, the result is
     * 500,000.
     */
    public final long getInitialBitrateEstimate(int networkType) {
        Long estimate = (Long)this.countryBitrateMap.get(Integer.valueOf(networkType));
        if (estimate == null) {
            estimate = (Long)this.countryBitrateMap.get(Integer.valueOf(0));
        }

        long result;
        if (estimate == null) {
            result = 1000000L;
        } else {
            result = estimate.longValue();
        }

        return result;
    }

    /**
     * Skipped only when elapsed time and byte count are both zero and the bitrate equals the last
     * reported one. For example, with 800,000 last reported, (0, 0, 800000) posts nothing, while
     * (0, 0, 900000) records 900,000 and posts.
     */
    public final void notifyBitrateChanged(int sampleElapsedMs, long sampleBytes, long bitrate) {
        if (sampleElapsedMs != 0 || sampleBytes != 0 || bitrate != lastReportedBitrate) {
            lastReportedBitrate = bitrate;
            Iterator iterator = ((CopyOnWriteArrayList) listeners.entries).iterator();
            while (iterator.hasNext()) {
                ListenerEntry entry = (ListenerEntry) iterator.next();
                // Released entries are skipped but stay in the list.
                if (!entry.released) {
                    entry.handler.post(new ListenerEventRunnable(entry, sampleElapsedMs, sampleBytes, bitrate, 2));
                }
            }
        }
    }

}
