package com.renlano.client.android.app.activities;

import android.view.View;

/**
 * The tournament info screen with its progress wording left to the app: formatProgress makes the
 * "progress of duration" text the info view shows (registered members of places).
 */
public abstract class TournamentInfoActivity2 extends TournamentInfoActivity {

    public abstract String formatProgress(int progress, int duration);

    @Override
    public View getContentView() {
        return findViewById(android.R.id.content);
    }
}
