package unnamed;

/**
 * A career level range [from, to] as shown in a column of the level bonuses table. A "to" of 0
 * marks an open-ended range ("from and above"). Ranges sort by their lower bound.
 */
public final class LevelRange implements Comparable<LevelRange> {
    public final int from;
    public final int to;

    public LevelRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    /** True when the level falls in this range; an open-ended range holds every level from "from" up. */
    public final boolean includes(int level) {
        return level >= from && (to == 0 || level <= to);
    }

    @Override
    public final int compareTo(LevelRange other) {
        if (from != other.from) {
            return from < other.from ? -1 : 1;
        }
        // an open-ended range goes after a closed one with the same start
        int a = to == 0 ? Integer.MAX_VALUE : to;
        int b = other.to == 0 ? Integer.MAX_VALUE : other.to;
        return Integer.compare(a, b);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof LevelRange)) {
            return false;
        }
        LevelRange r = (LevelRange) o;
        return from == r.from && to == r.to;
    }

    @Override
    public final int hashCode() {
        return from * 31 + to;
    }

    @Override
    public final String toString() {
        return "[" + from + ".." + to + "]";
    }
}
