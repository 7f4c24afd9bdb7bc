package unnamed;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base of the app's list adapters: a list of items changed from any thread under one lock, the
 * list told of each change. originalValues holds the full list while a filtered view of it is in
 * objects (null otherwise); changes then go to both.
 */
public abstract class AdapterHolder extends BaseAdapter {

    public final Context context;
    public final Object lock = new Object();
    public List<Object> objects = new ArrayList<Object>();
    public ArrayList<Object> originalValues;

    public AdapterHolder(Context context) {
        this.context = context;
    }

    public void add(Object item) {
        synchronized (lock) {
            if (originalValues != null) {
                originalValues.add(item);
            }
            objects.add(item);
        }
        notifyDataSetChanged();
    }

    public void addAll(Collection<?> items) {
        synchronized (lock) {
            if (originalValues != null) {
                originalValues.addAll(items);
            }
            objects.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Puts item in the place of old (found by equals) in both lists. */
    public void replace(Object old, Object item) {
        synchronized (lock) {
            if (originalValues != null) {
                int i = originalValues.indexOf(old);
                if (i >= 0) {
                    originalValues.set(i, item);
                }
            }
            int i = objects.indexOf(old);
            if (i >= 0) {
                objects.set(i, item);
            }
        }
        notifyDataSetChanged();
    }

    public void remove(Object item) {
        synchronized (lock) {
            if (originalValues != null) {
                originalValues.remove(item);
            }
            objects.remove(item);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        synchronized (lock) {
            if (originalValues != null) {
                originalValues.clear();
            }
            objects.clear();
        }
        notifyDataSetChanged();
    }

    /** Sorts the items (both lists) with the given order, as ArrayAdapter.sort does. */
    public void sort(java.util.Comparator<Object> comparator) {
        synchronized (lock) {
            if (originalValues != null) {
                java.util.Collections.sort(originalValues, comparator);
            }
            java.util.Collections.sort(objects, comparator);
        }
        notifyDataSetChanged();
    }

    /** The screen goes away: the items are dropped and the list is told the data is gone. */
    public void release() {
        synchronized (lock) {
            originalValues = null;
            objects.clear();
        }
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        synchronized (lock) {
            return objects.size();
        }
    }

    @Override
    public Object getItem(int position) {
        synchronized (lock) {
            return objects.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
