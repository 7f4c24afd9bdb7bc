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
 * A strip of awards (cups or medals) on the profile: the ones the user has in the normal row
 * layout, the ones still to win in the disabled one.
 */
public final class AwardsAdapter extends BaseAdapter {
    public final Context context;
    public final int rowLayoutId;
    public final int disabledRowLayoutId;
    public final ArrayList<AwardData> items = new ArrayList<>();
    public final ArrayList<Boolean> received = new ArrayList<>();
    public ImageService imageService;

    public AwardsAdapter(Context context, int rowLayoutId, int disabledRowLayoutId) {
        this.context = context;
        this.rowLayoutId = rowLayoutId;
        this.disabledRowLayoutId = disabledRowLayoutId;
    }

    /** Shows the awards given; receivedFlags tells, in the same order, which the user has. */
    public final void setItems(List<AwardData> awards, List<Boolean> receivedFlags) {
        items.clear();
        received.clear();
        items.addAll(awards);
        received.addAll(receivedFlags);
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
    public final int getViewTypeCount() {
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        return received.get(position) ? 0 : 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = received.get(position) ? rowLayoutId : disabledRowLayoutId;
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewUtils.setText(view, R.id.name, items.get(position).name);
        return view;
    }
}
