/*
 * Runs tournament event subscriptions for an activity one at a time. One subscription is pending
 * while the others wait in a FIFO queue; the pending one fires as message 1, delayed to its post
 * time, and that message posts a subscribe task on the activity's handler2. onSubscriptionDone2
 * marks it completed and posts the queue head. Tournament subscriptions are accepted only after
 * one equal to generalInfoSubscription has completed, and messages 2 and 3 re-sort the members and
 * tables lists.
 */
package unnamed;

import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

public final class TournamentSubscriptionHandler extends WeakHandler {
    public final Subscription generalInfoSubscription = new Subscription(null, 0L);
    /**
     * This list also serves as the lock guarding the queue, the pending slot and the completed
     * list.
     */
    public final ArrayList subscriptionQueue = new ArrayList();
    /**
     * Stops anything equal to a completed subscription from being scheduled again, and records
     * whether the general one has finished.
     */
    public final ArrayList completedSubscriptions = new ArrayList();
    public Subscription pendingSubscription;
    public final int requestTimeoutMs;

    public TournamentSubscriptionHandler(TournamentInfoActivity tournamentInfoActivity) {
        super(tournamentInfoActivity);
        this.requestTimeoutMs = tournamentInfoActivity.getResources().getInteger(R.integer.tournament_information_request_timeout_threshold);
    }

    @Override
    public final void handleMessage(Object obj, Message message) {
        TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) obj;
        int i = message.what;
        if (i == 1) {
            synchronized (this.subscriptionQueue) {
                Subscription subscription = this.pendingSubscription;
                if (subscription != null) {
                    SubscriptionType tournament = subscription.tournament;
                    Log.d("TournamentInfoActivity", "subscribeToTournamentEvents()");
                    tournamentInfoActivity.handler2.post(new TournamentSubscribeTask(tournamentInfoActivity, tournament));
                }
            }
            return;
        }
        if (i == 2) {
            ((MembersListAdapter) TournamentInfoActivity.unwrapAdapter(tournamentInfoActivity.membersList)).sort(tournamentInfoActivity.membersSorter);
        } else {
            if (i != 3) {
                return;
            }
            ((TablesListAdapter) TournamentInfoActivity.unwrapAdapter(tournamentInfoActivity.tablesList)).sort(tournamentInfoActivity.tablesSorter);
        }
    }

    public final void onSubscriptionDone2() {
        synchronized (this.subscriptionQueue) {
            Subscription subscription = this.pendingSubscription;
            // A subscription is recorded as completed only once; completing one with a null
            // tournament also shows the activity's current tab again, if the activity is still
            // available.
            if (subscription != null && !this.completedSubscriptions.contains(subscription)) {
                this.completedSubscriptions.add(this.pendingSubscription);
                if (this.pendingSubscription.tournament == null) {
                    TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) this.targetRef.get();
                    if (tournamentInfoActivity != null) {
                        tournamentInfoActivity.ensureTabHost();
                        tournamentInfoActivity.showTab(tournamentInfoActivity.tabHost.getCurrentTabTag(), false);
                    }
                }
            }
            // Clearing pending before posting the queue head keeps at most one subscription in
            // flight and lets the chain run until the queue is empty.
            this.pendingSubscription = null;
            if (!this.subscriptionQueue.isEmpty()) {
                Subscription next = (Subscription) this.subscriptionQueue.remove(0);
                Log.d("TournamentInfoActivity", "onSubscriptionDone() posting subscription from queue top " + next);
                postSubscription2(next);
            }
        }
    }

    /**
     * Callers in this class hold the subscriptionQueue lock. The delay is postTime minus
     * elapsedRealtime, floored at 0: a postTime 1500 ms ahead waits 1500 ms, and a past one sends
     * at once.
     */
    public final void postSubscription2(Subscription subscription) {
        Log.d("TournamentInfoActivity", "postSubscription() " + subscription);
        this.pendingSubscription = subscription;
        sendMessageDelayed(obtainMessage(1), Math.max(0L, subscription.postTime - SystemClock.elapsedRealtime()));
    }

    public final void scheduleSubscription2(SubscriptionType tournament, boolean z) {
        Subscription subscription = new Subscription(tournament, z ? this.requestTimeoutMs : 0L);
        synchronized (this.subscriptionQueue) {
            // A subscription is accepted only when it is the general one or the general one has
            // completed, it has not itself completed, it is not already queued, and the pending
            // one is not for the same tournament; otherwise it is dropped without notice.
            if ((subscription.equals(this.generalInfoSubscription) || this.completedSubscriptions.contains(this.generalInfoSubscription)) && !this.completedSubscriptions.contains(subscription) && (this.subscriptionQueue.indexOf(subscription) == -1 && (this.pendingSubscription == null || this.pendingSubscription.tournament != tournament))) {
                // Posts at once only when idle; otherwise it waits at the queue tail for
                // onSubscriptionDone2.
                if (this.subscriptionQueue.isEmpty() && this.pendingSubscription == null) {
                    Log.d("TournamentInfoActivity", "scheduleSubscription() immediate posting " + subscription);
                    postSubscription2(subscription);
                } else {
                    Log.d("TournamentInfoActivity", "scheduleSubscription() placing to subscriptions queue " + subscription);
                    this.subscriptionQueue.add(subscription);
                }
            }
        }
    }

    public final void unscheduleNonGeneralSubscriptions() {
        synchronized (this.subscriptionQueue) {
            int i = 0;
            // The index advances only when an entry is kept, since each removal shifts the later
            // entries down.
            while (i < this.subscriptionQueue.size()) {
                Subscription subscription = (Subscription) this.subscriptionQueue.get(i);
                if (!subscription.equals(this.generalInfoSubscription)) {
                    this.subscriptionQueue.remove(i);
                    Log.d("TournamentInfoActivity", "unscheduleSubscriptionsToNotGeneralInfo() unscheduling " + subscription);
                } else {
                    i++;
                }
            }
            // A non-general subscription still awaiting its delayed message 1 is cancelled.
            // Because pending is cleared first, onSubscriptionDone2 does not mark it completed and
            // only posts the next queued entry.
            if (!this.generalInfoSubscription.equals(this.pendingSubscription) && this.pendingSubscription != null && hasMessages(1)) {
                removeMessages(1);
                this.pendingSubscription = null;
                onSubscriptionDone2();
            }
        }
    }
}
