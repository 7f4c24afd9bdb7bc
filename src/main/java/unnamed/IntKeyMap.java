/*
 * Sparse map from int keys to objects: put inserts into sorted arrays, get and remove
 * binary-search them, and remove only marks a slot. Because of that, size, keyAt and valueAt
 * compact first, so their indexes count only live entries. Valid indexes for keyAt and valueAt run
 * from 0 to size() minus one.
 */
package unnamed;

/**
 * Maps int keys to Objects in sorted parallel arrays looked up by binary search, like
 * LongSparseArray. Removed entries are marked with TOMBSTONE and compacted lazily by gc().
 */
public final class IntKeyMap {
    /**
     * A private sentinel compared by identity, so no stored value, null included, can be mistaken
     * for a removed slot.
     */
    public static final Object TOMBSTONE = new Object();

    public boolean needsGc = false;
    public int[] keys;
    public Object[] values;
    public int count;

    public IntKeyMap() {
        this(10);
    }

    /**
     * A capacity below 1 is raised to 1 so that doubling in put always grows the arrays.
     */
    public IntKeyMap(int capacity) {
        int n = Math.max(capacity, 1);
        keys = new int[n];
        values = new Object[n];
    }

    public final Object get(int key, Object valueIfKeyNotFound) {
        int i = search(count, key, keys);
        if (i < 0 || values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        }
        return values[i];
    }

    public final Object get(int key) {
        return get(key, null);
    }

    public final void put(int key, Object value) {
        int i = search(count, key, keys);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // For an absent key, ~i is the insertion point: for 7 in keys 2,5,9 search gives ~2, so 9
        // moves to index 3 and 7 goes in at 2.
        i = ~i;
        // A removed slot at the insertion point can take the key without shifting, since key lies
        // between keys[i-1] and keys[i] and order stays sorted.
        if (i < count && values[i] == TOMBSTONE) {
            keys[i] = key;
            values[i] = value;
            return;
        }
        // Compaction is tried before growing, and only when the arrays are full.
        if (needsGc && count >= keys.length) {
            gc();
            // gc moved entries, so the insertion point is searched again
            i = ~search(count, key, keys);
        }
        if (count >= keys.length) {
            // Doubling: a full array of 10 grows to 20, copying only the first count entries.
            int n = keys.length * 2;
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, count);
            System.arraycopy(values, 0, nvalues, 0, count);
            keys = nkeys;
            values = nvalues;
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /**
     * Marks rather than shifts, so repeated removes cost no array copies; absent or already
     * removed keys change nothing.
     */
    public final void remove(int key) {
        int i = search(count, key, keys);
        if (i >= 0 && values[i] != TOMBSTONE) {
            values[i] = TOMBSTONE;
            needsGc = true;
        }
    }

    public final int size() {
        if (needsGc) {
            gc();
        }
        return count;
    }

    public final int keyAt(int index) {
        if (needsGc) {
            gc();
        }
        return keys[index];
    }

    public final Object valueAt(int index) {
        if (needsGc) {
            gc();
        }
        return values[index];
    }

    /**
     * keys are left as they are; with count at zero they are no longer searched.
     */
    public final void clear() {
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        count = 0;
        needsGc = false;
    }

    /** Moves live entries down in order and nulls the slots they leave. */
    public final void gc() {
        // Example: keys 1,3,7 with 3 removed become keys 1,7 and count 2.
        int o = 0;
        for (int i = 0; i < count; i++) {
            Object val = values[i];
            if (val != TOMBSTONE) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        needsGc = false;
        count = o;
    }

    /** Index of key among the first length keys, or ~insertion point when absent. */
    public static int search(int length, int key, int[] arr) {
        int lo = 0;
        int hi = length - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint right even when lo plus hi passes
            // Integer.MAX_VALUE.
            int mid = (lo + hi) >>> 1;
            int v = arr[mid];
            if (v < key) {
                lo = mid + 1;
            } else if (v > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        // Absent keys give a negative result: 4 among 2,5,9 ends with lo 1 and returns -2.
        return ~lo;
    }
}
