/*
 * Walks a KeyValueMap's keys (kind 0) or values (kind 1), or a CompactSet's items (kind 2), by
 * position. The size is cached at construction, and remove adjusts both the index and the cached
 * size so iteration continues correctly. For example, with size 3, next returns item 0 and index
 * becomes 1; remove then deletes slot 0 and sets index 0 and size 2, so the next call returns the
 * element that shifted down.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that iterates over a collection by index.
 */
public final class IndexedIterator implements Iterator<Object> {

    public int index;

    public boolean canRemove;

    /**
     * hasNext compares against this cached count, so removals from the source that bypass this
     * iterator are not seen.
     */
    public int size;

    public int kind;

    public Object source;

    public IndexedIterator(int size) {
        this.size = size;
    }


    public boolean hasNext() {
        return index < size;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = index;
        Object next;
        switch (kind) {
            case 0:
                next = ((KeyValueMap) source).keyAt(current);
                break;
            case 1:
                next = ((KeyValueMap) source).valueAt(current);
                break;
            default:
                next = ((CompactSet) source).items[current];
        }
        // Move index to the next position; then allow removal of the current element.
        index++;
        // Permits one remove per next; remove clears the flag, so a second call before the next
        // next throws IllegalStateException.
        canRemove = true;
        return next;
    }


    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // The last returned element sits one slot behind index, so index steps back and then
        // points at whatever shifts into the freed slot.
        --index;
        switch (kind) {
            case 0:
                ((KeyValueMap) source).removeAt(index);
                break;
            case 1:
                ((KeyValueMap) source).removeAt(index);
                break;
            default:
                ((CompactSet) source).removeIndex(index);

        }
        --size;
        canRemove = false;
    }

    public IndexedIterator(KeyValueMap map, int i) {
        this(map.entryCount);
        this.kind = i;
        source = map;
    }

    public IndexedIterator(CompactSet bmArr) {
        this(bmArr.count);
        kind = 2;
        source = bmArr;
    }
}
