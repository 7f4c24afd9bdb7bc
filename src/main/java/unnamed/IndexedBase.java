package unnamed;

import java.util.ArrayDeque;

/**
 * A pool of byte arrays handed back after use, holding at most maxSize of them.
 */
public class IndexedBase {
    public final int maxSize;
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public IndexedBase(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Keeps the array for reuse while the pool has room. */
    public synchronized void release(byte[] array) {
        if (array != null && arrays.size() < maxSize) {
            arrays.push(array);
        }
    }
}
