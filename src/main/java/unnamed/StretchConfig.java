/*
 * Value type for a stretch arrangement, defined by item spacing and a maximum number of visible
 * items, with equality, hashing and text built from both.
 */
package unnamed;

public final class StretchConfig implements ItemArrangement {

    public final float itemSpacing;
    public final int maxVisibleItems;

    public StretchConfig(float itemSpacing, int maxVisibleItems) {
        this.itemSpacing = itemSpacing;
        this.maxVisibleItems = maxVisibleItems;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StretchConfig)) return false;
        StretchConfig other = (StretchConfig) o;
        // Float.compare counts NaN as equal to itself and 0.0 as unequal to -0.0, which matches
        // floatToIntBits in hashCode.
        if (Float.compare(this.itemSpacing, other.itemSpacing) != 0) return false;
        if (this.maxVisibleItems != other.maxVisibleItems) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: itemSpacing 0.0 has bits 0, so the hash equals maxVisibleItems.
        return (Float.floatToIntBits(this.itemSpacing) * 31) + this.maxVisibleItems;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Gives text such as Stretch(itemSpacing=8.0, maxVisibleItems=3).
        sb.append("Stretch(itemSpacing=");
        sb.append(this.itemSpacing);
        sb.append(", maxVisibleItems=");
        sb.append(this.maxVisibleItems);
        sb.append(')');
        return sb.toString();
    }
}
