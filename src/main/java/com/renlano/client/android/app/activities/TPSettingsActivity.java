/*
 * Settings screen that inflates tp_settings and hosts a fragment extending the shared settings
 * fragment. After its view is built, the fragment disables the logout-confirm button and registers
 * itself as click listener for the game and tournament statistics buttons. A stats click opens a
 * cancelable dialog that runs a RequestTask for the matching stats action and hands the result to
 * a callback. Every other click goes to the parent fragment.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.TPApplication;
import com.renlano.client.android.app.base.R;

import unnamed.DialogBuilder;
import unnamed.RequestTask;
import unnamed.ViewUtils;

/**
 * Settings activity
 */
public class TPSettingsActivity extends BaseAppServiceActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.tp_settings);
    }

    /**
     * Settings fragment.
     */
    public static class TPSettingsFragment extends SettingsActivity.SettingsFragment {
        @Override
        public final BaseApplication getApp() {
            // The cast throws ClassCastException if the application object is not a TPApplication.
            return (TPApplication) super.getApp();
        }

        @Override
        public final void applySetting(View view, boolean checked) {
            super.applySetting(view, checked);
            view.getId();
        }

        @Override
        public final void onClick(View view) {
            int id = view.getId();
            // The two stats branches differ only in the action and the callback; RequestTask gets
            // the same argument 3 in each.
            if (id == R.id.btn_game_stats) {
                DialogBuilder dialog = new DialogBuilder(getFragmentManager(),
                        new RequestTask(getActivity(), new GameStatsAction(), 3), null);
                dialog.cancelable = Boolean.TRUE;
                dialog.resultListener = new GameStatsCallback(this);
                dialog.show();
            } else if (id == R.id.btn_tournament_stats) {
                DialogBuilder dialog = new DialogBuilder(getFragmentManager(),
                        new RequestTask(getActivity(), new TournamentStatsAction(), 3), null);
                dialog.cancelable = Boolean.TRUE;
                dialog.resultListener = new TournamentStatsCallback(this);
                dialog.show();
            } else {
                super.onClick(view);
            }
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            View btnLogout = view.findViewById(R.id.btn_logout_confirm);
            // Each lookup is null-checked, so layouts without these buttons are left as they are.
            if (btnLogout != null) {
                ViewUtils.setViewEnabled(btnLogout, false);
            }
            View statsButton = view.findViewById(R.id.btn_game_stats);
            if (statsButton != null)
                statsButton.setOnClickListener(this);
            statsButton = view.findViewById(R.id.btn_tournament_stats);
            if (statsButton != null)
                statsButton.setOnClickListener(this);
        }
    }
}
