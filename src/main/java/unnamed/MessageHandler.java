/*
 * Handles messages for one kind of target, chosen by a type code fixed at construction:
 * handleMessage casts the given target to the matching class and acts on msg.what. Codes 0 to 9
 * cover a dialog text update, roster sorting and scrolling, notifications, foreground state, a
 * repeating position timer, a task queue, result dispatch, seat view refreshes, child layout and
 * cycling text options; any other code refreshes a TimerView. Some branches queue follow-up
 * messages through this handler or the target's own handler, so work repeats until a stop
 * condition.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.utils.StableSizeLayout;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;
import com.renlano.client.android.views.TimerView;

import it.sephiroth.android.library.widget.HListView;

import java.util.Collections;

/**
 * Dispatches messages to one of several kinds of targets, selected by type.
 */
public final class MessageHandler extends TargetHandler {

	/**
	 * Picks the handleMessage branch; a target of another class makes that branch's cast throw
	 * ClassCastException.
	 */
	public final int type;

	public MessageHandler(Object target, int type) {
		super(target);
		this.type = type;
	}

	/**
	 * Keeps itself running by posting what-1 messages every tracker.offset ms until the buffered
	 * position is reached; type 4 routes any what here.
	 */
	private void handleTimer(Object target, Message msg) {
		PositionTracker tracker = (PositionTracker)target;
		// Holding the tracker's monitor keeps its reads and updates together against other code
		// locking the same object.
		synchronized (tracker) {
			final long time = SystemClock.elapsedRealtime();
			final long timeLeft = tracker.bufferedPosition - time; // time (in ms) to buffered position
			// Buffered position reached: the tracker is reset and nothing is reposted, which ends
			// the loop.
			if (timeLeft <= 0) {
				tracker.reset();
				return;
			}
			// Less than one interval left: one wake-up is posted for exactly timeLeft ms, after
			// which timeLeft is at most zero and the reset branch runs.
			if (timeLeft < tracker.offset) {
				// delay update until we need it again
				sendMessageDelayed(obtainMessage(1), timeLeft);
				tracker.updatePosition(timeLeft);
				return;
			}

			// Read before updatePosition so the next delay subtracts its running time; e.g. offset
			// 1000 and a 1500 ms update give -500, which the loop raises to 500.
			final long lastUpdate = SystemClock.elapsedRealtime();
			tracker.updatePosition(timeLeft);

			// time until we need to update
			long delay = lastUpdate + tracker.offset - SystemClock.elapsedRealtime();
			// skip the intervals that have already been missed
			while (delay < 0)
				delay += tracker.offset;
			// delay update until we need it again
			sendMessageDelayed(obtainMessage(1), delay);
		}
	}
	
	/**
	 * what 0 clears and hides the title, 1 clears the shown message, 2 hides the spine view; other
	 * values do nothing.
	 */
	private void handleRefresh(Object target, Message msg) {
		BaseSeatPresenter pr = (BaseSeatPresenter)target;
		int what = msg.what;
		TablePlaceView presenter = (TablePlaceView) pr;
		switch (what) {
		case 0:
			presenter.handler.removeMessages(0);
			presenter.titleText.setText(null);
			ViewUtils.setVisible(presenter.titleText, false);
			break;
		case 1:
			presenter.showMessage(null);
			break;
		case 2:
			presenter.handler.removeMessages(2);
			SpineController scene = presenter.spineController;
			// The scene task runs on the render thread, while the view becomes INVISIBLE (4) here,
			// without waiting for it.
			SpineTask task = new SpineTask(5, scene, null);
			LibGdxTextureViewApplication application = scene.application;
			// Queued for the render thread, which runs it with the other posted runnables.
			application.postRunnable(task);
			presenter.spineView.setVisibility(4);
			break;
		}
	}

