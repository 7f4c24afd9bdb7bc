package unnamed;

/**
 * A key of a cache look-up: each kind of key compares by its own fields.
 */
public abstract class KeyBase {
    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
