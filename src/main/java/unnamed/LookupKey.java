/*
 * Key whose equality is its label and index together, with two null labels counting as equal.
 */
package unnamed;

public final class LookupKey extends KeyBase{
    public String label;
    public int index;

    @Override
    public final boolean equals (Object other) {
        if (other instanceof LookupKey) {
            final LookupKey that = (LookupKey) other;
            return AppUtils.equalsNullSafe (this.label, that.label)
                && this.index == that.index;
        }
        return false;
    }

    @Override
    public final int hashCode () {
        // Every key with a null label hashes to Integer.MIN_VALUE whatever its index; e.g. label
        // "a" (hash 97) with index 2 gives 97 ^ -2 = -97.
        return this.label == null ? Integer.MIN_VALUE
            : (this.label.hashCode () ^ -this.index);
    }

}
