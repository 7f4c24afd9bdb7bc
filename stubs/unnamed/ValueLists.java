// Stand-in for the factory of the immutable list of a bundled Guava copy (a library internal, not
// served in this form); only the bundled library fragments (BandwidthEstimator) call it.
package unnamed;

public final class ValueLists {
    private ValueLists() {
    }

    /** A list that cannot be changed, holding the values in the given order. */
    public static ValueList of(Object... values) {
        return new ValueList(values);
    }
}
