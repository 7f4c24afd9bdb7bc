/*
 * Presents a fixed list of views as list rows, each view served as-is for its own position. Each
 * position is its own view type, so recycled views only return to the position they came from.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Fixed views as list rows, each of its own view type, none clickable.
 */
public final class ViewListAdapter extends BaseAdapter {
    public final ArrayList<View> views = new ArrayList<>();

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // Kept at one or more even with no views, since a type count of zero is not valid.
        return Math.max(1, views.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; the stored view is the row.
        return views.get(position);
    }
}
