/*
 * A list adapter that joins several section adapters into one list. layout() works out, and caches
 * in sectionList, each section's first row and first view type. Each position-based method then
 * finds the section with sectionOf and hands it the row number within that section. The observer
 * registered on every section, and each add, drop that cache, so the next call works it out again.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * One list made of sections shown one after the other: adapters, and fixed views (kept in a
 * ViewListAdapter). A disabled section shows no rows. Any change in a section refreshes the
 * whole list.
 */
public final class SectionListAdapter extends BaseAdapter {
    /**
     * Must be assigned before any other call; every method reads it and nothing here sets it.
     */
    public SectionList sectionList;
    /**
     * One observer shared by all section adapters: a change in any of them drops the layout and
     * notifies the list as a whole.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            sectionList.cache = null;
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            sectionList.cache = null;
            notifyDataSetInvalidated();
        }
    };

    /**
     * The observer is registered so later changes in this adapter reach the whole list.
     */
    public final void addAdapter(ListAdapter adapter) {
        sectionList.items.add(new AdapterSection(adapter));
        adapter.registerDataSetObserver(observer);
        sectionList.cache = null;
    }

    /** The view joins the last section when that one holds views, else a new one. */
    public final void addView(View view) {
        // -1 when there are no sections yet, which always starts a new view section.
        int last = sectionList.items.size() - 1;
        ListAdapter adapter = last >= 0 ? sectionList.items.get(last).adapter : null;
        if (!(adapter instanceof ViewListAdapter)) {
            adapter = new ViewListAdapter();
            addAdapter(adapter);
        }
        ((ViewListAdapter) adapter).views.add(view);
        // The view goes straight into the views list, with no notification through the observer,
        // so the layout is dropped here by hand.
        sectionList.cache = null;
    }

    /** Per section: its first row and, after them, the first view type (counts at the end). */
    private int[] layout() {
        int[] cache = sectionList.cache;
        if (cache == null) {
            int n = sectionList.items.size();
            // For n sections: first rows at 0..n-1, total rows at n, first view types at n+1..2n,
            // total types at 2n+1. Example: sections with 3 rows and 1 type (enabled) and 2 rows
            // and 2 types (disabled) give [0, 3, 3, 0, 1, 3].
            cache = new int[2 * n + 2];
            int row = 0;
            int type = 0;
            for (int i = 0; i < n; i++) {
                AdapterSection section = sectionList.items.get(i);
                cache[i] = row;
                cache[n + 1 + i] = type;
                // A disabled section keeps a first row but adds no rows. Its view types are still
                // counted, so the type offsets do not depend on which sections are enabled.
                if (section.enabled) {
                    row += section.adapter.getCount();
                }
                type += section.adapter.getViewTypeCount();
            }
            cache[n] = row;
            cache[2 * n + 1] = type;
            sectionList.cache = cache;
        }
        return cache;
    }

    private int sectionOf(int position) {
        int[] cache = layout();
        int n = sectionList.items.size();
        // The range check skips disabled and empty sections that share a first row with their
        // neighbour. A position outside every section throws.
        for (int i = n - 1; i >= 0; i--) {
            if (sectionList.items.get(i).enabled && (position >= cache[i])
                    && (position < cache[i] + sectionList.items.get(i).adapter.getCount())) {
                return i;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public final int getCount() {
        // The total row count stored after the n first rows.
        return layout()[sectionList.items.size()];
    }

    @Override
    public final Object getItem(int position) {
        int i = sectionOf(position);
        // Subtracting the section's first row gives the row within it, e.g. position 4 in a
        // section starting at 3 is its row 1.
        return sectionList.items.get(i).adapter.getItem(position - layout()[i]);
    }

    @Override
    public final long getItemId(int position) {
        int i = sectionOf(position);
        return sectionList.items.get(i).adapter.getItemId(position - layout()[i]);
    }

    @Override
    public final int getViewTypeCount() {
        // At least 1 even with no sections, since ListView needs one view type or more.
        return Math.max(1, layout()[2 * sectionList.items.size() + 1]);
    }

    @Override
    public final int getItemViewType(int position) {
        int i = sectionOf(position);
        int type = sectionList.items.get(i).adapter.getItemViewType(position - layout()[i]);
        // Negative types, such as the ignore type, pass through unchanged. Others are shifted by
        // the section's first type, e.g. type 1 in a section starting at type 1 becomes 2.
        return type < 0 ? type : layout()[sectionList.items.size() + 1 + i] + type;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Sections can hold disabled rows, so each row is asked about through isEnabled.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        int i = sectionOf(position);
        return sectionList.items.get(i).adapter.isEnabled(position - layout()[i]);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int i = sectionOf(position);
        // The shifted view types keep the recycled convertView of one section from being handed to
        // another section's adapter.
        return sectionList.items.get(i).adapter.getView(position - layout()[i], convertView, parent);
    }
}
