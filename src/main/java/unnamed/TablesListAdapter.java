/*
 * Fills each list row from its TableItem's table data: the name, the member count, and the
 * smallest and largest stacks formatted by StringUtils.formatNumber.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

/** Rows of the tournament tables list (TableItem): name, members, smallest and largest stack. */
public final class TablesListAdapter extends AdapterHolder {
    public final int layoutId;

    public TablesListAdapter(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // A recycled row is refilled as it is; a new one is inflated from layoutId without
        // attaching, since the list adds it to parent itself.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        // getItem must give a TableItem, or the cast fails.
        TournamentTableResponse.TableData table = ((TableItem) getItem(position)).table;
        Context context = view.getContext();
        ViewUtils.setChildText(view, R.id.name, table.name);
        ViewUtils.setChildText(view, R.id.members, String.valueOf(table.members));
        ViewUtils.setChildText(view, R.id.minStack, StringUtils.formatNumber(context, 3, table.minStack));
        ViewUtils.setChildText(view, R.id.maxStack, StringUtils.formatNumber(context, 3, table.maxStack));
        return view;
    }
}
