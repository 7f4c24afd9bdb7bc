package com.renlano.client.android.app.activities;

import android.app.Activity;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import unnamed.AlertDialogBuilder;
import unnamed.DialogBuilder;
import unnamed.PlayerStatisticsRecordProto;

/**
 * Shows the tournament statistics the settings asked for in a dialog; without an answer it says they
 * are not available.
 */
public final class TournamentStatsCallback implements DialogBuilder.ResultListener {
    public final TPSettingsActivity.TPSettingsFragment fragment;

    public TournamentStatsCallback(TPSettingsActivity.TPSettingsFragment fragment) {
        this.fragment = fragment;
    }

    private static void rows(StringBuilder text, Activity activity, int labelId, int value) {
        text.append(activity.getString(labelId)).append(": ").append(value).append('\n');
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if ((result instanceof IPlayerStatisticsRecord) && (((IPlayerStatisticsRecord) result).message != null)) {
            PlayerStatisticsRecordProto stats = (PlayerStatisticsRecordProto) ((IPlayerStatisticsRecord) result).message;
            rows(text, activity, R.string.profile_tournaments_played, stats.tournamentsPlayed);
            rows(text, activity, R.string.profile_tournaments_won, stats.tournamentsWon);
            rows(text, activity, R.string.stats_total_hands, stats.totalHands);
            rows(text, activity, R.string.stats_all_ins, stats.allInsCount);
        } else {
            text.append(activity.getString(R.string.stats_not_available));
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
        builder.setTitle(R.string.settings_btn_tournament_stats);
        builder.message = text.toString().trim();
        builder.setPositiveButton(R.string.btn_ok, null);
        builder.create().show();
    }
}
