/*
 * Backs a list view with a mutable list of row objects and calls notifyDataSetChanged after each
 * change so the view redraws. getView inflates the given layout only when no recycled view is
 * passed in. It then fills a rank text with the one-based position, and a name text with the
 * formatted prize of a PrizePlaceItem row; any other row's prize stays blank.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Rows of a tournament panel: prize places (PrizePlaceItem) and blank padding rows (EmptyRow),
 * shown as place and prize.
 */
public final class RowListAdapter extends BaseListAdapter {
    public final Context context;
    public final int layoutId;
    public final ArrayList<Object> rows = new ArrayList<>();

    public RowListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final void clearRows() {
        rows.clear();
        notifyDataSetChanged();
    }

    public final void addRow(Object row) {
        rows.add(row);
        notifyDataSetChanged();
    }

    @Override
    public final void addRows(Collection newRows) {
        rows.addAll(newRows);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return rows.size();
    }

    @Override
    public final Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they say nothing about which row object is shown and restart after
        // clearRows.
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        Object row = rows.get(position);
        // Position 4 shows rank "5"; every row type gets a rank, so padding rows keep the
        // numbering going.
        String place = String.valueOf(position + 1);
        String prize = "";
        if (row instanceof PrizePlaceItem) {
            PrizePlaceProto proto = (PrizePlaceProto) ((PrizePlaceItem) row).prizePlace.message;
            // A prize of zero or less shows as empty text. Both texts are always set, so a
            // recycled view never keeps an earlier row's prize.
            prize = proto.prize > 0 ? StringUtils.formatMoney(context, 3, proto.prize) : "";
        }
        ViewUtils.setChildText(view, R.id.rank, place);
        ViewUtils.setChildText(view, R.id.name, prize);
        return view;
    }
}
