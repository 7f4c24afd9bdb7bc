package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Adapter whose items are the row views themselves.
 */
public class ListAdapter2 extends BaseAdapter {

	public final ArrayList items;

	public ListAdapter2(ArrayList arrayList) {
		this.items = arrayList;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Rows are enabled only when a subclass implements Selectable.
		return this instanceof Selectable;
	}

	@Override
	public final int getCount() {
		return this.items.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return (long) position;
	}

	@Override
	public final int getItemViewType(int position) {
		// Each position is its own view type, so a view is never reused for another row.
		// getViewTypeCount matches this by returning the item count (at least one).
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup viewGroup) {
		View view = (View) this.items.get(position);
		if (view != null) {
			return view;
		}
		// A null entry has no view to show, so it throws.
		throw new RuntimeException("You must override newView()!");
	}

	@Override
	public final int getViewTypeCount() {
		return Math.max(1, this.items.size());
	}

	@Override
	public boolean isEnabled(int position) {
		return this instanceof Selectable;
	}
}
