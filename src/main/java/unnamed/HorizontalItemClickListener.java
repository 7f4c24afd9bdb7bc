/*
 * A callback for a click on an item view at a given position in a horizontal list view.
 */
package unnamed;

import android.view.View;

import it.sephiroth.android.library.widget.AbsHListView;

public interface HorizontalItemClickListener {
    void onItemClick(AbsHListView absHListView, View view, int i);
}
