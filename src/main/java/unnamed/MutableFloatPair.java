/*
 * A float key held by KeyedValue paired with a mutable float value, copied field by field.
 */
package unnamed;

public final class MutableFloatPair extends KeyedValue {
    public float value;

    public MutableFloatPair(float first, float second) {
        this.key = first;
        this.value = second;
    }

    @Override
    public final KeyedValue copy() {
        return new MutableFloatPair(this.key, this.value);
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public Object getValue() {
        // Boxes the float as a Float on each call.
        return this.value;
    }

    public MutableFloatPair() {
    }
}
