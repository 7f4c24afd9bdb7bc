/*
 * Shows a tournament summary as seven stacked text lines built in the constructor. showInfo reads
 * the TournamentDetails from the info and sets every line. A line gets empty text when its
 * has-flag is false or the status is null, so no line keeps text from an earlier tournament. The
 * break line comes from updateBreak, which works from the info's update time and the current
 * clock, so calling it again with the same info counts the break down. The members format depends
 * on baseActivity, while appService is only stored.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

import unnamed.AppService2;
import unnamed.BreakState;
import unnamed.StringUtils;
import unnamed.TournamentDetails;

/**
 * The summary block of the tournament info screen: name, status, start, level, members, prize
 * fund and the break. It lays out its own text lines and is refilled on every showInfo.
 */
public class TournamentInfoView extends LinearLayout {
    public AppService2 appService;
    public BaseActivity baseActivity;
    /** The info last shown; its break line is redrawn by updateBreak. */
    public ITournamentInfo breakInfo;
    public final TextView nameView;
    public final TextView statusView;
    public final TextView startView;
    public final TextView levelView;
    public final TextView membersView;
    public final TextView prizeFundView;
    public final TextView breakView;

    public TournamentInfoView(Context context) {
        this(context, null);
    }

    public TournamentInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The order of these calls fixes the order of the lines on screen.
        nameView = addLine();
        statusView = addLine();
        startView = addLine();
        levelView = addLine();
        membersView = addLine();
        prizeFundView = addLine();
        breakView = addLine();
    }

    private TextView addLine() {
        TextView line = new TextView(getContext());
        // Each line takes the full width and its own height, below the one added before it.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return line;
    }

    public final void setAppService(AppService2 appService) {
        this.appService = appService;
    }

    public final void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    /** Fills every line from the tournament; a value the server has not sent leaves its line empty. */
    public final void showInfo(ITournamentInfo info) {
        breakInfo = info;
        Context context = getContext();
        TournamentDetails details = (TournamentDetails) info.data;
        nameView.setText(details.name);
        // The status ordinal indexes the string array, so the array must list the names in the
        // enum's order.
        statusView.setText(details.status != null
                ? context.getResources().getStringArray(R.array.tournament_status_names)[details.status.ordinal()] : "");
        startView.setText(details.hasStartTime ? context.getString(R.string.tournament_info_view_start,
                DateUtils.formatDateTime(context, details.startTime, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)) : "");
        levelView.setText(details.hasLevel ? context.getString(R.string.tournament_info_view_level, details.level) : "");
        // On TournamentInfoActivity2 the activity formats the count against the total; anywhere
        // else only the count is shown, for example "12".
        String members = baseActivity instanceof TournamentInfoActivity2
                ? ((TournamentInfoActivity2) baseActivity).formatProgress(details.membersCount, details.membersTotal)
                : String.valueOf(details.membersCount);
        membersView.setText(context.getString(R.string.tournament_info_view_members, members));
        prizeFundView.setText(details.hasPrizeFund ? context.getString(R.string.tournament_info_view_prize_fund,
                StringUtils.formatMoney(context, 3, details.prizeFund)) : "");
        // The break line is refilled last, from the same info.
        updateBreak(info);
    }

    /** The break line: time left of a running break, counted from the info's last update. */
    public final void updateBreak(ITournamentInfo info) {
        // A null info clears the break line.
        if (info == null) {
            breakView.setText("");
            return;
        }
        TournamentDetails details = (TournamentDetails) info.data;
        // Only a running break with a known time left is shown; every other state leaves the line
        // empty.
        if (details.breakState == BreakState.BREAK_RUNNING && details.hasBreakTimeLeft) {
            // Time since the update is subtracted from the break's time left, so updateTime must
            // use the elapsedRealtime clock. For example, 300000 ms left, updated 60000 ms ago,
            // gives 240000, which shows as "04:00". The value is clamped at zero, so an overdue
            // break shows "00:00".
            long left = Math.max(0L, details.breakTimeLeft - (SystemClock.elapsedRealtime() - info.updateTime));
            breakView.setText(getContext().getString(R.string.tournament_info_view_break, DateUtils.formatElapsedTime(left / 1000L)));
        } else {
            breakView.setText("");
        }
    }
}
