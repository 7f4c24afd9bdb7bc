// Stand-in for the immutable list of a bundled Guava copy (a library internal, not served in this
// form); only the bundled library fragments (BandwidthEstimator) use it. Made by ValueLists.of.
package unnamed;

import java.util.AbstractList;

public final class ValueList extends AbstractList<Object> {
    private final Object[] values;

    ValueList(Object[] values) {
        this.values = values.clone();
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
