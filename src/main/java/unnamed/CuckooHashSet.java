/*
 * Set of non-null objects stored by cuckoo hashing in one array: each key may sit in one of three
 * main slots, from masking its hash code and from two multiplicative hashes, and a small stash
 * after the main table takes keys that found no slot. add rejects duplicates, then fills a free
 * candidate, or evicts occupants at random, then falls back to the stash or doubles capacity
 * through resize. table starts null, so loadFactor must be set and resize called before the first
 * add. capacity must be a power of two, because mask and hashShift are derived from it.
 */
package unnamed;

public final class CuckooHashSet implements Iterable {
    /**
     * Main slots [0, capacity) followed by stashCapacity stash slots, of which only the first
     * stashSize are used.
     */
    public Object[] table;
    public int size;
    public int stashSize;
    public float loadFactor;
    public int hashShift;
    public int mask;
    /**
     * capacity times loadFactor, truncated; e.g. 32 * 0.8 gives 25.
     */
    public int threshold;
    public int capacity;
    public int stashCapacity;
    public int maxEvictions;

    /**
     * Two reusable iterators handed out alternately by iterator().
     */
    public CuckooSetIterator firstIterator;
    public CuckooSetIterator secondIterator;

    public final void add(Object key) {
        Object[] table = this.table;
        // A null key fails here with NullPointerException.
        int hashCode = key.hashCode();
        int index1 = hashCode & mask;
        Object key1 = table[index1];
        if (key.equals(key1)) return;

        int index2 = hash1(hashCode);
        Object key2 = table[index2];
        if (key.equals(key2)) return;

        int index3 = hash2(hashCode);
        Object key3 = table[index3];
        if (key.equals(key3)) return;

        // The stash follows the main table
        int limit = capacity + stashSize;
        // Duplicates are searched in all three candidates and the used stash before anything is
        // placed, so a key is stored at most once.
        for (int i = capacity; i < limit; i++) {
            if (key.equals(table[i])) {
                return;
            }
        }

        if (key1 == null) {
            table[index1] = key;
            // size++ compares the count before this key, so with threshold 25 the 26th key
            // triggers doubling.
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        if (key2 == null) {
            table[index2] = key;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        if (key3 == null) {
            table[index3] = key;
            if (size++ >= threshold) resize(capacity << 1);
            return;
        }

        // All three candidate slots hold other keys.
        evictAndInsert(key, index1, key1, index2, key2, index3, key3);
    }

    /**
     * Multiplies by an odd constant, folds the high bits down by hashShift and masks to a
     * main-table index; with capacity 32, hashShift is 26, so high bits of the product reach the
     * five bits kept by mask 31.
     */
    public final int hash1(int hashCode) {
        int h = hashCode * -1262997959;
        return (h ^ h >>> hashShift) & mask;
    }

    /**
     * Same scheme as hash1 with another multiplier, giving the third candidate.
     */
    public final int hash2(int hashCode) {
        int h = hashCode * -825114047;
        return (h ^ h >>> hashShift) & mask;
    }

    @Override
    public final CuckooSetIterator iterator() {
        if (firstIterator == null) {
            firstIterator = new CuckooSetIterator(this);
            secondIterator = new CuckooSetIterator(this);
        }
        // Starting an iteration resets one cached iterator and marks the other not valid, so at
        // most one is valid at a time.
        if (!firstIterator.valid) {
            firstIterator.currentIndex = -1;
            firstIterator.nextIndex = -1;
            firstIterator.findNextIndex();
            firstIterator.valid = true;
            secondIterator.valid = false;
            return firstIterator;
        } else {
            secondIterator.currentIndex = -1;
            secondIterator.nextIndex = -1;
            secondIterator.findNextIndex();
            secondIterator.valid = true;
            firstIterator.valid = false;
            return secondIterator;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equal sizes, plus every key of this set being found among the other's candidates or used
        // stash, means both hold the same keys, because neither stores duplicates.
        if (!(other instanceof CuckooHashSet)) return false;
        CuckooHashSet set = (CuckooHashSet) other;
        if (set.size != size) return false;
        int limit = capacity + stashSize;
        for (int i = 0; i < limit; i++) {
            Object key = table[i];
            if (key == null) continue;

            int h = key.hashCode();
            if (key.equals(set.table[set.mask & h])) continue;
            if (key.equals(set.table[set.hash1(h)])) continue;
            if (key.equals(set.table[set.hash2(h)])) continue;

            Object[] table2 = set.table;
            int start = set.capacity;
            int end = start + set.stashSize;
            Object k2 = null;
            for (int j = start; j < end; j++) {
                if (key.equals(table2[j])) {
                    k2 = table2[j];
                    break;
                }
            }
            if (k2 == null) return false;
        }
        return true;
    }

    /**
     * Entered when all three candidates of key are occupied; the parameters carry those slots and
     * their occupants.
     */
    public final void evictAndInsert(Object key, int index1, Object key1, int index2, Object key2, int index3, Object key3) {
        Object[] table = this.table;
        int _mask = this.mask;
        int maxEvictions = this.maxEvictions;
        int evictedCount = 0;

        int hashCode;

        while (true) {
            // Push out a randomly chosen occupant and try to place it instead
            int random = RandomHolder.random.nextInt(3);
            if (random == 0) {
                table[index1] = key;
                key = key1;
            } else if (random == 1) {
                table[index2] = key;
                key = key2;
            } else {
                table[index3] = key;
                key = key3;
            }

            // The displaced key now needs a slot, and its own three candidates are tried in the
            // same order as in add.
            hashCode = key.hashCode();
            index1 = hashCode & _mask;
            key1 = table[index1];
            if (key1 == null) {
                table[index1] = key;
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            index2 = hash1(hashCode);
            key2 = table[index2];
            if (key2 == null) {
                table[index2] = key;
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            index3 = hash2(hashCode);
            key3 = table[index3];
            if (key3 == null) {
                table[index3] = key;
                if (size++ >= threshold) resize(capacity << 1);
                return;
            }

            // After maxEvictions rounds the chain stops, leaving the current key as the one
            // without a slot.
            evictedCount++;
            if (evictedCount == maxEvictions) {
                break;
            }

            key1 = table[index1];
            key2 = table[index2];
        }

        // Too many evictions: put the key into the stash, or grow if it is full
        if (stashSize == stashCapacity) {
            // With the stash full, doubling respreads all keys, and the homeless key is then added
            // again.
            resize(capacity << 1);
            add(key);
            return;
        }

        // Stash slots fill in order right after the main table.
        index1 = capacity + stashSize;
        table[index1] = key;
        stashSize++;
        size++;
    }

    public final void resize(int newSize) {
        // Taken before capacity changes, so the copy loop covers the old main table and its used
        // stash.
        int stashLimit = capacity + stashSize;
        capacity = newSize;
        threshold = (int) (newSize * loadFactor);
        mask = newSize - 1;
        hashShift = 31 - Integer.numberOfTrailingZeros(newSize);
        // The stash grows with the log of capacity: for 32, ceil(ln 32) = 4 gives 8 slots, and
        // never fewer than 3.
        stashCapacity = Math.max(3, (int) Math.ceil(Math.log(newSize)) * 2);
        // The eviction cap equals the capacity below 8 and is 8 from there on, rising to
        // sqrt(capacity) / 8 for large tables, e.g. 32 for 65536.
        maxEvictions = Math.max(Math.min(newSize, 8), (int) Math.sqrt(newSize) / 8);

        Object[] oldTable = table;
        table = new Object[newSize + stashCapacity];
        int oldSize = size;
        // Counts restart because every reinserted key increments them again.
        size = 0;
        stashSize = 0;

        if (oldSize > 0) {
            for (int i = 0; i < stashLimit; i++) {
                Object key = oldTable[i];
                if (key != null) {
                    // Old keys are distinct, so the duplicate search that add does is skipped.
                    int hashCode = key.hashCode();
                    int index1 = hashCode & mask;
                    Object key1 = table[index1];
                    if (key1 == null) {
                        // first slot is free, index1 already points at it
                    } else {
                        int index2 = hash1(hashCode);
                        Object key2 = table[index2];
                        if (key2 == null) {
                            index1 = index2;
                        } else {
                            index1 = hash2(hashCode);
                            Object key3 = table[index1];
                            if (key3 == null) {
                                // third slot is free, index1 now points at it
                            } else {
                                // mask & hashCode recomputes the first index, because index1 now
                                // holds the third candidate.
                                evictAndInsert(key, mask & hashCode, key1, index2, key2, index1, key3);
                                continue;
                            }
                        }
                    }
                    table[index1] = key;
                    if (size++ >= threshold) {
                        resize(capacity << 1);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Sums element hash codes regardless of slot order, so sets that equals accepts get the
        // same code despite different layouts.
        int limit = capacity + stashSize;
        int sum = 0;
        for (int i = 0; i < limit; i++) {
            Object key = table[i];
            if (key != null) {
                sum += key.hashCode();
            }
        }
        return sum;
    }

    @Override
    public final String toString() {
        // Scans from the highest slot down: the first key found is appended alone and each lower
        // one after ", ", so stash keys come first; an empty set gives no elements.
        String elements = "";
        if (size != 0) {
            DelimitedBuilder dl = new DelimitedBuilder(32);
            Object[] t = table;
            int length = t.length - 1;
            for (; length >= 0; length--) {
                Object key = t[length];
                if (key != null) {
                    dl.append(key);
                    break;
                }
            }
            for (int i = length - 1; i >= 0; i--) {
                Object key = t[i];
                if (key != null) {
                    dl.appendText(", ");
                    dl.append(key);
                }
            }
            elements = dl.toString();
        }
        return StringUtils3.concat(new StringBuilder("{"), elements, '}');
    }
}
