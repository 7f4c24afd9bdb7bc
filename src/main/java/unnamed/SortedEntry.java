package unnamed;

/**
 * An entry of an ordered EntryList (mode 0): kept by its key's priority, printed as
 * "name: value".
 */
public final class SortedEntry {
    /** Orders the entries: lower priorities first. */
    public static final class Key {
        public final String name;
        public final int priority;

        public Key(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }
    }

    public final Key key;
    public final Object value;

    public SortedEntry(Key key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final String toString() {
        return key.name + ": " + value;
    }
}
