/*
 * Pairs a string key with a ValueWrapper2; both are set once at construction.
 */
package unnamed;

public final class KeyedValue {
    public final String key;
    public final ValueWrapper2 value;

    public KeyedValue(String key, ValueWrapper2 value) {
        this.key = key;
        this.value = value;
    }
}
