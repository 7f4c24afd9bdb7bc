/*
 * Wraps the iterator of a LimitedIterable's source and applies its count either as elements to
 * drop or as a maximum to yield, according to the constructor used. remove always throws, so the
 * view is read-only.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Mode 0 skips the first skipCount elements, mode 1 yields at most skipCount elements.
public final class DropIterator implements Iterator, ReadOnlyMarker {

    public final int mode;
    public final Iterator iterator;
    /**
     * In mode 0 this counts elements still to drop; in mode 1 it counts elements still allowed. It
     * decreases as elements are consumed.
     */
    public int skipCount;

    // The byte parameter only selects this overload.
    public DropIterator(LimitedIterable limitedIterable, byte marker) {
        this.mode = 1;
        this.skipCount = limitedIterable.count;
        this.iterator = limitedIterable.source.iterator();
    }

    public DropIterator(LimitedIterable limitedIterable) {
        this.mode = 0;
        this.iterator = limitedIterable.source.iterator();
        this.skipCount = limitedIterable.count;
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0: {
                // Dropping happens lazily on the first hasNext or next; for a source a,b,c,d with
                // count 2 the results are c then d, and a source shorter than the count comes out
                // empty.
                while (skipCount > 0 && iterator.hasNext()) {
                    iterator.next();
                    skipCount--;
                }
                return iterator.hasNext();
            }
            default:
                // For a,b,c with count 2 this is true for a and b and false afterwards; a count of
                // 0 gives nothing.
                return skipCount > 0 && iterator.hasNext();
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0: {
                while (skipCount > 0 && iterator.hasNext()) {
                    iterator.next();
                    skipCount--;
                }
                // Past the end, the source iterator's own exception surfaces.
                return iterator.next();
            }
            default:
                // Throws once the allowance is spent, even if the source has more; if the source
                // runs out first, the source iterator throws instead.
                if (skipCount == 0)
                    throw new NoSuchElementException();
                skipCount--;
                return iterator.next();
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
