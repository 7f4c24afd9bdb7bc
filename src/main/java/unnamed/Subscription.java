package unnamed;

import android.os.SystemClock;

/**
 * A subscription the tournament info screen waits to send: which list it is for (null for the
 * general info) and the moment it may go out. Two subscriptions for the same list are equal.
 */
public final class Subscription {
    public final SubscriptionType tournament;
    /** elapsedRealtime at which it may be sent. */
    public final long postTime;

    public Subscription(SubscriptionType tournament, long delay) {
        this.tournament = tournament;
        this.postTime = SystemClock.elapsedRealtime() + delay;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Subscription && ((Subscription) o).tournament == tournament;
    }

    @Override
    public final int hashCode() {
        return tournament != null ? tournament.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Subscription{" + (tournament != null ? tournament : "general info") + ", postTime=" + postTime + "}";
    }
}
