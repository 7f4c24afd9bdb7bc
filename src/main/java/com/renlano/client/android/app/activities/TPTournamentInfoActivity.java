/*
 * Formats tournament progress with duration passed before progress, so progress 3 of 10 gives the
 * format arguments (10, 3).
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.app.base.R;

/**
 * Root activity for tournament info screen
 */
public class TPTournamentInfoActivity extends TournamentInfoActivity2 {
    @Override
    public final String formatProgress(int progress, int duration) {
        return getString(R.string.tournament_progress, duration, progress);
    }
}
