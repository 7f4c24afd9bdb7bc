// Stand-in for the event dispatcher of a bundled media library copy's bandwidth meter (a library
// internal, not served); only the bundled library fragments (BandwidthEstimator) use it: the
// registered listeners, each a ListenerEntry with the handler it is called on.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerList {
    public final CopyOnWriteArrayList<ListenerEntry> entries = new CopyOnWriteArrayList<ListenerEntry>();
}
