/*
 * A grid adapter for the rate-app dialog's emotions. add appends an item and refreshes the grid.
 * getView fills each row's image from the drawable named by the emotion key, looked up through
 * paymentConfig. It marks the row at selectedPosition as selected and activated, so callers change
 * the selection by setting that field and asking for a redraw.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * The emotions grid of the rate-app dialog: one picture per emotion, the selected one shown
 * pressed.
 */
public final class EmotionsAdapter extends BaseAdapter {
    public final Context context;
    public final int rowLayoutId;
    public final ArrayList<EmotionItem> items = new ArrayList<>();
    /** -1 for none. */
    public int selectedPosition = -1;
    /** The app's resource table; the pictures are drawables named by the emotion keys. */
    public CardPair paymentConfig;

    public EmotionsAdapter(Context context, int rowLayoutId) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
    }

    public final void add(EmotionItem item) {
        items.add(item);
        // Without this call, a grid already on screen would not show the new item.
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
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the grid offers one; otherwise it inflates rowLayoutId
        // without attaching it, because the grid adds the row itself.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(rowLayoutId, parent, false);
        ImageView emotion = (ImageView) row.findViewById(R.id.emotion);
        EmotionItem item = items.get(position);
        // The key is lowercased before the drawable lookup. With no paymentConfig set, the id
        // stays 0 and no picture is loaded.
        int imageId = paymentConfig != null ? paymentConfig.getResourceId("drawable", item.key.toLowerCase()) : 0;
        if (imageId > 0) {
            emotion.setImageResource(imageId);
        }
        // Both flags follow selectedPosition, so its default of -1 leaves every row unselected and
        // unactivated.
        emotion.setSelected(position == selectedPosition);
        row.setActivated(position == selectedPosition);
        return row;
    }
}
