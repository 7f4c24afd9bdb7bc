/*
 * Closes a tournament registration progress screen once gameplay begins. The constructor builds an
 * intent filter for the join-game and open-active-table actions, and that filter is exposed for
 * whoever registers this receiver.
 */
package com.renlano.client.android.app.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentRegistrationProgressActivity;

import unnamed.IntentFactory;

public class FinishOnGameplayStartedBroadcastReceiver extends BroadcastReceiver {

	public final TournamentRegistrationProgressActivity activity;
	public final IntentFilter actionFilter;

	public FinishOnGameplayStartedBroadcastReceiver(TournamentRegistrationProgressActivity activity) {
		this.activity = activity;

		actionFilter = new IntentFilter();
		actionFilter.addAction(IntentFactory.getFullAction("ACTION_JOIN_GAME"));
		actionFilter.addAction(IntentFactory.getFullAction("ACTION_OPEN_ACTIVE_TABLE"));
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Only actions whose names end with one of the two filtered names finish the activity; any
		// other broadcast that reaches the receiver is ignored.
		if (intent.getAction().endsWith("ACTION_JOIN_GAME")
				|| intent.getAction().endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
			Log.d("FinishOnGameplayStartedBroadcastReceiver", "onReceive: action=" + intent.getAction() + ", finishing activity " + activity);

			activity.finish();
		}
	}

}
