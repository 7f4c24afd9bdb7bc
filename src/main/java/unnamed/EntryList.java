/*
 * Keeps SortedEntry items in a lazily created list ordered by ascending key priority, with each
 * new item placed after existing equal priorities so ties keep arrival order. addAll merges
 * another list item by item through the same insertion, and toString in mode 0 prints one entry
 * per line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class EntryList {
    public final int mode;
    public ArrayList entries;

    public EntryList(int i) {
        this.mode = i;
        // Both branches do nothing; mode matters only later, in toString.
        switch (i) {
            case 1:
                break;
            default:
                break;
        }
    }

    public final void insert(SortedEntry n) {
        ArrayList arrayList = this.entries;
        if (arrayList == null) {
            this.entries = new ArrayList();
        }
        int i = 0;
        // Linear scan that stops at the first entry with a strictly higher priority; for
        // priorities [1,2,2,5] and a new 2, i ends at 3, after both 2s.
        while (i < this.entries.size() && ((SortedEntry) this.entries.get(i)).key.priority <= n.key.priority) {
            i++;
        }
        this.entries.add(i, n);
    }

    public final void addAll(EntryList entries) {
        ArrayList arrayList = entries.entries;
        if (arrayList != null) {
            ArrayList arrayList2 = this.entries;
            if (arrayList2 == null) {
                // Presizes to the source's size, but entries still go through insert, so the
                // result is ordered by priority.
                this.entries = new ArrayList(arrayList.size());
                for (Iterator it = entries.entries.iterator(); it.hasNext();) {
                    insert((SortedEntry) it.next());
                }
                return;
            }

            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                insert((SortedEntry) it.next());
            }
        }
    }

    @Override
    public final String toString() {

        switch (this.mode) {
            case 0:
                ArrayList arrayList = this.entries;
                if (arrayList == null) {
                    // A list that never received an entry prints as empty; any mode other than 0
                    // falls back to Object's identity string.
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = this.entries.iterator();
                while (it.hasNext()) {
                    sb.append(((SortedEntry) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
