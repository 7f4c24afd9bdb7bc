/*
 * Keeps its own list of smile names, filled by setItems, and builds rows on demand. getView
 * inflates layoutId only when no recycled view is given, then looks up the smile image through
 * paymentConfig.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The smiles of the table's smile picker, by name: each row shows the smile's image from the
 * "smiles" resources of the payment config.
 */
public final class SmilesAdapter extends BaseAdapter {
    public final BaseApplication app;
    public final int layoutId;
    public final int columns;
    /**
     * May be null; rows then keep whatever image their layout or recycled view already shows.
     */
    public CardPair paymentConfig;
    public final ArrayList<String> items = new ArrayList<>();

    public SmilesAdapter(BaseApplication app, int layoutId, int columns) {
        this.app = app;
        this.layoutId = layoutId;
        this.columns = columns;
    }

    /**
     * Replaces the list instead of appending to it, and names must not be null.
     * notifyDataSetChanged makes the attached list redraw its rows.
     */
    public final void setItems(List names) {
        items.clear();
        items.addAll(names);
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
        // Row ids are just positions, so an id changes when setItems reorders the names.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ImageView image = (ImageView) view.findViewById(R.id.icon);
        int resId = paymentConfig != null ? paymentConfig.getResourceId("smiles", items.get(position)) : 0;
        // With no icon view or no resource (id 0) the image is left untouched, so a recycled row
        // can keep showing its previous smile.
        if (image != null && resId != 0) {
            image.setImageResource(resId);
        }
        return view;
    }
}
