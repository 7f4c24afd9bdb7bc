package unnamed;

/**
 * A registered ServiceListener and whether it has been told of the current binding. Entries are
 * equal when they hold the same listener, so a list of entries can be searched by listener.
 */
public final class ServiceListenerEntry {

    public ServiceListener listener;
    public boolean bound;

    @Override
    public boolean equals(Object o) {
        return (o instanceof ServiceListenerEntry) && ((ServiceListenerEntry) o).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }

    @Override
    public String toString() {
        return "ServiceListenerEntry{listener=" + listener + ", bound=" + bound + "}";
    }
}
