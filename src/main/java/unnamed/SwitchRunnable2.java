/*
 * Runnable that performs one of many unrelated deferred actions on the objects held in target,
 * first and second; kind picks the action in run. Each case casts those slots to its own types, so
 * whoever chooses kind must put objects of matching types in the matching slots, and the two full
 * constructors place target differently. The actions cover finishing a list-view tap, chat roster
 * setup, switching constraint-proxy components, running and tracking work, pacing crash reports,
 * account-value listeners for several screens, and relaunch bookkeeping. Every case returns when
 * it finishes, so one action runs per call.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.MiniGamesActivity;
import com.renlano.client.android.app.activities.SendChipsActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.views.CardsLayout;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.views.UserCareerLevelView;
import com.yandex.div.core.view2.Div2View;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchRunnable2 implements Runnable {
    /**
     * Picks the case in run; the field is final, so an instance performs the same action every
     * time it runs.
     */
    public final int kind;
    public Object target;
    public Object first;
    public Object second;

    /**
     * Sets only kind. Each case reads at least one payload slot, so those slots must be assigned
     * before run.
     */
    public SwitchRunnable2(int kind) {
        this.kind = kind;
    }

    public SwitchRunnable2(Object target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Fills the same slots as the four-argument constructor, but takes target third instead of
     * first.
     */
    public SwitchRunnable2(Object first, Object second, Object target, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read only by case 8.
        boolean z = true;
        // Read only by case 10, where it stays null if the background call throws.
        Object obj = null;
        switch (this.kind) {
            case 0:
                // Finishes a pending tap. mTouchMode -1 resets the list's touch state, the child
                // view in first and the list are unpressed, and the click runnable in second runs
                // only while mDataChanged is unset, so a tap made before a data change is dropped.
                AbsHListView absHListView = (AbsHListView) this.target;
                absHListView.mTouchMode = -1;
                ((View) this.first).setPressed(false);
                absHListView.setPressed(false);
                if (!absHListView.mDataChanged) {
                    ((ClickRunnable) this.second).run();
                    return;
                }
                return;
            case 1:
                ChatController chatController = (ChatController) this.target;
                ArrayList<String> arrayList = (ArrayList) this.first;
                // Pairs first.get(i) with second.get(i); second must hold at least as many items
                // as first, or get throws.
                int size = arrayList.size();
                int i = 0;
                while (true) {
                    if (i < size) {
                        chatController.addEntry(arrayList.get(i), (String) ((ArrayList) this.second).get(i));
                        i++;
                    } else {
                        // Installs the roster listener, an EditTextHelper of kind 3 wrapping this
                        // runnable, before the selection below is applied.
                        RosterAdapter rosterAdapter = chatController.rosterAdapter;
                        rosterAdapter.listener = new EditTextHelper(this, 3);
                        ChatContact selectedItem = rosterAdapter.selectedItem;
                        // Starts from the index of the current selection, or -1 when nothing is
                        // selected or the item is no longer in the list.
                        int selected = selectedItem == null ? -1 : rosterAdapter.items.indexOf(selectedItem);
                        // The selection is recomputed only when the launching intent's action ends
                        // in ACTION_OPEN_CHATS; any other action keeps the current one.
                        if (chatController.activity.getIntent().getAction().endsWith("ACTION_OPEN_CHATS")) {
                            String str = PreferenceManager.getDefaultSharedPreferences(chatController.activity).getString("lastSelectedChat", null);
                            // a chat with unread messages wins over the last selected one
                            for (int i2 = 0; i2 < chatController.rosterAdapter.items.size(); i2++) {
                                if (((ChatContact) chatController.rosterAdapter.items.get(i2)).unreadCount > 0) {
                                    selected = i2;
                                    str = null;
                                    break;
                                }
                            }
                            if (str != null) {
                                // The saved id is reduced by toBareJid and lower-cased before it
                                // is looked up in contactMap.
                                RosterContact rosterContact = (RosterContact) chatController.contactMap.get(LoaderHelper.toBareJid(str).toLowerCase());
                                if (rosterContact != null) {
                                    // Finds the row through indexOf with a probe ChatContact that
                                    // holds only the contact JID; an unknown contact or a missing
                                    // row keeps the selection chosen so far.
                                    int indexOf = chatController.rosterAdapter.items.indexOf(new ChatContact(rosterContact.contactJid, null));
                                    if (indexOf != -1) {
                                        selected = indexOf;
                                    }
                                }
                            }
                        }
                        // selectItem receives -1 when no row was chosen.
                        chatController.rosterAdapter.selectItem(selected);
                        Handler handler = chatController.handler;
                        // Message 0 is queued only if none is pending, so several runs close
                        // together lead to a single handling.
                        if (!handler.hasMessages(0)) {
                            handler.sendEmptyMessage(0);
                            return;
                        }
                        return;
                    }
                }
            // Adds one entry from first and second, without the roster selection step of case 1.
            case 2:
                ((ChatController) this.target).addEntry((String) this.first, (String) this.second);
                return;
            // Starts the CardsLayout animation with the delay from the state in second and the
            // animator held in target.
            case 3:
                ((CardsLayout) this.first).startAnimation(((CardAnimationState) this.second).delay, (ValueAnimator) this.target);
                return;
            case 4:
                // Each of the four flags is false when the intent lacks it, so a missing extra
                // passes false to setEnabled for that proxy.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.target;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.TAG, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    ComponentEnabler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentEnabler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentEnabler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentEnabler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // finish() runs whether or not the updates throw, releasing the broadcast's
                    // pending result.
                    pendingResult.finish();
                }
            case 5:
                // Applies the payload's value string to the Div2View in target through the
                // Triangulator in first.
                String str2 = ((DivPayload) this.second).value;
                ((Triangulator) this.first).apply((Div2View) this.target, str2);
                return;
            case 6:
                // Only the totalchips key is handled, and second must then hold a Long, which is
                // unboxed here.
                if ("totalchips".equals((String) this.first)) {
                    long longValue = (Long) this.second;
                    ((MegaBonusActivity) this.target).setCashChips(longValue);
                }
                return;
            case 7:
                MiniGamesActivity miniGamesActivity = (MiniGamesActivity) this.target;
                miniGamesActivity.getClass();
                // Handles totalchips the same way as kind 6, but passes the boxed Long on.
                if ("totalchips".equals((String) this.first)) {
                    miniGamesActivity.updateChips((Long) this.second);
                    return;
                }
                return;
            case 8:
                // stays true when the future's result cannot be read
                try {
                    // get() blocks until the future settles; its Boolean, or the default above, is
                    // reported with the id in second.
                    z = ((Boolean) ((SettableFutureImpl) this.target).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((ExecutionCallback) this.first).onExecuted((String) this.second, z);
                return;
            case 9:
                ReportSendQueue reportQueue = (ReportSendQueue) this.target;
                SessionReport report = (SessionReport) this.first;
                // Sends the report in first, then resets the dropped counter to 0 before the wait
                // is computed.
                reportQueue.sendReport(report, (TaskCompletionSource) this.second);
                ((AtomicInteger) reportQueue.counter.droppedCount).set(0);
                // Milliseconds per report at the allowed rate: a ratePerMinute of 10 gives 6000.
                double perReport = 60000.0d / reportQueue.ratePerMinute;
                double step = reportQueue.calcStep();
                // exponential backoff, capped at one hour
                double min = Math.min(3600000.0d, Math.pow(reportQueue.base, step) * perReport);
                Locale locale = Locale.US;
                // Seconds are formatted with two decimals under Locale.US, so 48000 ms prints as
                // 48.00 with a dot whatever the device locale.
                String str4 = "Delay for: " + String.format(locale, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + report.sessionId;
                // Logged only when the tag allows DEBUG, which is level 3.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", str4, null);
                }
                try {
                    // The wait happens on the running thread, after the report has been handed to
                    // sendReport; an interrupt cuts it short and run simply returns.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            case 10:
                try {
                    // The call runs on this thread. Any Exception it throws is swallowed, and
                    // TaskRunnable kind 23 then carries null to the callback on the handler's
                    // thread.
                    obj = ((BackgroundCall) this.first).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.target).post(new TaskRunnable((ResultCallback) this.second, obj, false, 23));
                return;
            // Kinds 11 to 14 each wrap this runnable in a different handler object and submit it
            // to the registry or queue held in first.
            case 11:
                ((CallbackRegistry) this.first).submit(new MultiModeHandler(this, 20));
                return;
            case 12:
                ((CallbackQueue) this.first).submit(new TaggedWrapper(this, 27));
                return;
            case 13:
                ((CallbackRegistry) this.first).submit(new EventHandler(this, 16));
                return;
            case 14:
                ((CallbackQueue) this.first).submit(new MultiModeHandler(this, 21));
                return;
            case 15:
                SendChipsActivity sendChipsActivity = (SendChipsActivity) this.target;
                sendChipsActivity.getClass();
                // Follows the totalchips pattern of kinds 6 and 7, updating the cash view.
                if ("totalchips".equals((String) this.first)) {
                    sendChipsActivity.updateCashView((Long) this.second);
                    return;
                }
                return;
            case 16:
                ShellActivity shellActivity = (ShellActivity) this.target;
                shellActivity.getClass();
                String str5 = (String) this.first;
                Object obj2 = this.second;
                // Dispatches on the key in first; keys other than the five checked here are
                // ignored.
                if ("nick".equals(str5)) {
                    // A nick change is dropped while the nick view is null.
                    if (shellActivity.nick != null) {
                        // String.valueOf writes a null value as the text null instead of throwing.
                        shellActivity.nick.setText(String.valueOf(obj2));
                        return;
                    }
                    return;
                } else if ("totalchips".equals(str5)) {
                    shellActivity.updateCashChips((Long) obj2);
                    return;
                } else if ("careerInfo".equals(str5)) {
                    shellActivity.updateCareerLabel();
                    return;
                } else if ("leagueInfo".equals(str5)) {
                    shellActivity.updateLeagueInfo();
                    return;
                } else if ("premiumAccountInfo".equals(str5)) {
                    // Re-reads the premium flag from the application's user info rather than using
                    // the value in second.
                    shellActivity.avatar.setIsPremium(shellActivity.app.getUserInfo().premium);
                    return;
                } else {
                    return;
                }
            // Starts the work whose id is in second through the processor, passing target as its
            // runtime extras.
            case 17:
                ((WorkManagerCore) this.first).processor.startWork((String) this.second, (WorkRuntimeExtras) this.target);
                return;
            case 18:
                WorkSpec workSpec = ((WorkDatabase) this.first).workSpecDao().getWorkSpec((String) this.second);
                // Only specs that exist and have constraints are tracked; all others are ignored.
                if (workSpec != null && workSpec.hasConstraints()) {
                    // Under the dispatcher's lock, the map, the list and the tracker change
                    // together. The tracker receives the full tracked list each time, not just the
                    // new spec.
                    synchronized (((ForegroundDispatcher) this.target).lock) {
                        ((ForegroundDispatcher) this.target).workSpecById.put((String) this.second, workSpec);
                        ((ForegroundDispatcher) this.target).trackedWorkSpecs.add(workSpec);
                        ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                        dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
                    }
                    return;
                }
                return;
            case 19:
                TablePlaceView tablePlaceView = (TablePlaceView) this.target;
                // Acts only while the fragment can handle runnables and this place shows the
                // current user.
                if (tablePlaceView.fragment.canHandleRunnable() && tablePlaceView.fragment.getCurrentUserId() == tablePlaceView.userId) {
                    String str6 = (String) this.first;
                    if ("careerInfo".equals(str6)) {
                        AppSettings userInfo = tablePlaceView.fragment.getBaseApplication().getUserInfo();
                        // When the career level has changed, forceReload is set and the id is
                        // cleared to 0 and then set back, so the same user is applied to the view
                        // again.
                        if (userInfo.careerLevel != userInfo.previousLevel) {
                            UserCareerLevelView userCareerLevelView = tablePlaceView.careerLevelView;
                            long userId = userCareerLevelView.userId;
                            userCareerLevelView.forceReload = true;
                            userCareerLevelView.setUserId(0L);
                            userCareerLevelView.setUserId(userId);
                        }
                        return;
                    } else if ("nick".equals(str6)) {
                        tablePlaceView.setName((String) this.second);
                        return;
                    } else if ("premiumAccountInfo".equals(str6) && tablePlaceView.fragment.currentPlaceIndex == tablePlaceView.placeNumber) {
                        tablePlaceView.avatarView.setIsPremium(tablePlaceView.fragment.getBaseApplication().getUserInfo().premium);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 20:
                UserProfileInfoFragment userProfileInfoFragment = (UserProfileInfoFragment) this.target;
                // Both handled keys apply only while the fragment can handle runnables, and only
                // on the user's own profile.
                if (userProfileInfoFragment.canHandleRunnable()) {
                    userProfileInfoFragment.getClass();
                    String str7 = (String) this.first;
                    if ("totalchips".equals(str7) && userProfileInfoFragment.isOwnProfile()) {
                        userProfileInfoFragment.setCashAmount((Long) this.second);
                        return;
                    } else if ("premiumAccountInfo".equals(str7) && userProfileInfoFragment.isOwnProfile()) {
                        userProfileInfoFragment.updatePremiumButton();
                        boolean premium = userProfileInfoFragment.getBaseApplication().getUserInfo().premium;
                        userProfileInfoFragment.avatarView.setIsPremium(premium);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 21:
                SettableFutureImpl settableFutureImpl = (SettableFutureImpl) this.second;
                WorkerRunner workerRunner = (WorkerRunner) this.target;
                // Waits for the future in first. Once it completes, this starts the worker, keeps
                // its future as innerFuture and chains second to it. Any Throwable, including a
                // cancelled or failed first future, completes second exceptionally instead.
                try {
                    ((SettableFutureImpl) this.first).get();
                    WorkLogger.get().debug(WorkerRunner.TAG, "Starting work for " + workerRunner.workSpec.workerClassName);
                    settableFutureImpl.completeWithFuture(workerRunner.innerFuture = workerRunner.worker.startWork());
                    return;
                } catch (Throwable th) {
                    settableFutureImpl.completeWithException(th);
                    return;
                }
            case 22:
                String str8 = (String) this.second;
                WorkerRunner workerRunner2 = (WorkerRunner) this.target;
                try {
                    try {
                        // A null result is logged as a failure and leaves result unchanged; a
                        // cancellation is logged at info level, and other failures are logged as
                        // errors.
                        WorkResult workResult = (WorkResult) ((SettableFutureImpl) this.first).get();
                        if (workResult == null) {
                            WorkLogger.get().error(WorkerRunner.TAG, workerRunner2.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                        } else {
                            WorkLogger.get().debug(WorkerRunner.TAG, String.format("%s returned a %s result.", workerRunner2.workSpec.workerClassName, workResult));
                            workerRunner2.result = workResult;
                        }
                    } catch (CancellationException e2) {
                        WorkLogger.get().info(WorkerRunner.TAG, str8 + " was cancelled", e2);
                    } catch (InterruptedException | ExecutionException e3) {
                        WorkLogger.get().error(WorkerRunner.TAG, str8 + " failed because it threw an exception/error", e3);
                    }
                    return;
                } finally {
                    // onWorkFinished runs in finally, after every outcome above, including a
                    // thrown exception.
                    workerRunner2.onWorkFinished();
                }
            case 23:
                // Relaunch: the callbacks learn the token of the activity being recreated.
                ((ActivityCallbacks) this.target).currentlyRecreatingToken = this.first;
                return;
            case 24:
                // Relaunch done: the callbacks stop watching.
                ((android.app.Application) this.target).unregisterActivityLifecycleCallbacks(
                        (ActivityCallbacks) this.first);
                return;
            // Every other kind, including negative values and values above 24, forwards a service
            // connection.
            default:
                ((ServiceConnectionHandler) this.target).onServiceConnected((ComponentName) this.first, (IBinder) this.second);
                return;
        }
    }
}
