package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.utils.FinishOnGameplayStartedBroadcastReceiver;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ITournamentService;
import unnamed.TournamentRegistrationBinder;

/**
 * Waits while the user is registered in a round of a career (composite) tournament. The
 * registration starts once the service is bound; the screen closes when the round's game starts
 * (ACTION_JOIN_GAME / ACTION_OPEN_ACTIVE_TABLE), when the registration is cancelled, or on the
 * user's cancel. Extras: EXTRA_CAREER_TOURNAMENT_DATA, tournamentId, versusType, paymentType,
 * attributes and registrationMode (1 counts the start for analytics).
 */
public class TournamentRegistrationProgressActivity extends BaseAppServiceActivity {
    /** Value of registrationMode before the extras are read. */
    public static final int INIT_MARKER = 0;
    private static final String TAG = "TournamentRegistrationProgressActivity";

    public ICareerTournamentData tournamentHolder;
    public int registrationMode = INIT_MARKER;
    public int tournamentId;
    public int versusType;
    public int paymentType;
    public String attributes;
    /** The tournament the round registration put the user in, 0 until then. */
    public long registeredTournamentId;
    public boolean resumed;
    public TournamentRegistrationBinder registrationListener;
    public FinishOnGameplayStartedBroadcastReceiver gameplayReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_registration_progress);
        Bundle extras = getIntent().getExtras();
        tournamentHolder = extras.getParcelable("EXTRA_CAREER_TOURNAMENT_DATA");
        registrationMode = extras.getInt("registrationMode", INIT_MARKER);
        tournamentId = extras.getInt("tournamentId");
        versusType = extras.getInt("versusType");
        paymentType = extras.getInt("paymentType");
        attributes = extras.getString("attributes", "");
        if (tournamentHolder != null && tournamentHolder.getCareerData() != null) {
            ((TextView) findViewById(R.id.title)).setText(tournamentHolder.getCareerData().title);
        }
        findViewWithClick(R.id.btn_cancel);
        registrationListener = new TournamentRegistrationBinder(this);
        gameplayReceiver = new FinishOnGameplayStartedBroadcastReceiver(this);
        // the game start is announced by the app itself, so the receiver needs no outside sender
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(gameplayReceiver, gameplayReceiver.actionFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(gameplayReceiver, gameplayReceiver.actionFilter);
        }
    }

    @Override
    public void onServiceBound(AppService2 appService) {
        super.onServiceBound(appService);
        try {
            ITournamentService tournamentService = appService.getTournamentService();
            tournamentService.registerCompositeTournamentRound(tournamentId, versusType, paymentType, attributes, registrationListener);
        } catch (RemoteException e) {
            Log.w(TAG, "Can't register in composite tournament round", e);
            finish();
        }
    }

    /** The round registration succeeded; the screen now waits for the game to start. */
    public final void onTournamentRegistered(long tournamentId) {
        registeredTournamentId = tournamentId;
        runOnUiThread(() -> ((TextView) findViewById(R.id.message)).setText(R.string.tournament_registration_waiting_for_start));
    }

    /** The round registration failed: the reason is shown and the screen closes. */
    public final void onRegistrationFailed(String reason) {
        AppUtils.makeStyledToast(this, reason != null && !reason.isEmpty() ? reason : getString(R.string.operation_error), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_cancel) {
            cancelRegistration();
            finish();
        } else {
            super.onClick(view);
        }
    }

    /** A null listener cancels the current round registration in the service. */
    public final void cancelRegistration() {
        if (service == null || registeredTournamentId != 0L) {
            return;
        }
        try {
            service.getTournamentService().registerCompositeTournamentRound(tournamentId, versusType, paymentType, attributes, null);
        } catch (RemoteException e) {
            Log.w(TAG, "Can't cancel composite tournament round registration", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(gameplayReceiver);
        super.onDestroy();
    }
}
