package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;

/**
 * Rows of the cash tables list: the table (its owner for a private one), the places taken of
 * all, and whether a party is on.
 */
public final class CashTablesAdapter extends AbstractNullBase {

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cash_tables_list_row, parent, false);
        }
        CashTableItem table = (CashTableItem) getItem(position);
        TextView name = (TextView) view.findViewById(R.id.name);
        name.setText(table.owner != null ? table.owner : table.getName());
        TextView players = (TextView) view.findViewById(R.id.players);
        players.setText(table.busyPlaces.size() + "/" + table.getPlacesCount());
        view.findViewById(R.id.playing).setVisibility(table.playing ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
