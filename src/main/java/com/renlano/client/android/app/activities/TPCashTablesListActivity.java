package com.renlano.client.android.app.activities;

import unnamed.AbstractNullBase;
import unnamed.CashTablesAdapter;

/**
 * The cash tables list of this game (chips or JM tables, by the action that opened it).
 */
public class TPCashTablesListActivity extends CashTablesListActivity {

    /** The list of the layout cash_tables_list, with this game's rows. */
    public static class TablesListFragment extends CashTablesListFragment {
        @Override
        public final AbstractNullBase createTablesAdapter() {
            return new CashTablesAdapter();
        }

        @Override
        public final void onItemsChanged() {
            // New rows: the list shows in place of the progress.
            onClick(2);
        }
    }
}
