package unnamed;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's info center: items waiting for the user, in groups (1: friendship requests, each a
 * Bundle with "contactJid" and "contactName"). items are the current ones; pendingItems those not
 * yet seen; count is the number not seen. Listeners hear of every change.
 */
public final class InfoCenter {

    /** Hears that the info center changed. */
    public interface Listener {
        void onInfoCenterChanged(InfoCenter infoCenter);
    }

    public int count;
    public Object lock = new Object();
    public SparseArray<ArrayList<Bundle>> items = new SparseArray<ArrayList<Bundle>>();
    public SparseArray<ArrayList<Bundle>> pendingItems = new SparseArray<ArrayList<Bundle>>();
    public CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<Listener>();

    /** Adds an item to the group, unless an item with the same content is there already. */
    public void addChild(int group, Bundle child) {
        synchronized (lock) {
            ArrayList<Bundle> list = listOf(items, group);
            if (indexOf(list, child) >= 0) {
                return;
            }
            list.add(child);
            listOf(pendingItems, group).add(child);
            count++;
        }
        notifyListeners();
    }

    /** Removes the item with the same content as child from the group. */
    public void removeChild(int group, Bundle child) {
        boolean changed;
        synchronized (lock) {
            changed = remove(items.get(group), child);
            if (remove(pendingItems.get(group), child)) {
                count = Math.max(0, count - 1);
            }
        }
        if (changed) {
            notifyListeners();
        }
    }

    /** Removes the whole group (e.g. on logout). */
    public void removeGroup(int group) {
        synchronized (lock) {
            ArrayList<Bundle> pending = pendingItems.get(group);
            if (pending != null) {
                count = Math.max(0, count - pending.size());
            }
            items.remove(group);
            pendingItems.remove(group);
        }
        notifyListeners();
    }

    /** The user has seen everything: nothing is pending any more. */
    public void markSeen() {
        synchronized (lock) {
            pendingItems.clear();
            count = 0;
        }
        notifyListeners();
    }

    public void notifyListeners() {
        for (Listener l : listeners) {
            l.onInfoCenterChanged(this);
        }
    }

    private static ArrayList<Bundle> listOf(SparseArray<ArrayList<Bundle>> groups, int group) {
        ArrayList<Bundle> list = groups.get(group);
        if (list == null) {
            list = new ArrayList<Bundle>();
            groups.put(group, list);
        }
        return list;
    }

    private static boolean remove(ArrayList<Bundle> list, Bundle child) {
        int i = list != null ? indexOf(list, child) : -1;
        if (i < 0) {
            return false;
        }
        list.remove(i);
        return true;
    }

    /** Bundles have no equals: two items are the same when they hold the same keys and values. */
    private static int indexOf(ArrayList<Bundle> list, Bundle child) {
        for (int i = 0; i < list.size(); i++) {
            Bundle b = list.get(i);
            if (b.keySet().equals(child.keySet())) {
                boolean same = true;
                for (String key : b.keySet()) {
                    Object x = b.get(key);
                    Object y = child.get(key);
                    if (x == null ? y != null : !x.equals(y)) {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    return i;
                }
            }
        }
        return -1;
    }
}
