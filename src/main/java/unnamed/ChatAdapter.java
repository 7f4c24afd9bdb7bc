/*
 * Keeps every chat line in lines and the subset on screen in shown; add and clear change lines
 * under its lock and then rerun the filter, whose result replaces shown and refreshes the list.
 * Because the filter runs asynchronously, a newly added line is counted by getCount only after
 * publishResults has run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The lines of the table chat (game events and players' messages), shown in the chat strip and
 * the whole-screen chat; players' lines are left out while the decorator is off (getFilter).
 */
public final class ChatAdapter extends BaseAdapter implements Filterable {
    /** A chat line; fromPlayer for a player's message, false for game events. */
    public static final class Line {
        public final CharSequence text;
        public final boolean fromPlayer;

        public Line(CharSequence text, boolean fromPlayer) {
            this.text = text;
            this.fromPlayer = fromPlayer;
        }
    }

    public final Context context;
    public final int layoutId;
    public ChatCallbacks callbacks;
    public boolean antialiasingDisabled;
    public ChatDecorator decorator;
    public EventHandler eventHandler;
    /**
     * All lines ever added; guarded by its own monitor because performFiltering reads it on the
     * filter's worker thread.
     */
    private final ArrayList<Line> lines = new ArrayList<>();
    /**
     * The lines on screen; replaced whole by publishResults, never changed in place, so getCount
     * and getView read a stable list.
     */
    private ArrayList<Line> shown = new ArrayList<>();
    private final Filter itemFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A new list each pass, so the one on screen is not touched while the next is built; a
            // null decorator keeps every line.
            ArrayList<Line> result = new ArrayList<>();
            synchronized (lines) {
                for (Line line : lines) {
                    if (decorator == null || decorator.shows(line)) {
                        result.add(line);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // publishResults runs on the main thread, so shown is swapped there before the list is
            // told to redraw.
            shown = (ArrayList<Line>) results.values;
            notifyDataSetChanged();
        }
    };

    public ChatAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public final void add(CharSequence text, boolean fromPlayer) {
        synchronized (lines) {
            lines.add(new Line(text, fromPlayer));
        }
        // performFiltering ignores the constraint, so null just requests a fresh pass over all
        // lines.
        itemFilter.filter(null);
    }

    public final void clear() {
        synchronized (lines) {
            lines.clear();
        }
        itemFilter.filter(null);
    }

    @Override
    public final Filter getFilter() {
        return itemFilter;
    }

    @Override
    public final int getCount() {
        return shown.size();
    }

    @Override
    public final Object getItem(int position) {
        return shown.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions serve as ids, so an id can point to a different line after a filter pass.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; the layout's root must be a TextView, since the
        // view is cast to one.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutId, parent, false));
        if (antialiasingDisabled) {
            view.getPaint().setFlags(view.getPaint().getFlags() & ~Paint.ANTI_ALIAS_FLAG);
        }
        view.setText(shown.get(position).text);
        return view;
    }
}
