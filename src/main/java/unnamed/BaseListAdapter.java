package unnamed;

import android.widget.BaseAdapter;

import java.util.Collection;

/** A list adapter that takes its rows in bulk. */
public abstract class BaseListAdapter extends BaseAdapter {
    public abstract void addRows(Collection rows);
}
