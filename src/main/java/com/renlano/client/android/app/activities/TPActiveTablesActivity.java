/*
 * Creates a TPGameFragment for a table, passing the table info under the "tableInfo" argument key,
 * and attaches the current game fragment to the tab_buttons container once a table is shown. The
 * on-screen back button and the system back key run the same logic. With a game fragment present,
 * a press first hides the fragment's overlay if it is visible. Without one, the press goes to the
 * superclass.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

public class TPActiveTablesActivity extends GameplaySingleTableActivity {

    @Override
    public final GameFragment createTableFragment(ITableInfo tableInfo) {
        Bundle args = new Bundle();
        args.putParcelable("tableInfo", tableInfo);
        TPGameFragment tableFragment = new TPGameFragment();
        tableFragment.setArguments(args);
        return tableFragment;
    }

    @Override
    public final void showTable(Table table) {
        super.showTable(table);
        if ((table != null) && isStartedNotFinishing()) {
            // Skipped when the table is null or isStartedNotFinishing() is false, so no
            // transaction is committed for a missing table or for an activity in that state.
            getFragmentManager().beginTransaction().add(R.id.tab_buttons, gameFragment).commit();
        }
    }

    @Override
    public void onBackButtonPressed(View view) {
        // The cast assumes gameFragment is a TPGameFragment, which is what createTableFragment
        // builds; any other type throws ClassCastException.
        TPGameFragment gameFragment = (TPGameFragment) this.gameFragment;
        if (gameFragment != null) {
            View overlayView = gameFragment.overlayView;
            // Only a present and VISIBLE overlay is hidden; an INVISIBLE or GONE overlay leaves
            // the fragment untouched.
            boolean overlayVisible = overlayView != null && overlayView.getVisibility() == View.VISIBLE;
            if (overlayVisible) {
                gameFragment.hideOverlay();
            }
            // the back press is consumed whenever a game fragment is shown
            return;
        }
        super.onBackButtonPressed(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isChangingConfigurations() && isFinishing()) {
        }
    }

    @Override
    public final void onBackPressed() {
        // Mirrors onBackButtonPressed, so the system back key and the on-screen button behave
        // alike.
        TPGameFragment gameFragment = (TPGameFragment) this.gameFragment;
        if (gameFragment != null) {
            View overlayView = gameFragment.overlayView;
            boolean overlayVisible = overlayView != null && overlayView.getVisibility() == View.VISIBLE;
            if (overlayVisible) {
                gameFragment.hideOverlay();
            }
            // the back press is consumed whenever a game fragment is shown
            return;
        }
        super.onBackPressed();
    }

}