	@Override
	public final void handleMessage(Object target, Message msg) {
		switch (type) {
		case 0: {
			AbstractTaskProgressDialogFragment fragment = (AbstractTaskProgressDialogFragment)target;
			if (msg.what == 2) {
				String text = null;
				// getData creates an empty bundle when none is attached, so a missing key or null
				// value just leaves the view unchanged.
				BaseBundle data = msg.getData();
				if (data.containsKey("message")) {
					text = data.getString("message");
				}
				if (text != null) {
					ViewUtils.setText(fragment.messageView, text);
				}
			}
			break;
		}
		case 1: {
			ChatController controller = (ChatController)target;
			if (msg.what == 0) {
				Log.d("ChatsActivity", "sorting active chats list");
				RosterAdapter adapter = controller.rosterAdapter;
				Collections.sort(adapter.items, ChatComparators.ACTIVE_ORDER);
				adapter.notifyDataSetChanged();
				ChatContact selected = adapter.selectedItem;
				int position;
				// Position stays -1 when nothing is selected or the selection is no longer in the
				// list, and then no scroll happens.
				if (selected == null) {
					position = -1;
				} else {
					position = adapter.items.indexOf(selected);
				}
				if (position != -1) {
					HListView list = controller.rosterView;
					// During a pending layout the scroll waits for a global-layout callback;
					// otherwise l0 is created once and reused.
					if (list.isLayoutRequested()) {
						// scroll once the pending layout pass is done
						list.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollOnLayoutListener(position, list, 0));
					} else {
						if (list.l0 == null) {
							list.l0 = new ListScroller(list);
						}
						list.l0.start(position);
					}
				}
			}
			break;
		}
		case 2: {
			NotificationHelper2 helper = (NotificationHelper2)target;
			if (msg.what == 0) {
				helper.onNotification((NotificationItem) msg.obj);
			}
			break;
		}
		case 3: {
			BaseApplication application = (BaseApplication)target;
			if (msg.what == 1) {
				application.setAppInForeground(false);
			}
			break;
		}
		case 4:
			handleTimer(target, msg);
			break;
		case 5: {
			TagLogger logger = (TagLogger)target;
			// A released logger ignores every message.
			if (!logger.released) {
				int what = msg.what;
				if (what == 1) {
					// what 1 drains the queue by calling runNext until it returns false.
					if (logger.runNext()) {
						while (logger.runNext()) {
						}
					}
				} else if (what == 2) {
					QueuedTask task = (QueuedTask) msg.obj;
					// A task that is not current is only removed from pendingTasks; the
					// hasMessages check keeps at most one what-1 drain queued.
					if (logger.currentTask == task) {
						task.finish();
						logger.currentTask = null;
						if (!task.suspended) {
							Handler handler = logger.handler;
							if (!handler.hasMessages(1)) {
								handler.sendEmptyMessage(1);
							}
						}
					} else {
						logger.pendingTasks.remove(task);
					}
				}
			}
			break;
		}
		case 6: {
			ResultDispatcher dispatcher = (ResultDispatcher)target;
			// Exceptions from dispatch are printed and swallowed, so later messages still get
			// handled.
			try {
				dispatcher.dispatch((DispatchResult) msg.obj);
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case 7:
			handleRefresh(target, msg);
			break;
		case 8: {
			StableSizeLayout layout = (StableSizeLayout)target;
			if (msg.what == 0) {
				Log.d("StableSizeLayout", "measure and layout children");
				layout.measureAndLayoutChildren();
			}
			break;
		}
		case 9: {
			CyclingTextController controller = (CyclingTextController)target;
			int what = msg.what;
			if (what == 1) {
				// what 1: at the ready stage only hidePending is set; otherwise options are hidden
				// and scheduled again.
				if (controller.currentStage == controller.readyStage) {
					controller.hidePending = true;
				} else {
					controller.hideOptions(true);
					controller.scheduleOptions(controller.options);
				}
			} else if (what == 0) {
				if (controller.currentStage == controller.readyStage) {
					if (controller.optionViews != null) {
						controller.optionsPanel.setVisibility(0);
						controller.optionsVisible = true;
						Collections.shuffle(controller.options);
						// options needs at least optionViews.size() entries, each with a colon:
						// split limit 2 keeps later colons in the text, so "a:b:c" gives tag "a"
						// and text "b:c"; without a colon parts[1] throws.
						for (int i = 0; i < controller.optionViews.size(); i++) {
							// each option is "tag:text"
							String[] parts = ((String) controller.options.get(i)).split(":", 2);
							TextView view = (TextView) controller.optionViews.get(i);
							view.setTag(2131428806, parts[0]);
							view.setText(parts[1]);
							view.setOnClickListener(controller);
							view.animate().alpha(1.0F);
						}
						Handler handler = controller.handler;
						// A what-1 hide is queued 3000 ms later unless one is already pending.
						if (!handler.hasMessages(1)) {
							handler.sendEmptyMessageDelayed(1, 3000L);
						}
					}
				} else {
					controller.scheduleOptions(controller.options);
				}
			}
			break;
		}
		default: {
			// Any other type: the TimerView is refreshed while holding its monitor.
			TimerView view = (TimerView)target;
			synchronized (view) {
				view.refresh();
			}
			break;
		}
		}
	}

}
