package unnamed;

import android.widget.ListAdapter;

/**
 * One section of a SectionListAdapter: its adapter, and whether its rows are shown.
 */
public final class AdapterSection {
    public final ListAdapter adapter;
    public boolean enabled = true;

    public AdapterSection(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
