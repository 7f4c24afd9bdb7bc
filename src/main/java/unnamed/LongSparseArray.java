package unnamed;

/**
 * Maps long keys to Objects. The mappings are kept in sorted parallel arrays
 * and looked up with a binary search. Removed entries are only marked and are
 * compacted lazily.
 *
 * <p>It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}. Iterating over the keys using
 * <code>keyAt(int)</code> with ascending values of the index will return the
 * keys in ascending order, or the values corresponding to the keys in ascending
 * order in the case of <code>valueAt(int)</code>.</p>
 */
public final class LongSparseArray implements Cloneable {
	/**
	 * Deleted slots point at this marker instead of being removed, so the keys stay sorted and
	 * binary search still works until gc() compacts them.
	 */
	public static final Object TOMBSTONE = new Object();

	/**
	 * Set by delete(); keyAt, valueAt and size() compact first, so their indices count live
	 * entries only.
	 */
	public boolean needsGc = false;
	public long[] keys;
	public Object[] values;
	public int count;

	public LongSparseArray() {
		// Rounds an initial capacity of 10 entries up to an allocation-friendly size.
		int shift = 4;
		int size;
		while (true) {
			size = 80;
			if (shift >= 32) {
				break;
			}
			size = (1 << shift) - 12;
			if (80 <= size) {
				break;
			}
			shift++;
		}
		int capacity = size / 8;
		keys = new long[capacity];
		values = new Object[capacity];
	}

	/**
	 * Puts a key/value pair into the array, optimizing for the case where
	 * the key is greater than all existing keys in the array.
	 */
	public final void append(long key, Long value) {
		// A key not above the current last key would break the sort order, so it goes through
		// put() instead.
		if (count != 0 && key <= keys[count - 1]) {
			put(key, value);
			return;
		}
		// Compacting is tried only when the arrays are full, since freed slots may make growing
		// unnecessary.
		if (needsGc && count >= keys.length) {
			gc();
		}
		int pos = count;
		if (pos >= keys.length) {
			// Same rounding as the constructor: with 14 entries, m = 15 * 8 = 120, rounded to 244,
			// giving 30 slots. If no size fits, m stays (pos + 1) * 8.
			int m = (pos + 1) * 8;
			for (int shift = 4; shift < 32; shift++) {
				int cap = (1 << shift) - 12;
				if (m <= cap) {
					m = cap;
					break;
				}
			}
			int n = m / 8;
			long[] nkeys = new long[n];
			Object[] nvalues = new Object[n];

			System.arraycopy(keys, 0, nkeys, 0, keys.length);
			System.arraycopy(values, 0, nvalues, 0, values.length);

			keys = nkeys;
			values = nvalues;
		}
		keys[pos] = key;
		values[pos] = value;
		count = pos + 1;
	}

	/**
	 * Removes all key-value mappings from this SparseArray.
	 */
	public final void clear() {
		// Values are nulled so they can be collected; keys past count are left as they are.
		int n = count;
		Object[] values = this.values;
		for (int i = 0; i < n; i++) {
			values[i] = null;
		}
		count = 0;
		needsGc = false;
	}

	/**
	 * Creates a copy of this SparseArray.  The new array will
	 * contain the same key/value pairs.
	 */
	@Override
	public final LongSparseArray clone() {
		try {
			// The arrays are copied but their elements are not, so both instances share the same
			// value objects.
			LongSparseArray clone = (LongSparseArray) super.clone();
			clone.keys = keys.clone();
			clone.values = values.clone();
			return clone;
		} catch (CloneNotSupportedException cnse) {
			throw new AssertionError(cnse); // Cloneable supported
		}
	}

	/**
	 * Moves live entries down in their existing order and nulls each slot they leave, so the keys
	 * stay sorted.
	 */
	public final void gc() {
		int n = count;
		int o = 0;
		long[] keys = this.keys;
		Object[] values = this.values;
		for (int i = 0; i < n; i++) {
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

	/**
	 * Gets the Object mapped from the specified key, or
	 * <code>valueIfKeyNotFound</code> if no such mapping has been made.
	 */
	public final Object get(long key, Number valueIfKeyNotFound) {
		int i = GeneralUtils.binarySearchLongs(count, key, keys);
		// A tombstoned key counts as absent.
		if (i < 0 || values[i] == TOMBSTONE) {
			return valueIfKeyNotFound;
		} else {
			return values[i];
		}
	}

	/**
	 * The index is into live entries, from 0 to size() - 1.
	 */
	public final long keyAt(int index) {
		if (needsGc) {
			gc();
		}
		return keys[index];
	}

	/**
	 * Removes the mapping from the specified key, if there was any.
	 */
	public final void delete(long key) {
		int i = GeneralUtils.binarySearchLongs(count, key, keys);
		if (i >= 0) {
			// Deleting the same key twice, or a key that is absent, has no effect.
			if (values[i] != TOMBSTONE) {
				values[i] = TOMBSTONE;
				needsGc = true;
			}
		}
	}

	/**
	 * Returns the number of key-value mappings that this SparseArray
	 * currently stores.
	 */
	public final int size() {
		if (needsGc) {
			gc();
		}
		return count;
	}

	public final Object valueAt(int index) {
		if (needsGc) {
			gc();
		}
		return values[index];
	}


	/**
	 * Adds a mapping from the specified key to the specified value,
	 * replacing the previous mapping from the specified key if there
	 * was one.
	 */
	public final void put(long key, Object value) {
		int i = GeneralUtils.binarySearchLongs(count, key, keys);
		if (i >= 0) {
			values[i] = value;
		} else {
			// ~i turns the negative search result into the insertion point.
			i = ~i;
			// A tombstone at the insertion point can take the new key without shifting, because
			// the key still sorts between its neighbours.
			if (i < count && values[i] == TOMBSTONE) {
				keys[i] = key;
				values[i] = value;
				return;
			}
			// Compacting changes the indices, so the insertion point has to be searched again.
			if (needsGc && count >= keys.length) {
				gc();
				// Search again because indices may have changed.
				i = ~GeneralUtils.binarySearchLongs(count, key, keys);
			}
			int n = count;
			if (n >= keys.length) {
				int m = (n + 1) * 8;
				for (int shift = 4; shift < 32; shift++) {
					int cap = (1 << shift) - 12;
					if (m <= cap) {
						m = cap;
						break;
					}
				}
				n = m / 8;
				long[] nkeys = new long[n];
				Object[] nvalues = new Object[n];

				System.arraycopy(keys, 0, nkeys, 0, keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);

				keys = nkeys;
				values = nvalues;
			}
			// Entries from i onward shift one slot right to open room for the new key.
			if (count - i != 0) {
				System.arraycopy(keys, i, keys, i + 1, this.count - i);
				System.arraycopy(values, i, values, i + 1, this.count - i);
			}
			keys[i] = key;
			values[i] = value;
			count++;
		}
	}

	/**
	 * Returns a string representation of this SparseArray.  The format is
	 * a list of brace-bracketed mappings from key to value, or <code>"{}"</code>
	 * if the array is empty.
	 * @return a string representation of this SparseArray.
	 */
	@Override
	public final String toString() {
		// size() compacts first, so count below is the live count.
		if (size() <= 0) {
			return "{}";
		}

		StringBuilder buffer = new StringBuilder(count * 28);
		buffer.append('{');
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			long key = keyAt(i);
			buffer.append(key);
			buffer.append('=');
			Object value = valueAt(i);
			// A map that contains itself is printed as a marker, which stops the recursion.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}
		buffer.append('}');
		return buffer.toString();
	}
}
