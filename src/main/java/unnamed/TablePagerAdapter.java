/*
 * Keeps the ViewPager of the multi tables activity in step with the active table slots. items
 * holds one TablePagerItem per filled slot, sorted by slot, and fragments holds each slot's table
 * fragment so that a new item can pick it up. setGameFrame changes the list and calls
 * notifyDataSetChanged, after which the pager asks getItemPosition about each item and builds or
 * drops pages through instantiateItem and destroyItem. Those methods add or remove the fragment in
 * a fresh FrameLayout. currentPosition follows the slot of the selected page, set by
 * selectPosition or by the page change listener.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlano.client.android.app.activities.GameplayMultiTablesActivity;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;

/**
 * Pages of the multi tables screen: one per occupied active table slot, in slot order, each page
 * holding the table's fragment. currentPosition is the slot shown.
 */
public final class TablePagerAdapter extends PagerAdapter {
    public final GameplayMultiTablesActivity activity;
    public final FragmentManager fragmentManager;
    /** Table fragments by slot. */
    public final Fragment[] fragments = new Fragment[4];
    public final ArrayList<TablePagerItem> items = new ArrayList<>();
    public int currentPosition;

    public TablePagerAdapter(GameplayMultiTablesActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Maps the selected page back to its slot; the range check skips pages the list no longer
        // has.
        activity.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                if (page >= 0 && page < items.size()) {
                    currentPosition = items.get(page).position;
                }
            }
        });
    }

    /**
     * Linear scan from slot to page index; -1 means the slot has no page, which callers treat as
     * an empty slot.
     */
    private int pageOf(int slot) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).position == slot) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the table in its slot (null empties the slot); the same table only gets refreshed. */
    public final void setGameFrame(int slot, Table table) {
        int page = pageOf(slot);
        TablePagerItem old = page >= 0 ? items.get(page) : null;
        // A new Table object with the same tableId only replaces the data; the fragment and page
        // stay, and the pager is not notified.
        if (old != null && table != null && old.table.tableId == table.tableId) {
            old.table = table;
            return;
        }
        if (old != null) {
            items.remove(page);
            if (old.fragment != null && old.fragment.isAdded()) {
                fragmentManager.beginTransaction().remove(old.fragment).commitAllowingStateLoss();
            }
            // slot indexes the four-entry array here and below, so it must be 0-3 whenever a
            // fragment is stored or cleared.
            fragments[slot] = null;
        }
        // A table without tableInfo leaves the slot with no page.
        if (table != null && table.tableInfo != null) {
            // The fragment goes into fragments before the item is built, since TablePagerItem
            // reads it from there in its constructor.
            fragments[slot] = activity.createTableFragment(new ITableInfo(table.tableInfo));
            int at = 0;
            // Finds the first page with a higher slot so items stays sorted; with pages for slots
            // 0 and 2, slot 1 gives at = 1.
            while (at < items.size() && items.get(at).position < slot) {
                at++;
            }
            items.add(at, new TablePagerItem(this, slot, table));
        }
        // Makes the pager call getItemPosition, which returns POSITION_NONE for a removed item so
        // its page is destroyed.
        notifyDataSetChanged();
    }

    /** Shows the page of the slot, when it has a table. */
    public final void selectPosition(int slot, boolean smooth) {
        int page = pageOf(slot);
        if (page >= 0) {
            currentPosition = slot;
            activity.pager.setCurrentItem(page, smooth);
        }
    }

    /** The fragment of the page. */
    public final Fragment getItem(int page) {
        // Throws for a page outside 0 to getCount() - 1, as ArrayList.get does.
        return items.get(page).fragment;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int page) {
        TablePagerItem item = items.get(page);
        // Each page gets its own container with a generated id, because the fragment transaction
        // attaches the fragment by view id.
        FrameLayout view = new FrameLayout(container.getContext());
        view.setId(View.generateViewId());
        container.addView(view);
        item.page = view;
        if (item.fragment != null && !item.fragment.isAdded()) {
            fragmentManager.beginTransaction().add(view.getId(), item.fragment).commitAllowingStateLoss();
            // Runs the add at once so the fragment's view is in the page before the pager uses it.
            fragmentManager.executePendingTransactions();
        }
        // The item, not the view, is the pager's key for this page; isViewFromObject and
        // getItemPosition work on it.
        return item;
    }

    @Override
    public final void destroyItem(ViewGroup container, int page, Object object) {
        TablePagerItem item = (TablePagerItem) object;
        container.removeView(item.page);
        if (item.fragment != null && item.fragment.isAdded()) {
            fragmentManager.beginTransaction().remove(item.fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((TablePagerItem) object).page == view;
    }

    @Override
    public final int getItemPosition(Object object) {
        // TablePagerItem does not override equals, so this finds the same item object; a kept item
        // reports its current index, even after an insert before it.
        int page = items.indexOf(object);
        return page >= 0 ? page : POSITION_NONE;
    }
}
