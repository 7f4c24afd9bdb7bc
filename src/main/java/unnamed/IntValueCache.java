/*
 * Lazily caches ints from source for indices 0 to size-1. Negative values mark an unset first or
 * max, and non-positive values mark an unset slot, so such results are fetched again on each call.
 */
package unnamed;

public final class IntValueCache {
    public final IndexedIntSource source;
    public final int[] values;
    public final int size;
    public int firstCache;
    public int maxCache;

    public IntValueCache(int size, IndexedIntSource source) {
        this.firstCache = -1;
        this.maxCache = -1;
        this.size = size;
        this.source = source;
        this.values = new int[size];
    }

    public final int getFirst() {
        if (this.firstCache < 0) {
            this.firstCache = source.invoke(0);
        }
        return this.firstCache;
    }

    /**
     * Calls source directly for every index, bypassing values, and starts from getFirst.
     */
    public final int getMax() {
        if (this.maxCache < 0) {
            int value0 = this.getFirst();
            for (int i = 1; i < this.size; ++i) {
                value0 = Math.max(value0, source.invoke(i));
            }
            this.maxCache = value0;
        }
        return this.maxCache;
    }

    /**
     * Clamps out-of-range positions: -3 reads index 0, and size+2 reads size-1. An empty cache
     * returns 0 without calling source.
     */
    public final int getValueAt(int position) {
        if (this.size == 0) {
            return 0;
        }
        if (position < 0) {
            return this.getValueAt(0);
        }
        if (position >= this.size) {
            return this.getValueAt(this.size - 1);
        }
        int[] cache = this.values;
        if (cache[position] <= 0) {
            cache[position] = source.invoke(position);
        }
        return cache[position];
    }
}
