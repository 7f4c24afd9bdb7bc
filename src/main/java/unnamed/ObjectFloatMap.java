/*
 * Hash map from object keys to primitive floats. Each key can sit at one of three hashed probe
 * positions, or in a stash area after the main table. Lookup, equality and hashing all walk the
 * keys and values arrays in parallel, and a null key slot means empty. A missing key reads as 0,
 * so equality re-probes the other map to tell an absent key from a stored 0. Iteration hands out
 * one of two reused iterator objects in turn.
 */
package unnamed;

import java.util.Iterator;

public final class ObjectFloatMap implements Iterable {
    /**
     * Slots 0 to capacity-1 form the hashed table and capacity to capacity+stashSize-1 the stash;
     * values uses the same indices.
     */
    public Object[] keys;
    public float[] values;
    public int capacity;
    public int mask;
    public int stashSize;
    public int size;
    public ObjectFloatMapIterator entries;
    public ObjectFloatMapIterator reusableEntries;
    public int shift;

    /**
     * Expects a non-null key; returns the value at the first position whose key equals it, or 0 if
     * none matches, so an absent key and a stored 0 look the same.
     */
    public final float get(Object key) {
        int hashCode = key.hashCode();
        int index = mask & hashCode;
        Object[] keyTable = keys;
        // three hashed probe positions are tried, then the stash after the table
        if (!key.equals(keyTable[index])) {
            int hash2 = -1262997959 * hashCode;
            // Second probe: multiply the hash, xor in a copy shifted right by shift bits to mix
            // high bits down, then mask.
            index = (hash2 ^ hash2 >>> shift) & mask;
            if (!key.equals(keyTable[index])) {
                int hash3 = hashCode * -825114047;
                index = (hash3 ^ hash3 >>> shift) & mask;
                if (!key.equals(keyTable[index])) {
                    // The stash is searched linearly only after all three probes miss.
                    for (int i = capacity, n = i + stashSize; i < n; i++) {
                        if (key.equals(keyTable[i])) {
                            return values[i];
                        }
                    }
                    return 0;
                }
            }
        }
        return values[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ObjectFloatMap)) return false;
        ObjectFloatMap other = (ObjectFloatMap) obj;
        // Equal sizes plus every key here being found in the other map with an equal value makes
        // the maps equal.
        if (other.size != size) return false;
        for (int i = 0, n = capacity + stashSize; i < n; i++) {
            Object key = keys[i];
            if (key != null) {
                float otherValue = other.get(key);
                // A 0 result is ambiguous, so the key's presence is checked directly with the same
                // three probes and the stash scan.
                if (otherValue == 0) {
                    int hashCode = key.hashCode();
                    Object[] keyTable = other.keys;
                    if (!key.equals(keyTable[hashCode & other.mask])) {
                        int hash2 = -1262997959 * hashCode;
                        if (!key.equals(keyTable[(hash2 ^ hash2 >>> other.shift) & other.mask])) {
                            int hash3 = hashCode * -825114047;
                            if (!key.equals(keyTable[(hash3 ^ hash3 >>> other.shift) & other.mask])) {
                                boolean inStash = false;
                                for (int ii = other.capacity, nn = ii + other.stashSize; ii < nn; ii++) {
                                    if (key.equals(keyTable[ii])) {
                                        inStash = true;
                                        break;
                                    }
                                }
                                if (!inStash) return false;
                            }
                        }
                    }
                }
                // Float != makes NaN values never equal and treats 0.0 and -0.0 as equal.
                if (otherValue != values[i]) return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (int i = 0, n = capacity + stashSize; i < n; i++) {
            Object key = keys[i];
            if (key != null) {
                // Summed per entry, so the slot positions of keys do not affect the result.
                h += key.hashCode() * 31;
                h += Float.floatToIntBits(values[i]);
            }
        }
        return h;
    }

    @Override
    public final Iterator iterator() {
        // Both iterators are created together on first use.
        if (entries == null) {
            entries = new ObjectFloatMapIterator(this);
            reusableEntries = new ObjectFloatMapIterator(this);
        }
        // Alternates between the two objects: the first call returns entries, the second
        // reusableEntries, the third entries again, and each is reset before it is handed out.
        if (!entries.valid) {
            entries.nextIndex = -1;
            entries.currentIndex = -1;
            entries.reset();
            entries.valid = true;
            reusableEntries.valid = false;
            return entries;
        } else {
            reusableEntries.nextIndex = -1;
            reusableEntries.currentIndex = -1;
            reusableEntries.reset();
            reusableEntries.valid = true;
            entries.valid = false;
            return reusableEntries;
        }
    }

    @Override
    public final String toString() {
        if (size == 0) return "{}";
        DelimitedBuilder joiner = new DelimitedBuilder(32);
        joiner.appendChar('{');
        Object[] keyTable = keys;
        int i = keyTable.length;
        // Scans slots from the end; the first non-null key is written without a separator, then
        // the second loop continues from the next lower slot and puts ", " before each entry.
        while (i-- > 0) {
            Object key = keyTable[i];
            if (key == null) continue;
            joiner.appendObject(key);
            joiner.appendChar('=');
            joiner.appendString(Float.toString(values[i]));
            break;
        }
        while (i-- > 0) {
            Object key = keyTable[i];
            if (key == null) continue;
            joiner.appendString(", ");
            joiner.appendObject(key);
            joiner.appendChar('=');
            joiner.appendString(Float.toString(values[i]));
        }
        joiner.appendChar('}');
        return joiner.toString();
    }
}
