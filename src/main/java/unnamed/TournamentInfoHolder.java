/*
 * Listener bound to one tournament id that routes two service callbacks to a TPGameFragment.
 * Tournament info goes to the fragment's activity thread as a DeferredUiTask. Notice texts are
 * posted to the main looper after the given delay and shown as toasts. Every other event the stub
 * dispatches lands in an empty handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

import java.util.ArrayList;

/**
 * A tournament table's header follows its tournament (TournamentListenerTask): the tournament's
 * info gives the header its name and round, the tournament's notices show as table toasts. The
 * other tournament events change nothing on the table screen.
 */
public final class TournamentInfoHolder extends TournamentListenerStub {
    /**
     * The fragment the toasts belong to; its view can be gone while posts are still pending, hence
     * the check inside the posted runnable.
     */
    public final TPGameFragment fragment;
    public final long tournamentId;
    /**
     * Not assigned in this class; DeferredUiTask is handed this holder together with each new
     * info.
     */
    public ITournamentInfo tournamentInfo;
    /**
     * Bound to the main looper, so delayed toasts run on the UI thread whichever binder thread
     * delivered the notice.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TournamentInfoHolder(TPGameFragment fragment, long tournamentId) {
        this.fragment = fragment;
        this.tournamentId = tournamentId;
    }

    @Override
    public final long getTournamentId() {
        return tournamentId;
    }

    @Override
    public final void onTournamentInfo(final ITournamentInfo info) {
        // Taken over on the UI thread, where the header redraws (DeferredUiTask's tournament mode).
        fragment.runOnActivityThread(new DeferredUiTask(this, info));
    }

    @Override
    public final void onNotification(long delay, boolean showDialog, final String text) {
        // The delay is in milliseconds; Handler treats a delay of 0 or less as an immediate post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked when the post fires, not when the notice arrives: if the fragment's view
                // is gone by then, or the text was null, nothing is shown.
                if (fragment.getView() != null && text != null) {
                    fragment.showToast(text);
                }
            }
        }, delay);
    }

    /**
     * This and every handler below do nothing; through the stub, each such call still returns a
     * normal reply to the service.
     */
    @Override
    public final void onStatusChanged(int status, long tournamentId) {
    }

    @Override
    public final void onLevelChanged(int level, long tournamentId) {
    }

    @Override
    public final void onRegistrationOpened(long tournamentId) {
    }

    @Override
    public final void onRegistrationClosed(long tournamentId) {
    }

    @Override
    public final void onTournamentStarted(long tournamentId) {
    }

    @Override
    public final void onTournamentFinished(long tournamentId) {
    }

    @Override
    public final void onPaused(long tournamentId) {
    }

    @Override
    public final void onRebuyStarted(long tournamentId) {
    }

    @Override
    public final void onRebuyFinished(long tournamentId) {
    }

    @Override
    public final void onAddonStarted(long tournamentId) {
    }

    @Override
    public final void onAddonFinished(long tournamentId) {
    }

    @Override
    public final void onStartTimeChanged(long tournamentId, long value) {
    }

    @Override
    public final void onRegistrationStartChanged(long tournamentId, long value) {
    }

    @Override
    public final void onRegistrationEndChanged(long tournamentId, long value) {
    }

    @Override
    public final void onLevelTimeChanged(long tournamentId, long value) {
    }

    @Override
    public final void onBreakTimeChanged(long tournamentId, long value) {
    }

    @Override
    public final void onPrizeFundChanged(long tournamentId, long value) {
    }

    @Override
    public final void onMembersCountChanged(int count, int total, long tournamentId, long value) {
    }

    @Override
    public final void onTablesCountChanged(int count, int total, long tournamentId) {
    }

    @Override
    public final void onMemberRegistered(long tournamentId, IMemberInfo member) {
    }

    @Override
    public final void onMemberUpdated(long tournamentId, IMemberInfo member) {
    }

    @Override
    public final void onMemberStatusChanged(long tournamentId, int status, long memberId) {
    }

    @Override
    public final void onMemberChipsChanged(long tournamentId, long memberId, long value) {
    }

    @Override
    public final void onMemberPlaceChanged(long tournamentId, long memberId, long value) {
    }

    @Override
    public final void onMemberTableChanged(long tournamentId, long memberId, long value) {
    }

    @Override
    public final void onMemberRebuy(long tournamentId, IMemberRebuyInfo rebuy) {
    }

    @Override
    public final void onTableAdded(long tournamentId, ITournamentTableInfo table) {
    }

    @Override
    public final void onTableUpdated(long tournamentId, ITournamentTableInfo table) {
    }

    @Override
    public final void onListReceived(ArrayList list, long tournamentId) {
    }

    @Override
    public final void onListUpdated(ArrayList list, long tournamentId) {
    }

    /**
     * Nothing is released here; pending toast posts still run and rely on their own view check.
     */
    @Override
    public final void onUnsubscribed() {
    }
}
