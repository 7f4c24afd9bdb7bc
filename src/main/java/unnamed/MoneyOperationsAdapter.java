/*
 * A BaseAdapter over an append-only list of MoneyOperationItem. addItem appends one item and calls
 * notifyDataSetChanged, and getView fills a recycled or new row from the item at that position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.renlano.client.android.app.base.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Rows of the money operations history: date, currency icon, change, balance after and details.
 * Rows are only appended.
 */
public final class MoneyOperationsAdapter extends BaseAdapter {
    public final Context context;
    public final int layoutId;
    public final ArrayList<MoneyOperationItem> items = new ArrayList<>();
    /**
     * The constructor does not set these four fields. getView uses dateFormat and date without
     * null checks, so the owner must assign both before the list draws its first row.
     */
    public DateFormat dateFormat;
    /** Reused for formatting each row's time. */
    public Date date;
    public Drawable chipDrawable;
    public Drawable jmDrawable;

    public MoneyOperationsAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final void addItem(MoneyOperationItem item) {
        items.add(item);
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
        // The position also serves as the row id; ids stay stable only because rows are appended
        // and never removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Inflates without attaching to parent, because the list adds the row itself.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        MoneyOperationItem item = items.get(position);
        // One Date serves every row, so its time is reset before each format call.
        date.setTime(item.record.timestamp);
        ViewUtils.setText(view, R.id.date, dateFormat.format(date));
        ViewUtils.setText(view, R.id.cashAmount, item.change);
        ViewUtils.setText(view, R.id.cash_total, item.balance);
        ViewUtils.setText(view, R.id.comment, item.details);
        // The icon is optional: a layout without R.id.icon skips this step.
        ImageView icon = (ImageView) view.findViewById(R.id.icon);
        // A record with a null type also counts as chips and gets chipDrawable.
        if (icon != null) {
            // Chips operations show the chip, any other currency the other money's icon.
            icon.setImageDrawable((item.record.type == null) || (item.record.type == CurrencyKind.CHIPS) ? chipDrawable : jmDrawable);
        }
        return view;
    }
}
