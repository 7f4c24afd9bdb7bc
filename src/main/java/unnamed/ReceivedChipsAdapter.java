/*
 * Backs a list view with an owned copy of ChipsRecipientItem entries and builds one row per entry,
 * choosing the layout by the entry's confirmed flag. setItems replaces the whole copy and notifies
 * the view; every other method reads that copy by position.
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
 * The chips gifts the user got: sender's nick and amount; taken ones in the confirmed row.
 */
public final class ReceivedChipsAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    /**
     * Filled only by setItems, which copies the given list, so later changes to the caller's list
     * do not show until setItems is called again.
     */
    public final ArrayList<ChipsRecipientItem> items = new ArrayList<>();
    public ImageService imageService;
    public UserProfileInterface userProfileService;

    public ReceivedChipsAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final void setItems(List<ChipsRecipientItem> gifts) {
        items.clear();
        items.addAll(gifts);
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
        // The entry's userId serves as the row id; two entries with the same userId share an id.
        return items.get(position).userId;
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }

    /**
     * Type 1 for confirmed rows, 0 for the others, so the list only hands getView a convertView
     * inflated from the same layout the row needs.
     */
    @Override
    public final int getItemViewType(int position) {
        return items.get(position).confirmed ? 1 : 0;
    }

    @Override
    public final boolean isEnabled(int position) {
        return !items.get(position).confirmed;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ChipsRecipientItem item = items.get(position);
        int rowId = item.confirmed ? R.layout.send_chips_received_chips_confirmed_list_row : layoutId;
        // Inflated with the parent for layout params but not attached; the list adds the returned
        // view itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(rowId, parent, false);
        ViewUtils.setText(view, R.id.nick, item.nick);
        ViewUtils.setText(view, R.id.cashAmount, StringUtils.numberFormat.format(item.amount));
        return view;
    }
}
