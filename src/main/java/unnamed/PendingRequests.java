package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Request ids waiting for an answer, grouped by category. Completing one (UiUpdateRunnable kind 3,
 * x the category and y the id) drops it and tells the owner the set changed.
 */
public class PendingRequests {
    public final SparseArray<List<Integer>> requestsByCategory = new SparseArray<>();
    public Runnable onChanged;

    public final void add(int category, int requestId) {
        List<Integer> list = requestsByCategory.get(category);
        if (list == null) {
            list = new ArrayList<>();
            requestsByCategory.put(category, list);
        }
        list.add(requestId);
        notifyChanged(category);
    }

    /** category -1 when more than one may have changed. */
    public void notifyChanged(int category) {
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
