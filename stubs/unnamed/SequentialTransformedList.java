// Stand-in for unnamed.SequentialTransformedList (Guava's transforming sequential list), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

/** A view of fromList with each element passed through function when read. */
public final class SequentialTransformedList extends AbstractSequentialList<Object> {
    private final List<Object> fromList;
    private final Mapper function;

    public SequentialTransformedList(List<Object> fromList, Mapper function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        final ListIterator<Object> from = fromList.listIterator(index);
        return new ListIterator<Object>() {
            public boolean hasNext() { return from.hasNext(); }
            public Object next() { return function.apply(from.next()); }
            public boolean hasPrevious() { return from.hasPrevious(); }
            public Object previous() { return function.apply(from.previous()); }
            public int nextIndex() { return from.nextIndex(); }
            public int previousIndex() { return from.previousIndex(); }
            public void remove() { from.remove(); }
            public void set(Object o) { throw new UnsupportedOperationException(); }
            public void add(Object o) { throw new UnsupportedOperationException(); }
        };
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
