/*
 * Iterator over at most one value: nextValue holds the item or the shared sentinel. next returns
 * it and swaps in the sentinel, and hasNext compares against the sentinel by identity.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator extends BaseIterator {
    public static final Object EMPTY_SENTINEL = new Object();
    /**
     * Starts null, which is not the sentinel, so a fresh iterator yields null once.
     */
    public Object nextValue;

    @Override
    public final boolean hasNext() {
        return this.nextValue != EMPTY_SENTINEL;
    }

    @Override
    public final Object next() {
        Object obj = this.nextValue;
        if (obj == EMPTY_SENTINEL) {
            throw new NoSuchElementException();
        }
        this.nextValue = EMPTY_SENTINEL;
        return obj;
    }
}
