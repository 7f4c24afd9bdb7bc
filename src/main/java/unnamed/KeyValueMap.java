/*
 * Stores a map in two parallel arrays that are searched linearly; this keeps insertion order and
 * suits a handful of entries. put enforces both limits. removeAt closes the gap by shifting later
 * entries down. The entry set's iterator reads the arrays directly, so its setValue and remove
 * write through to the map. entryCount marks the used prefix of both arrays, and the slots past it
 * are kept null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A small map kept in two parallel arrays in insertion order, for event parameters and custom
 * keys. It can be limited in entries and in the length of string values (0 means no limit):
 * new keys beyond the limit are dropped and longer strings are cut.
 */
public class KeyValueMap extends AbstractMap<String, Object> {

    public final int maxEntries;
    public final int maxValueLength;

    /**
     * Both arrays start with 4 slots and grow together, so keys[i] and values[i] always belong to
     * the same entry.
     */
    public String[] keys = new String[4];
    public Object[] values = new Object[4];
    public int entryCount;

    public KeyValueMap(int maxEntries, int maxValueLength) {
        this.maxEntries = maxEntries;
        this.maxValueLength = maxValueLength;
    }

    /**
     * Compares with equals and matches a null key to a null slot, so null keys are allowed.
     * Returns -1 when the key is absent.
     */
    public final int indexOfKey(Object key) {
        for (int i = 0; i < entryCount; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public final String keyAt(int index) {
        return keys[index];
    }

    public final Object valueAt(int index) {
        return values[index];
    }

    /** Removes the entry at the index and returns its value; later entries move down. */
    public final Object removeAt(int index) {
        Object old = values[index];
        // Counts the entries after the index. With 5 entries and index 1, the 3 entries at
        // positions 2 to 4 move to positions 1 to 3.
        int tail = entryCount - index - 1;
        System.arraycopy(keys, index + 1, keys, index, tail);
        System.arraycopy(values, index + 1, values, index, tail);
        entryCount--;
        // Nulls the freed last slot so the arrays hold no reference past entryCount.
        keys[entryCount] = null;
        values[entryCount] = null;
        return old;
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public Object put(String key, Object value) {
        // Strings are cut before the look-up, so a replacing value is cut as well. With a limit of
        // 3, "hello" is stored as "hel".
        if (value instanceof String && maxValueLength > 0 && ((String) value).length() > maxValueLength) {
            value = ((String) value).substring(0, maxValueLength);
        }
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        // A full map still replaces the values of existing keys, but it drops a new key silently
        // and returns null, just as for an absent key.
        if (maxEntries > 0 && entryCount >= maxEntries) {
            return null;
        }
        if (entryCount == keys.length) {
            // Doubles the capacity of both arrays: 4 to 8 to 16.
            keys = Arrays.copyOf(keys, entryCount * 2);
            values = Arrays.copyOf(values, entryCount * 2);
        }
        keys[entryCount] = key;
        values[entryCount] = value;
        entryCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void clear() {
        // Clears only the used prefix; the arrays keep their grown size.
        Arrays.fill(keys, 0, entryCount, null);
        Arrays.fill(values, 0, entryCount, null);
        entryCount = 0;
    }

    /** A read-only copy of the entries. */
    public final Map<String, Object> getKeys() {
        // The copy is a HashMap, so insertion order is lost.
        return Collections.unmodifiableMap(new HashMap<String, Object>(this));
    }

    @Override
    public Set<Map.Entry<String, Object>> entrySet() {
        return new AbstractSet<Map.Entry<String, Object>>() {
            @Override
            public int size() {
                return entryCount;
            }

            @Override
            public Iterator<Map.Entry<String, Object>> iterator() {
                return new Iterator<Map.Entry<String, Object>>() {
                    int index;
                    boolean canRemove;

                    @Override
                    public boolean hasNext() {
                        return index < entryCount;
                    }

                    @Override
                    public Map.Entry<String, Object> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        final int at = index++;
                        canRemove = true;
                        return new SimpleEntry<String, Object>(keys[at], values[at]) {
                            @Override
                            public Object setValue(Object value) {
                                // Writes the new value into the map's array as well as into the
                                // entry.
                                values[at] = value;
                                return super.setValue(value);
                            }
                        };
                    }

                    @Override
                    public void remove() {
                        if (!canRemove) {
                            throw new IllegalStateException();
                        }
                        canRemove = false;
                        // Steps the index back because removeAt shifted the next entry into the
                        // removed slot, and next() must return it.
                        removeAt(--index);
                    }
                };
            }
        };
    }
}
