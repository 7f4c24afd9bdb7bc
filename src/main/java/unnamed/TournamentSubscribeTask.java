package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * Sends a subscription of the tournament info screen when its turn has come. The general one
 * (null type) subscribes the screen's listener to the tournament's events; the info arrives
 * later (TournamentInfoTask) and completes it. The event subscription also brings the members,
 * tables and prizes, so a list subscription completes at once.
 */
public final class TournamentSubscribeTask implements Runnable {
    public final TournamentInfoActivity activity;
    public final SubscriptionType type;

    public TournamentSubscribeTask(TournamentInfoActivity activity, SubscriptionType type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == null && activity.service != null && activity.presenter != null) {
            // the request waits for the server's answer, so it leaves the UI thread
            new Thread(this::subscribe, "TournamentSubscribe").start();
        } else {
            done();
        }
    }

    private void subscribe() {
        try {
            if (activity.service.getTournamentService().subscribeTournamentEvents(activity.presenter)) {
                return;
            }
        } catch (RemoteException e) {
            Log.w("TournamentInfoActivity", "Can't subscribe to tournament events", e);
        }
        activity.handler2.post(this::done);
    }

    /** Nothing more will come for this subscription, so the queue moves on. */
    private void done() {
        activity.sortHandler.onSubscriptionDone2();
    }
}
