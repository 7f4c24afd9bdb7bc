/*
 * Fills GameStatsCallback's statistics text with four tournament rows, in this order: played, won,
 * total hands and all-ins. The dialog's title is the tournament stats string.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;

import com.renlano.client.android.app.base.R;

import unnamed.PlayerStatisticsRecordProto;

/** Shows the tournament statistics the settings asked for, in GameStatsCallback's dialog. */
public final class TournamentStatsCallback extends GameStatsCallback {

    public TournamentStatsCallback(TPSettingsActivity.TPSettingsFragment fragment) {
        super(fragment);
    }

    @Override
    void appendRows(StringBuilder text, Activity activity, PlayerStatisticsRecordProto stats) {
        rows(text, activity, R.string.profile_tournaments_played, stats.tournamentsPlayed);
        rows(text, activity, R.string.profile_tournaments_won, stats.tournamentsWon);
        rows(text, activity, R.string.stats_total_hands, stats.totalHands);
        rows(text, activity, R.string.stats_all_ins, stats.allInsCount);
    }

    @Override
    int titleId() {
        return R.string.settings_btn_tournament_stats;
    }
}
