package unnamed;

import java.util.LinkedHashSet;
import java.util.Iterator;

/** Ids waiting to be loaded, first come first served, each id at most once. */
public final class LoadQueue {

    public final LinkedHashSet<Long> ids = new LinkedHashSet<Long>();

    public synchronized boolean add(long id) {
        return ids.add(id);
    }

    public synchronized boolean remove(long id) {
        return ids.remove(id);
    }

    /** The oldest id, removed; null when empty. */
    public synchronized Long poll() {
        Iterator<Long> it = ids.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Long id = it.next();
        it.remove();
        return id;
    }

    public synchronized boolean isEmpty() {
        return ids.isEmpty();
    }

    public synchronized int size() {
        return ids.size();
    }
}
