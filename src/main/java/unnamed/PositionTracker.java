/*
 * Tracks the playback position of one indexed item and reports changes to the listeners held in a
 * shared registry. updatePosition stores the value and notifies each non-null listener along with
 * the end time. reset zeroes the position, marks the item's entry in the registry's int-keyed map
 * as removed, and tells the listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class PositionTracker {
	public final ObjectHolder registry;
	public final MessageHandler timer;
	public final int index;
	public final long duration;
	public final long offset;
	public final long endTime;
	public long position;
	public long bufferedPosition;

	public PositionTracker(ObjectHolder registry, int index, long startTime, long endTime, long offset) {
		this.registry = registry;
		this.timer = new MessageHandler(this, 4);
		this.duration = endTime - startTime;
		this.offset = offset;
		this.index = index;
		// Position starts at the full duration, endTime minus startTime.
		this.position = this.duration;
		this.endTime = endTime;
	}

	public final void reset() {
		this.position = 0L;
		ObjectHolder registry = this.registry;
		IntKeyMap map = (IntKeyMap) registry.primary;
		int[] keys = map.keys;
		int count = map.count;
		int index = this.index;
		int pos = GeneralUtils.binarySearchInts(count, index, keys);

		// The entry is tombstoned and needsGc is set, so the map compacts later; a missing or
		// already removed entry leaves the map untouched.
		if (pos >= 0) {
			Object[] values = map.values;
			Object value = values[pos];
			Object tombstone = IntKeyMap.TOMBSTONE;
			if (value != tombstone) {
				values[pos] = tombstone;
				map.needsGc = true;
			}
		}

		for (PositionListener listener : (ArrayList<PositionListener>) registry.secondary) {
			if (listener != null) {
				listener.onRemoved(index);
			}
		}

	}

	public final void updatePosition(long position) {
		this.position = position;

		for (PositionListener listener : (ArrayList<PositionListener>) registry.secondary) {
			if (listener != null) {
				listener.onPositionChanged(index, position, endTime);
			}
		}

	}
}
