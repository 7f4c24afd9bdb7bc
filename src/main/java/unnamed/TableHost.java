/*
 * Receives a subscribed table's callbacks and replays each one on the main thread through a
 * Handler on the main looper. Every callback goes through post, which checks the fragment's view
 * when the task runs, so events that arrive after the view is gone are dropped. State, table
 * actions and place actions map onto the fragment's state, game-action and place-action handlers,
 * and closing or removal share one close path.
 */
package unnamed;

import android.app.Activity;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.renlano.client.android.app.activities.GameplaySingleTableActivity;
import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The table screen's listener of its table (TableGameService.subscribeTable): the table's state,
 * actions and events reach the fragment on the main thread, in the order they came.
 */
public final class TableHost extends Binder implements TableListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.gameservice.entities.GameActionsListener";

    public final GameFragment fragment;
    /**
     * Built on the main looper whatever thread creates this host, so posted tasks always run on
     * the main thread in posting order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TableHost(GameFragment fragment) {
        this.fragment = fragment;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** Runs on the main thread while the fragment still has its view. */
    private void post(final Runnable task) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The view is checked when the task runs, not when it is posted, since the
                // fragment may lose its view in between.
                if (fragment.getView() != null) {
                    task.run();
                }
            }
        });
    }

    private void state(final Bundle tableData, final List placesData) {
        post(new Runnable() {
            @Override
            public void run() {
                // The fragment gets its own copy of the places list, and a null list becomes an
                // empty one, so it never receives null.
                fragment.onTableStateRestored(tableData, placesData == null ? new ArrayList() : new ArrayList(placesData));
            }
        });
    }

    private void game(final Bundle data, final String action) {
        post(new Runnable() {
            @Override
            public void run() {
                fragment.onGameAction(data, action);
            }
        });
    }

    private void place(final Bundle data, final String action) {
        post(new Runnable() {
            @Override
            public void run() {
                fragment.onPlaceAction(data, action);
            }
        });
    }

    @Override
    public final void initTable(Bundle tableData, List placesData) {
        state(tableData, placesData);
    }

    @Override
    public final void onPartyStarted(Bundle tableData, List placesData) {
        state(tableData, placesData);
    }

    @Override
    public final void onTableAction(Bundle data, String action) {
        game(data, action);
    }

    @Override
    public final void onTableEvent(Bundle data, String event) {
        // Table events share onGameAction with table actions; the fragment tells them apart by the
        // string passed.
        game(data, event);
    }

    @Override
    public final void onPlaceAction(Bundle placeData, String action) {
        place(placeData, action);
    }

    @Override
    public final void onPlaceEvent(Bundle placeData, String event) {
        place(placeData, event);
    }

    /**
     * The table is gone: its screen drops the table's fragment, so that the screen closes when the
     * table's slot is freed (GameplaySingleTableActivity.showTable).
     */
    @Override
    public final void onTableClosed() {
        // Logged on the calling thread right away, before the posted work runs.
        Log.d("TableHost", "table " + fragment.tableId + " closed");
        post(new Runnable() {
            @Override
            public void run() {
                fragment.setContentShown(false, false);
                Activity activity = fragment.getActivity();
                // The fragment is removed only if the activity is the single-table screen and
                // still points at this fragment, so a newer fragment is left alone.
                if (activity instanceof GameplaySingleTableActivity
                        && ((GameplaySingleTableActivity) activity).gameFragment == fragment) {
                    ((GameplaySingleTableActivity) activity).gameFragment = null;
                    // commitAllowingStateLoss lets the removal go through even after the activity
                    // has saved its state.
                    activity.getFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
            }
        });
    }

    @Override
    public final void onRemoved() {
        // Removal of this listener is handled the same way as the table closing.
        onTableClosed();
    }
}
