/*
 * Runnable that holds four untyped slots and a kind, and in run casts the slots to what that kind
 * needs: applying a pivot spec to a view, closing a submenu and acting on a menu entry, dropping a
 * media browser subscription, or saving a worker's progress to the work database. Slot types are
 * not checked, so a kind paired with the wrong objects fails with ClassCastException. Any kind
 * other than 0, 1 and 2 takes the progress path.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.util.Log;
import android.view.View;

import androidx.media.MediaBrowserServiceCompat;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class MultiTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final int kind;

    /**
     * Kind 0 slots: run reads the target view, pivot spec and layout context from second, third
     * and fourth.
     */
    public MultiTaskRunnable(View view, View targetView, PivotSpec pivotSpec, LayoutContext layoutContext) {
        this.kind = 0;
        this.first = view;
        this.second = targetView;
        this.third = pivotSpec;
        this.fourth = layoutContext;
    }

    /**
     * Parameters come in slot order fourth, first, second, third, which callers must match to the
     * casts in run.
     */
    public MultiTaskRunnable(Object fourth, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // unsubscribed starts true so a successful kind 2 removal skips the warning; found records
        // whether any callback with the token was removed.
        boolean unsubscribed = true;
        Object first = this.first;
        Object fourth = this.fourth;
        boolean found = false;

        Object second = this.second;
        Object third = this.third;
        switch (this.kind) {
            case 0: {
                // Applies the pivot spec to the view
                int width = ((View) second).getWidth();
                // Width and height are read when run executes, not when the runnable is built, and
                // each axis is resolved separately.
                PivotValue pivotX = ((PivotSpec) third).pivotX;
                LayoutContext layoutContext = (LayoutContext) fourth;
                ((View) second).setPivotX(TextUtils2.resolvePivot((View) second, width, pivotX, layoutContext));
                ((View) second).setPivotY(TextUtils2.resolvePivot((View) second, ((View) second).getHeight(), ((PivotSpec) third).pivotY, layoutContext));
                break;
            }
            case 1: {
                // Closes the open submenu, then performs the item's action if it has a submenu
                if (first != null) {
                    // closeImmediately is raised only around this close call and lowered right
                    // after, so it covers just this close.
                    MultiModeDelegate multiModeDelegate = (MultiModeDelegate) fourth;
                    ((PendingTaskQueue) multiModeDelegate.delegate).closeImmediately = true;
                    ((SubmenuInfo) first).menu.close(false);
                    ((PendingTaskQueue) multiModeDelegate.delegate).closeImmediately = false;
                }
                // Only an enabled entry that has a submenu goes on to performItemAction, with null
                // and 4 as the other arguments.
                if (!((MenuEntry) second).isEnabled()) break;
                if (!((MenuEntry) second).hasSubMenu()) break;
                ((TabItem) third).performItemAction((MenuEntry) second, null, 4);
                break;
            }
            case 2: {
                // Removes a subscription of a connected browser
                IBinder binder = ((Messenger) ((MultiModeHandler) first).target).getBinder();
                EventHandler eventHandler = (EventHandler) fourth;
                // Connections are looked up by the binder of the messenger held in first; with
                // none registered, the request is only logged.
                ClientConnection connection = (ClientConnection) ((MediaBrowserServiceCompat) eventHandler.getTarget()).mConnections.getOrDefault(binder, null);
                String string = (String) second;
                if (connection == null) {
                    Log.w("MBServiceCompat", "removeSubscription for callback that isn't registered id=" + string);
                    break;
                }
                ((MediaBrowserServiceCompat) eventHandler.getTarget()).getClass();
                HashMap subscriptions = connection.subscriptions;
                IBinder token = (IBinder) third;
                // A null token drops the whole entry for the id; if none existed, unsubscribed
                // becomes false, because found is still false.
                if (token == null) {
                    if (subscriptions.remove(string) == null) {
                        unsubscribed = found;
                    }
                } else {
                    // With a token, callbacks are matched by identity, not equals, and every match
                    // is removed; a list left empty removes the id's entry.
                    List callbacks = (List) subscriptions.get(string);
                    if (callbacks != null) {
                        Iterator iterator = callbacks.iterator();
                        while (iterator.hasNext()) {
                            if (token == ((TokenPair) iterator.next()).token) {
                                iterator.remove();
                                found = true;
                            }
                        }
                        if (callbacks.size() == 0) {
                            subscriptions.remove(string);
                        }
                    }
                    // A missing id or no matching token leaves found false and leads to the
                    // warning below.
                    unsubscribed = found;
                }
                if (unsubscribed) break;
                Log.w("MBServiceCompat", "removeSubscription called for " + string + " which is not subscribed");
                break;
            }
            default: {
                // Stores the progress of a running work spec
                SettableFutureImpl future = (SettableFutureImpl) third;
                UUID uUID = (UUID) first;
                String string = uUID.toString();
                WorkLogger logger = WorkLogger.get();
                String tag = ProgressUpdater.TAG;
                String uuidText = String.valueOf(uUID);
                ValueWrapper2 progress = (ValueWrapper2) second;
                logger.debug(tag, "Updating progress for " + uuidText + " (" + progress + ")");
                ProgressUpdater updater = (ProgressUpdater) fourth;
                BaseDatabase baseDatabase = updater.database;
                WorkDatabase workDatabase = updater.database;
                // One transaction covers the spec lookup, the progress insert and completing the
                // future.
                baseDatabase.beginTransaction();
                try {
                    WorkRecord workRecord = workDatabase.workSpecDao().getWorkSpec(string);
                    if (workRecord == null) {
                        // Thrown inside the try, so it reaches the catch and fails the future
                        // instead of escaping run.
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Only state 2, which the warning calls RUNNING, stores progress; any other
                    // state logs and still completes the future with null.
                    if (workRecord.state == 2) {
                        KeyedValue keyedValue = new KeyedValue(string, progress);
                        ProgressStore store = workDatabase.workProgressDao();
                        BaseDatabase storeDatabase = (WorkDatabase_Impl) store.database;
                        storeDatabase.assertNotSuspendingTransaction();
                        // The insert runs in its own transaction on the progress store's database,
                        // ended in finally even if insert throws.
                        storeDatabase.beginTransaction();
                        try {
                            ((InsertAdapter) store.insertAdapter).insert(keyedValue);
                            storeDatabase.setTransactionSuccessful();
                        } finally {
                            storeDatabase.endTransaction();
                        }
                    } else {
                        WorkLogger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + string + ") is not in a RUNNING state.");
                    }
                    // The future completes before the transaction is marked successful; any throw
                    // above skips both and goes to the catch.
                    future.completeWithValue(null);
                    workDatabase.setTransactionSuccessful();
                }
                catch (Throwable throwable) {
                    // The catch logs and fails the future without marking success, so
                    // endTransaction below rolls the work back; if failing the future throws, the
                    // transaction is ended before rethrowing.
                    try {
                        WorkLogger.get().error(ProgressUpdater.TAG, "Error updating Worker progress", throwable);
                        future.completeWithException(throwable);
                    }
                    catch (Throwable throwable2) {
                        workDatabase.endTransaction();
                        throw throwable2;
                    }
                }
                workDatabase.endTransaction();
                break;
            }
        }
    }
}
