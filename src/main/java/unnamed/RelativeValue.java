/*
 * A size value holding one float, compared and hashed by that float.
 */
package unnamed;

public final class RelativeValue extends SizeValue {
    public final float value;

    public RelativeValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        
        if (!(o instanceof RelativeValue)) return false;
        
        RelativeValue other = (RelativeValue) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the floatToIntBits hash.
        return Float.compare(this.value, other.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(value);
    }

    @Override
    public String toString() {
        return StringUtils3.appendAndClose(new StringBuilder("Relative(value="), value, ')');
    }
}
