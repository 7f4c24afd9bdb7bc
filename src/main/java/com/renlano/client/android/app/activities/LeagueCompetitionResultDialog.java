/*
 * Base for non-cancelable dialogs that show a league competition result, with each subclass
 * supplying the layout and filling it in. onCreate takes the league result from the
 * "userLeagueResponse" argument before super.onCreate, so it is set before the dialog is built.
 * onCreateDialog inflates the layout, hands it to populateView and wraps it in a frameless dialog.
 * On dismissal, an optional PendingDialogActivity is told.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.IUserLeagueResponse;

import unnamed.AlertDialogBuilder;
import unnamed.LeagueInfoData;
import unnamed.LeagueResult;
import unnamed.PendingDialogListener;
import unnamed.SoundUtils;

public abstract class LeagueCompetitionResultDialog extends AppServiceDialogFragment implements View.OnClickListener, PendingDialogListener {

    public View contentView;
    public PendingDialogActivity pendingActivity;
    public LeagueResult leagueResult;

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        Bundle args = getArguments();
        // The arguments must hold a "userLeagueResponse" whose message is LeagueInfoData, or this
        // line fails.
        IUserLeagueResponse leagueResponse = args.getParcelable("userLeagueResponse");
        leagueResult = ((LeagueInfoData) leagueResponse.message).leagueResult;

        super.onCreate(savedInstanceState);
        SoundUtils.trackScreen(getBaseApplication(), "league_competition_result");
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches the layout to that FrameLayout and returns the
        // FrameLayout. So contentView and populateView get the wrapper, not the layout's own root.
        contentView = inflater.inflate(getLayoutId(), new FrameLayout(getActivity()));
        populateView(contentView);

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.contentView = contentView;
        // The builder and the fragment are both made non-cancelable.
        builder.cancelable = Boolean.FALSE;
        setCancelable(false);
        return builder.build();
    }

    public abstract int getLayoutId();
    public abstract void populateView(View view);

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (pendingActivity != null) {
            pendingActivity.onDismiss(dialog);
        }
    }
}
