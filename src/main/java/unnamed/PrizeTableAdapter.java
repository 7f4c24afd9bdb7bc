/*
 * List adapter that copies a list of prize places and renders each as a row with its place text
 * and formatted prize. setItems replaces the copy and notifies the list. getView derives the place
 * range, filling in a missing first place from the row position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a prize table (PrizePlaceProto): the places and the prize. firstPlace is the place
 * number the table starts from when a row has none (0 for career seasons, 1 for leagues).
 */
public final class PrizeTableAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final int firstPlace;
    public final ArrayList<PrizePlaceProto> items = new ArrayList<>();

    public PrizeTableAdapter(Context context, int layoutId, int firstPlace) {
        this.context = context;
        this.layoutId = layoutId;
        this.firstPlace = firstPlace;
    }

    /**
     * A null list empties the table. The list is copied, so later changes to it are not seen until
     * the next call.
     */
    public final void setItems(List<PrizePlaceProto> prizes) {
        items.clear();
        if (prizes != null) {
            items.addAll(prizes);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        PrizePlaceProto prize = items.get(position);
        // Example: with firstPlace 1, position 2 and no fromPlace, from is 3. With toPlace 5 the
        // text is "3-5"; with toPlace 0 or 3 it is just "3".
        int from = prize.hasFromPlace ? prize.fromPlace : position + firstPlace;
        String places = prize.toPlace > from ? from + "-" + prize.toPlace : String.valueOf(from);
        ViewUtils.setChildText(view, R.id.rank, places);
        ViewUtils.setChildText(view, R.id.prize, StringUtils.formatMoney(context, 3, prize.prize));
        return view;
    }
}
