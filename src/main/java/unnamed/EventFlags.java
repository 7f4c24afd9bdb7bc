package unnamed;

import android.util.SparseBooleanArray;

/**
 * An immutable set of event flags (small ints) collected for one listener.
 */
public final class EventFlags {

    public final SparseBooleanArray flags;

    public EventFlags(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final boolean contains(int flag) {
        return flags.get(flag);
    }

    public final int size() {
        return flags.size();
    }

    /** Collects flags; build may be called once. */
    public static final class Builder {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public final Builder add(int flag) {
            flags.append(flag, true);
            return this;
        }

        public final EventFlags build() {
            return new EventFlags(flags);
        }
    }
}
