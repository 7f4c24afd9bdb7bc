/*
 * One Runnable class performs many unrelated deferred actions: the constructor stores a target
 * object and a task type, and run casts the target to whatever that case expects and acts on it,
 * so a mismatched pair fails with ClassCastException. Most cases are a single call; case 6 checks
 * database table invalidation under a read lock, case 14 fetches the mini-game list under the
 * loader lock, and case 17 posts a new instance of type 16 wrapping itself. Any type outside 0 to
 * 28 dismisses a dialog.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Messenger;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import unnamed.MotionLayout;
import unnamed.StaggeredGridLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.HighLowMiniGameFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.TPCareerNewLevelReceivedDialog;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.fragments.HomeAdsFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskRunnable3 implements Runnable {
    public final Object target;
    public final int taskType;

    public TaskRunnable3(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Takes the value out of f and puts k in its place while holding a's monitor, then passes the
     * taken value to i only after the monitor is released.
     */
    private void dispatchPendingValue() {
        Object v;
        synchronized (((androidx.lifecycle.b)target).a)
        {
            v = ((androidx.lifecycle.b)target).f;
            ((androidx.lifecycle.b)target).f = androidx.lifecycle.b.k;
        }
        ((androidx.lifecycle.b)target).i(v);
    }

    /**
     * Reads every row flagged invalidated = 1 from the modification log, collecting the integer in
     * column 0 of each, and runs the refresher only when at least one was found; the returned set
     * may be empty but is never null.
     */
    public HashSet collectInvalidatedTableIds()
    {
        HashSet tablesWithNewData = new HashSet();
        Cursor cursor = ((InvalidationTracker)target).database.query(new QueryStatement("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", false));
        try
        {
            do
            {
                if(!cursor.moveToNext())
                    break;
                tablesWithNewData.add(Integer.valueOf(cursor.getInt(0)));
            } while(true);
        }
        finally
        {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
        if(!tablesWithNewData.isEmpty())
            ((InvalidationTracker)target).refresher.execute();
        return tablesWithNewData;
    }

    @Override
    public final void run()
    {
        switch(taskType)
        {
        case 0: // '\0'
            ((androidx.fragment.app.f)target).d();
            return;

        case 1: // '\001'
            ((androidx.fragment.app.r)target).x(true);
            break;

        case 2: // '\002'
            ((FriendServiceHolder)target).refreshFriends();
            return;

        case 3: // '\003'
            // The chat contact is attached to the new chat list first and only then scrolled to the end.
            GameFragment fragment = (GameFragment)target;
            fragment.rosterContact.attachListView(fragment.chatList);
            ViewUtils.scrollToBottom(fragment.chatList);
            return;

        case 4: // '\004'
            Log.d("HighLowMiniGameFragment", "throw opponent dices complete");
            HighLowMiniGameFragment fragment1 = (HighLowMiniGameFragment)target;
            int opponentPoints = HighLowMiniGameFragment.sumIntegers(fragment1.gameState.opponentDice);
            // A sum of 0 or less shows no number, passed as null, instead of a zero.
            ViewUtils.setIntegerText(fragment1.opponentPoints, opponentPoints <= 0 ? ((Integer) (null)) : Integer.valueOf(opponentPoints));
            return;

        case 5: // '\005'
            HomeAdsFragment fragment2 = ((HomeAdsFragment)target);
            fragment2.refresh();
            int itemsCount = fragment2.pager.getAdapter().getCount();
            // Advancing needs at least two pages; the modulo wraps from the last page to the
            // first, so with 3 items page 2 moves to 0.
            if(itemsCount > 1)
            {
                int nextPage = (fragment2.pager.getCurrentItem() + 1) % itemsCount;
                fragment2.pager.setCurrentItem(nextPage, true);
            }
            return;

        case 6: // '\006'
        {
            // The read lock is released in finally, including on each of the early returns below.
            Lock lock = ((InvalidationTracker)target).database.lock.readLock();
            Set s = null;
            try
            {
                lock.lock();
                if(!((InvalidationTracker)target).isReady()) {
                    return;
                }
                // Clearing the flag atomically lets only one run act on each refresh request; a
                // run that finds it already cleared does nothing.
                if(!((InvalidationTracker)target).pendingRefresh.compareAndSet(true, false)) {
                    return;
                }
                // No check is made while a transaction is open on the writable database.
                if(((SQLiteDatabase) ((InvalidationTracker)target).database.helper.getWritableDatabase().db).inTransaction()) {
                    return;
                }
                DatabaseBase db = ((InvalidationTracker)target).database;
                // With multiInstance set, the read happens inside a transaction that is marked
                // successful only if collection completes.
                if(!db.multiInstance)
                {
                    s = collectInvalidatedTableIds();
                }
                else
                {
                    WritableDatabase wdb = db.helper.getWritableDatabase();
                    wdb.beginTransaction();
                    try
                    {
                        s = collectInvalidatedTableIds();
                        wdb.setTransactionSuccessful();
                    }
                    finally
                    {
                        wdb.endTransaction();
                    }
                }
            }
            catch(IllegalStateException | SQLiteException error)
            {
                // IllegalStateException and SQLiteException are logged rather than thrown, and no
                // observer is touched if the set was never collected.
                Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", error);
            }
            finally
            {
                lock.unlock();
            }
            // Observers are visited only when tables were actually invalidated, while holding the
            // observer map's lock.
            if(s != null && !s.isEmpty())
            {
                synchronized(((InvalidationTracker)target).observerMap)
                {
                    EntryIterator iterator = (EntryIterator)((InvalidationTracker)target).observerMap.iterator();
                    if(iterator.hasNext())
                    {
                        // A registered observer cannot be notified here and fails with a NullPointerException
                        ((TrackedObserver)((Map.Entry)iterator.next()).getValue()).getClass();
                        throw null;
                    }
                }
            }
            return;
        }

        case 7: // '\007'
            Renderer renderer = ((RendererHolder)target).presenter.renderer;
            // Rendering requires a surface; without one the task throws.
            if(renderer.surface == null)
                throw new IllegalArgumentException("Renderer is null!");
            renderer.render(1, false);
            return;

        case 8: // '\b'
            dispatchPendingValue();
            return;

        case 9: // '\t'
            ((LoaderOwner)target).onLoaderReleased();
            return;

        case 10: // '\n'
            android.app.Dialog _dialog = ((AlertDialogBuilder)target).create();
            // A DismissAction of type 2 wrapping this runnable is attached before the dialog is
            // shown.
            _dialog.setOnDismissListener(new DismissAction(this, 2));
            _dialog.show();
            return;

        case 11: // '\013'
            ServiceConnectionHolder sch = (ServiceConnectionHolder) target;
            // The client entry is removed by the messenger's binder.
            sch.owner.clients.remove(((Messenger)sch.connection.messenger).getBinder());
            return;

        case 12: // '\f'
            ((Controller)target).loader.setLoading(false);
            return;

        case 13: // '\r'
            // The holder is set as its own view's tag under tag_value, then onDone runs if
            // present.
            Object t = (SceneHolder)target;
            ((SceneHolder) t).view.setTag(R.id.tag_value, t);
            Runnable runnable = ((SceneHolder) t).onDone;
            if(runnable != null)
                runnable.run();
            return;

        case 14: // '\016'
        {
            GameLoader gameLoader = ((MiniGameManager) target).loader;
            RequestExecutor requestExecutor = gameLoader.requestExecutor;
            Log.d("tx4", "init");
            // Holding the loader lock serializes the check-then-load, so two runs cannot send the
            // list request at the same time.
            ReentrantLock loaderLock = gameLoader.lock;
            loaderLock.lock();
            try
            {
                // Once loaded is set, later runs only call loadMiniGames.
                if(((GameLoader) gameLoader).loaded)
                {
                    gameLoader.loadMiniGames();
                } else {
                    try
                    {
                        // The envelope carries TrialRequestData(17) as its payload, and the call
                        // blocks until a GamesListResponse or null comes back.
                        TrialRequestData requestData = new TrialRequestData(17);
                        requestExecutor.getClass();
                        RequestEnvelope requestEnvelope = new RequestEnvelope();
                        requestEnvelope.hasPayload = true;
                        requestEnvelope.payload = requestData;
                        GamesListResponse gamesListResponse = (GamesListResponse) requestExecutor.requestBlocking(requestEnvelope, GamesListResponse.class);
                        if (gamesListResponse != null && MiniGameManager.isAvailable(gamesListResponse.available))
                        {
                            // Only ids already in the cache are marked available, each followed by
                            // a posted CompletionCallback; ids not cached are skipped.
                            for (Integer gameIdValue : (List<Integer>) gamesListResponse.gameIds)
                            {
                                int gameId = gameIdValue;
                                GameInfo gameInfo = (GameInfo) gameLoader.cache.get(gameId, null);
                                if (gameInfo != null)
                                {
                                    gameInfo.available = true;
                                    requestExecutor.post(new CompletionCallback(gameLoader, gameId, 4));
                                }
                            }

                        }
                        // loaded is set even when the response is null or reports nothing
                        // available; only an exception leaves it false, so the next run asks
                        // again.
                        gameLoader.loaded = true;
                    }
                    catch (Exception exception)
                    {
                        Log.w("tx4", "Can't request the list of available mini-games");
                    }
                }
            }
            finally {
                loaderLock.unlock();
            }
            return;
        }

        case 15: // '\017'
            ((MiniGameOwner)target).loader.refresh();
            return;

        case 16: // '\020'
            ((MiniGameLoader)((TaskRunnable3)target).target).refresh();
            return;

        // The new runnable's target is this runnable, so case 16 reaches the MiniGameLoader
        // through target.target.
        case 17: // '\021'
            ((MiniGameLoader)target).executor.post(new TaskRunnable3(this, 16));
            return;

        case 18: // '\022'
            ((ViewGroup)target).setNestedScrollingEnabled(true);
            return;

        case 19: // '\023'
            ((MotionLayout)target).w0.a();
            return;

        case 20: // '\024'
            ActivityHolder holder = (ActivityHolder)target;
            // The activity is finished only when isStartedNotFinishing returns true.
            if(holder.activity.isStartedNotFinishing())
                holder.activity.finish();
            return;

        case 21: // '\025'
            AppUtils.makeToast(((Purchase)target).getContext(), R.string.purchase_congratulations_msg, Toast.LENGTH_LONG).show();
            return;

        case 22: // '\026'
            ((PullToRefreshBase)target).requestLayout();
            return;

        case 23: // '\027'
            ((TaskCallbackA)target).onResult(null);
            return;

        case 24: // '\030'
            ((TaskCallbackB)target).onResult(null);
            return;

        case 25: // '\031'
            // The service's pending dialogs: shows the next one unless one is showing.
            ((ServiceNotifier)target).showNext();
            return;

        case 26: // '\032'
            ((Dispatcher)((DispatcherHolder)target).holder).flush();
            break;

            case 27: // '\033'
                ((StaggeredGridLayoutManager)target).u();
                break;

            case 28:
                SuperJackpotActivity act = (SuperJackpotActivity)target;
                act.spinLabel.setEnabled(true);
                // The flag is cleared before reload runs, and the spin label is re-enabled either
                // way.
                if(act.needsRefresh)
                {
                    act.needsRefresh = false;
                    act.reload();
                    return;
                }
                return;

            // Every task type without its own case, including negative ones, dismisses a dialog
            // allowing state loss.
            default:
                ((TPCareerNewLevelReceivedDialog)((DialogHolder)target).dialog).dismissAllowingStateLoss();
                return;
        }
    }
}
