/*
 * Feeds TopPlayerEntry rows to a list: addItem appends and refreshes, and getView fills each row's
 * rank, nick and points from the entry at that position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

/**
 * Rows of a career season top (TopPlayerEntry): place, nick and points. The image service is
 * kept for the rows' avatars while the app service is bound.
 */
public final class TopListAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final ArrayList<TopPlayerEntry> items = new ArrayList<>();
    public ImageService imageService;

    public TopListAdapter(Context context, Object owner, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final void setImageService(ImageService imageService) {
        this.imageService = imageService;
        // notifyDataSetChanged makes the list call getView again for its visible rows.
        notifyDataSetChanged();
    }

    public final void addItem(TopPlayerEntry entry) {
        items.add(entry);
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
        // Row ids are the players' user ids, so two entries for one user share an id.
        return items.get(position).userId;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        // Recycled rows are reused and refilled; a new row is inflated only when the list has none
        // to give.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TopPlayerEntry entry = items.get(position);
        // A place of 0 or less falls back to the row's position: place 0 at position 2 shows 3.
        ViewUtils.setChildText(view, R.id.rank, String.valueOf(entry.place > 0 ? entry.place : position + 1));
        ViewUtils.setChildText(view, R.id.name, entry.nick);
        ViewUtils.setChildText(view, R.id.info, StringUtils.formatNumber(context, 3, entry.points));
        return view;
    }
}
