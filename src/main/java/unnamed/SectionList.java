package unnamed;

import java.util.ArrayList;

/**
 * The sections of a SectionListAdapter in order, and the layout worked out from them (null when
 * it has to be worked out again, after any change).
 */
public final class SectionList {
    public final int capacity;
    /** Whether sections with no rows still count; the buddies screen leaves it off. */
    public final boolean keepEmpty;
    public ArrayList<AdapterSection> items;
    public int[] cache;

    public SectionList(int capacity, boolean keepEmpty) {
        this.capacity = capacity;
        this.keepEmpty = keepEmpty;
        this.items = new ArrayList<AdapterSection>(capacity);
    }
}
