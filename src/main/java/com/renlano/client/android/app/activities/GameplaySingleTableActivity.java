/*
 * Shows one table at a time in a single GameFragment, replacing it whenever the table changes and
 * finishing the activity when there is no table and no fragment left.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class GameplaySingleTableActivity extends GameplayActivity {

    public GameFragment gameFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isChangingConfigurations() && !isFinishing()) {
            setContentView(R.layout.active_tables);
        }
    }

    @Override
    public final Fragment getCurrentFragment() {
        return gameFragment;
    }

    @Override
    public final Fragment getTableFragment(long tableId) {
        // Returns the fragment only while it shows the requested table id, and null otherwise.
        return gameFragment != null && gameFragment.tableId == tableId ? gameFragment : null;
    }

    @Override
    public final void onTableChanged(Table table, int index) {
        showTable(table);
    }

    @Override
    public final void onTablesUpdated(Table[] tables) {
        // just show first active table
        showTable(tables[0]);
    }

    /**
     * A non-null table always replaces the old fragment: the old one is marked replaced and
     * removed with commitAllowingStateLoss, which lets the removal go through even after state is
     * saved, and then a new fragment is built from the table info. A null table finishes the
     * activity only if no fragment exists; an existing fragment is kept.
     */
    public void showTable(Table table) {
        if (table != null) {
            if (gameFragment != null) {
                gameFragment.replaced = true;
                getFragmentManager().beginTransaction().remove(gameFragment).commitAllowingStateLoss();
            }
            gameFragment = createTableFragment(new ITableInfo(table.tableInfo));
        }
        else if (gameFragment == null) {
            // nothing left to show
            finish();
        }
    }

}
