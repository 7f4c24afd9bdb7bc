package unnamed;

import android.app.Fragment;
import android.view.View;

import com.renlano.client.android.services.gameservice.entities.Table;

/** One page of the active tables pager: the table of a slot, its fragment and page view. */
public final class TablePagerItem {
    public final TablePagerAdapter adapter;
    /** The active table slot (0-3). */
    public final int position;
    public Table table;
    public Fragment fragment;
    public View page;

    public TablePagerItem(TablePagerAdapter adapter, int position, Table table) {
        this.adapter = adapter;
        this.position = position;
        this.table = table;
        refresh();
    }

    /** Takes the slot's current fragment from the adapter. */
    public final void refresh() {
        fragment = adapter.fragments[position];
    }
}
