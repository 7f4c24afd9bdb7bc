/*
 * Iterates over a CompactingList's items, skipping null slots. Creating the iterator increments
 * the list's iterationDepth. release decrements it once, and when no iteration remains and
 * needsCompaction is set, it strips every null from the items list. release runs only when hasNext
 * finds no more items or next runs past the end, so an iterator left unfinished keeps the depth
 * raised.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NullSkippingIterator implements Iterator {
    public final CompactingList list;
    public int index;
    public final int size;
    /**
     * Set by the first release, so the depth is lowered only once per iterator even though both
     * hasNext and next can call release.
     */
    public boolean released;

    public NullSkippingIterator(CompactingList list) {
        this.list = list;
        list.iterationDepth++;
        // The bound is taken once, so items added after creation are not visited.
        size = list.items.size();
    }

    public final void release() {
        if (!released) {
            released = true;
            CompactingList list = this.list;
            list.iterationDepth--;
            if (list.iterationDepth <= 0) {
                if (list.needsCompaction) {
                    list.needsCompaction = false;
                    ArrayList<?> items = list.items;
                    // Walks backwards, so each removal only shifts entries that have already been
                    // checked.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i) == null) {
                            items.remove(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean hasNext() {
        ArrayList<?> items;
        int len;
        int position;
        // Scans forward from index without moving it; next repeats the same skip on its own.
        for (len = size, items = list.items, position = index; position < len; position++) {
            if (items.get(position) != null) {
                break;
            }
        }
        boolean hasNext = (position < len);
        if (!hasNext) {
            release();
        }
        return hasNext;
    }

    @Override
    public final Object next() {
        while (index < size && list.items.get(index) == null) {
            index++;
        }
        int nextIndex = index;
        if (nextIndex >= size) {
            release();
            throw new NoSuchElementException();
        }
        index = nextIndex + 1;
        return list.items.get(nextIndex);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
