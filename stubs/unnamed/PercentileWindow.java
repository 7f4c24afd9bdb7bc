// Stand-in for the sliding percentile of a bundled media library copy (a library internal, not
// served); only the bundled library fragments (BandwidthEstimator, StateUpdater) use it: weighted
// samples kept up to maxWeight in total, and the state StateUpdater resets.
package unnamed;

import java.util.ArrayList;

public final class PercentileWindow {
    public final int maxWeight;
    public final ArrayList<Object> samples = new ArrayList<Object>();
    /** Which order samples are in: -1 none yet. */
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;

    public PercentileWindow(int maxWeight) {
        this.maxWeight = maxWeight;
    }
}
