/*
 * Turns the answer to a player statistics request into an alert dialog on the settings fragment's
 * activity. A statistics record that carries a message gives one "label: value" line per counter;
 * any other answer, null included, gives the not-available text. The rows and the title come from
 * appendRows and titleId, which a subclass can override, while onResult stays final and keeps the
 * checks and the dialog building.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import unnamed.AlertDialogBuilder;
import unnamed.DialogBuilder;
import unnamed.PlayerStatisticsRecordProto;

/**
 * Shows the game statistics the settings asked for in a dialog; without an answer it says they
 * are not available. TournamentStatsCallback shows other rows under another title.
 */
public class GameStatsCallback implements DialogBuilder.ResultListener {
    public final TPSettingsActivity.TPSettingsFragment fragment;

    public GameStatsCallback(TPSettingsActivity.TPSettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Appends one line such as "label: 12" and a newline; the int is written by StringBuilder, so
     * it has no digit grouping.
     */
    static void rows(StringBuilder text, Activity activity, int labelId, int value) {
        text.append(activity.getString(labelId)).append(": ").append(value).append('\n');
    }

    void appendRows(StringBuilder text, Activity activity, PlayerStatisticsRecordProto stats) {
        rows(text, activity, R.string.profile_played_games, stats.gamesPlayed);
        rows(text, activity, R.string.profile_games_won, stats.gamesWon);
        rows(text, activity, R.string.profile_games_lost, stats.gamesLost);
        rows(text, activity, R.string.profile_games_draws, stats.gamesDrawn);
        rows(text, activity, R.string.stats_total_hands, stats.totalHands);
        rows(text, activity, R.string.stats_showdowns, stats.showdownsCount);
    }

    int titleId() {
        return R.string.settings_btn_game_stats;
    }

    @Override
    public final void onResult(Object result) {
        Activity activity = fragment.getActivity();
        // The fragment may be detached by the time the answer arrives; then nothing is shown.
        if (activity == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        if ((result instanceof IPlayerStatisticsRecord) && (((IPlayerStatisticsRecord) result).message != null)) {
            PlayerStatisticsRecordProto stats = (PlayerStatisticsRecordProto) ((IPlayerStatisticsRecord) result).message;
            appendRows(text, activity, stats);
        } else {
            text.append(activity.getString(R.string.stats_not_available));
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog_Alert);
        builder.setTitle(titleId());
        // trim drops the newline after the last row, so six rows give six lines with no blank line
        // below them.
        builder.message = text.toString().trim();
        builder.setPositiveButton(R.string.btn_ok, null);
        builder.create().show();
    }
}
