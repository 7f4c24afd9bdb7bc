package unnamed;

import android.widget.ListAdapter;

/**
 * Marks the list adapters that AbstractEditableListFragment accepts: adapters whose rows the
 * user can edit (remove, select) in place.
 */
public interface EditableListAdapter extends ListAdapter {
}
