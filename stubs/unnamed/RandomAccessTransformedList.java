// Stand-in for unnamed.RandomAccessTransformedList (Guava's transforming random-access list), a library internal that only the bundled
// library fragments name (not served): only the members they call.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** A view of fromList with each element passed through function when read. */
public final class RandomAccessTransformedList extends AbstractList<Object> implements RandomAccess {
    private final List<Object> fromList;
    private final Mapper function;

    public RandomAccessTransformedList(List<Object> fromList, Mapper function) {
        this.fromList = fromList;
        this.function = function;
    }

    @Override
    public Object get(int index) {
        return function.apply(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
