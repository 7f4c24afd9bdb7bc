/*
 * Immutable pair of an int value and an enabled flag.
 */
package unnamed;

public final class ValueFlagPair {
    public final int value;
    public final boolean enabled;

    public ValueFlagPair(int value, int position, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
