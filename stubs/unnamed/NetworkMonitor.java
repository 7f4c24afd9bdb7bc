// Stand-in for the network type observer of a bundled media library copy (a library internal, not
// served); only the bundled library fragments (BandwidthEstimator, DispatchingRunnable kind 28)
// use it. One instance per process; listeners are weak references, told on the main thread. It
// watches no connectivity broadcasts, so the type stays 0 (unknown).
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NetworkMonitor extends StateProvider {
    private static NetworkMonitor instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<Object>();
    private int networkType;

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor();
        }
        return instance;
    }

    public synchronized int getNetworkType() {
        return networkType;
    }

    /** The state DispatchingRunnable kind 28 hands to a StateUpdater: the network type. */
    @Override
    public int getState() {
        return getNetworkType();
    }
}
