package unnamed;

import java.util.Comparator;

/**
 * The app's list orderings, chosen by kind: 15 tournament members by chips (most first, then by
 * place), 21 cards by value (highest first, for kickers), 24 tournament tables by id.
 */
public final class WorkerPool implements Comparator<Object> {
    public final int kind;

    public WorkerPool(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 15: {
                MemberRecord m1 = ((MemberItem) a).member;
                MemberRecord m2 = ((MemberItem) b).member;
                if (m1.chips != m2.chips) {
                    return m1.chips > m2.chips ? -1 : 1;
                }
                return Integer.compare(m1.place, m2.place);
            }
            case 21:
                return Integer.compare(((Card) b).value, ((Card) a).value);
            case 24:
                return Long.compare(((TableItem) a).table.id, ((TableItem) b).table.id);
            default:
                throw new IllegalStateException("No ordering of kind " + kind);
        }
    }
}
