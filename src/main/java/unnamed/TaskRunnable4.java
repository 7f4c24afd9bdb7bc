/*
 * Packs many small deferred actions into one Runnable: taskId picks the action and target is the
 * object it works on, cast to the type that case expects. Each id from 0 to 28 has its own case
 * and every other id runs the default, which animates an AnimatorHolder's value down to 0. Several
 * cases reschedule this same instance, by postDelayed or postOnAnimation, so a fling check or an
 * auto-scroll repeats until its stop condition holds. A target of the wrong type for its id throws
 * ClassCastException when run.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import unnamed.Carousel;
import unnamed.DrawerLayout;
import androidx.work.Logger;
import unnamed.CoroutineWorker;
import unnamed.ConstraintTrackingWorker;

import antistatic.spinnerwheel.AbstractWheel;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BlackjackMiniGameFragment;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.services.ads.IHomeAdsBanner;
import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;
import com.yandex.div.core.view2.Div2View;

import it.sephiroth.android.library.widget.AbsHListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.WeakHashMap;

public final class TaskRunnable4 implements Runnable {

	public final int taskId;
	public final Object target;

	/**
	 * Fixes taskId at 25, whose case clears the list held by the sink's owner.
	 */
	public TaskRunnable4(Div2View view, TextureSink sink) {
		this.taskId = 25;
		this.target = sink;
	}

	public TaskRunnable4(Object target, int taskId) {
		this.taskId = taskId;
		this.target = target;
	}

	/**
	 * Fixes taskId at 12 whatever i is.
	 */
	public TaskRunnable4(Holder holder, int i) {
		this.taskId = 12;
		this.target = holder;
	}

	@Override
	public void run() {
		switch (taskId) {
			case 0: {
				FlingRunnable flingRunnable = (FlingRunnable) target;
				AbsHListView listView = flingRunnable.listView;
				int activePointerId = listView.J0;
				VelocityTracker verticalVelocityTracker = listView.j0;
				FlingState flingState = flingRunnable.flinger;
				if (verticalVelocityTracker != null && activePointerId != -1) {
					// Units of 1000 make velocities pixels per second; the X component is negated
					// before the checks.
					verticalVelocityTracker.computeCurrentVelocity(1000, listView.G0);
					float xVelocity = -verticalVelocityTracker.getXVelocity(activePointerId);
					if (Math.abs(xVelocity) >= ((float) flingRunnable.listView.F0)) {
						FlingBounds bounds = flingState.startBounds;
						int i3 = bounds.end - bounds.start;
						FlingBounds bounds2 = flingState.endBounds;
						int i4 = bounds2.end - bounds2.start;
						// Repeats in 40 ms only while the fling is unfinished, the velocity's sign
						// matches the start bounds' span and the end bounds' span is 0, since
						// signum(0) equals only the signum of zero. Example: velocity 800 at or
						// above F0, start span 120, end span 0 repeats; a start span of -120 falls
						// through.
						if (!flingState.isFinished() && Math.signum(xVelocity) == Math.signum((float) i3) && Math.signum(0.0f) == Math.signum((float) i4)) {
							flingRunnable.listView.postDelayed(this, 40);
							return;
						}
					}
					// Any failed check finishes the fling and sets listView.g0 to 3.
					flingRunnable.finish();
					AbsHListView listView2 = flingRunnable.listView;
					listView2.g0 = 3;
					listView2.getClass();
					return;
				}
				return;
			}
			case 1: {
				AbstractServiceClient abstractServiceClient = (AbstractServiceClient) target;
				try {
					Log.d("j0", "Requesting authorization in " + abstractServiceClient.serviceName);
					// onReady fires only when invoke returns true while serviceReady is still
					// false; the flag stops repeated calls on later runs.
					if ((Boolean) abstractServiceClient.invoke(abstractServiceClient.buildRequest(), abstractServiceClient.getMessageClass(), new MultiModeDelegate(this, 3)) && !abstractServiceClient.serviceReady) {
						abstractServiceClient.serviceReady = true;
						abstractServiceClient.onReady();
					}
				} catch (RequestException e) {
					Log.w("j0", "Can't send service authorization request to " + abstractServiceClient.serviceName, e);
				} finally {
					// The callback is cleared whether the request succeeded, returned false or
					// threw.
					abstractServiceClient.setServiceCallback(null);
				}
				return;
			}
			case 2: {
				AbstractTaskProgressDialogFragment abstractTaskProgressDialogFragment = (AbstractTaskProgressDialogFragment) target;
				// Dismisses only while still attached to a FragmentManager; allowing state loss
				// avoids the exception a plain dismiss throws after state is saved.
				if (abstractTaskProgressDialogFragment.getFragmentManager() != null) {
					abstractTaskProgressDialogFragment.dismissAllowingStateLoss();
					return;
				}
				return;
			}
			case 3: {
				((AbstractWheel) target).j(false);
				return;
			}
			case 4: {
				PurchaseDoubleBonusNotifier notifier = (PurchaseDoubleBonusNotifier) target;
				try {
					// Service 12 from the registry is cast to AdsService; a missing "doublebonus"
					// banner leaves bonusRequested unchanged and a RemoteException is ignored.
					AdsService adsService = (AdsService) notifier.serviceHolder.appService.serviceRegistry.get(12);
					IHomeAdsBanner banner = ((IAdsService) adsService.getService()).getBanner("doublebonus");
					if (banner != null) {
						notifier.bonusRequested = true;
						adsService.showBanner(banner);
						return;
					}
					return;
				} catch (RemoteException unused) {
					return;
				}
			}
			case 5: {
				((KeyboardHelper) target).contentView.requestLayout();
				return;
			}
			case 6: {
				AppServiceDialogFragment appServiceDialogFragment = (AppServiceDialogFragment) target;
				Activity activity = appServiceDialogFragment.getActivity();
				// getActivity is null once the fragment is detached, so nothing is dismissed then.
				if (activity != null) {
					ViewUtils.dismissDialog(activity, appServiceDialogFragment);
					return;
				}
				return;
			}
			case 7: {
				ViewGroup viewGroup = ((AppServiceListFragment) target).listView;
				viewGroup.focusableViewAvailable(viewGroup);
				return;
			}
			case 8: {
				EdgeScroller edgeScroller = (EdgeScroller) target;
				if (edgeScroller.animating) {
					ScrollerState scrollerState = edgeScroller.scroller;
					if (edgeScroller.needsReset) {
						edgeScroller.needsReset = false;
						// A reset starts a new run: the start time becomes now, no stop time is
						// set (-1) and deltaTime is primed so the first frame measures from now.
						long startTime = scrollerState.startTime = AnimationUtils.currentAnimationTimeMillis();
						scrollerState.stopTime = -1;
						scrollerState.deltaTime = startTime;
						scrollerState.stopValue = 0.5f;
					}
					// Scrolling stops once the ramp-down after stopTime has fully elapsed or the
					// list can no longer scroll; clearing animating ends the frame loop.
					if (scrollerState.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > scrollerState.stopTime + scrollerState.rampDownDuration || !edgeScroller.isScrollable()) {
						edgeScroller.animating = false;
						return;
					}
					View view = edgeScroller.targetView;
					// A single cancel event (action 3, ACTION_CANCEL) ends the target view's own
					// touch handling before scrolling takes over.
					if (edgeScroller.needsCancel) {
						edgeScroller.needsCancel = false;
						long uptimeMillis2 = SystemClock.uptimeMillis();
						MotionEvent obtain = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
						view.onTouchEvent(obtain);
						obtain.recycle();
					}
					if (scrollerState.deltaTime != 0) {
						long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
						float interpolate = scrollerState.interpolate(currentAnimationTimeMillis);
						// The interpolated value v is shaped by 4v(1-v), peaking at 1 when v is
						// 0.5. Example: v 0.25 gives 0.75, so 16 ms at velocity 1.5 scrolls 18 px
						// after truncation.
						float timePassed = ((float) (currentAnimationTimeMillis - scrollerState.deltaTime)) * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollerState.targetVelocity;
						scrollerState.deltaTime = currentAnimationTimeMillis;
						edgeScroller.listView.scrollListBy((int) timePassed);
						WeakHashMap registry = ViewTagRegistry.registry;
						// Reposting on the next animation frame keeps the scroll going until the
						// stop check above ends it.
						view.postOnAnimation(this);
						return;
					}
					// deltaTime of 0 means the run was never started, so a delta cannot be
					// measured.
					throw new RuntimeException("Cannot compute scroll delta before calling start()");
				}
				return;
			}
			case 9: {
				Window window = ((BaseActivity) target).getWindow();
				String tag = AppUtils.TAG;
				// Reapplies immersive mode to the activity's decor view.
				AppUtils.applyImmersiveMode(window.getDecorView());
				return;
			}
			case 10: {
				BlackjackPresenter blackjackPresenter = ((PresenterHolder) target).presenter;
				blackjackPresenter.getClass();
				// Both buttons share one listener; the fragment's own gameState is shown last,
				// after the presenter's state.
				CashierClickListener cashierClickListener = new CashierClickListener(blackjackPresenter, 3);
				BlackjackMiniGameFragment blackjackMiniGameFragment = blackjackPresenter.fragment;
				blackjackMiniGameFragment.primaryButton.setOnClickListener(cashierClickListener);
				blackjackMiniGameFragment.secondaryButton.setOnClickListener(cashierClickListener);
				blackjackMiniGameFragment.showState((BlackjackState) blackjackPresenter.state);
				blackjackMiniGameFragment.showState(blackjackMiniGameFragment.gameState);
				return;
			}
			case 11: {
				BlackjackDealer blackjackDealer = (BlackjackDealer) target;
				BlackjackMiniGameFragment blackjackMiniGameFragment2 = blackjackDealer.fragment;
				blackjackMiniGameFragment2.showState(blackjackMiniGameFragment2.gameState);
				// Shows the current game state before calling scheduleDelay(500) on the dealer.
				blackjackDealer.scheduleDelay(500);
				return;
			}
			case 12: {
				Object value = ((Holder) target).value;
				return;
			}
			case 13: {
				((TableAdapter) target).notifyDataSetChanged();
				return;
			}
			case 14: {
				// A RemoteException from the request is swallowed, so a failure here has no
				// further effect.
				try {
					((Connection) target).requestConnection(null);
					return;
				} catch (RemoteException unused2) {
					return;
				}
			}
			case 15: {
				Carousel carousel = (Carousel) target;
				carousel.o.setProgress(0.0f);
				carousel.getClass();
				carousel.getClass();
				int index = carousel.n;
				throw null;
			}
			case 16: {
				CashTablesListActivity cashTablesListActivity = (CashTablesListActivity) target;
				// Subscribes only if the activity is started and not finishing; subscribePending
				// is set before subscribeToTablesList is called.
				if (cashTablesListActivity.isStartedNotFinishing()) {
					Log.d("BaseActivity", "subscribeToTablesList()");
					DateTimeSync.startSync(cashTablesListActivity.filterParams);
					CashTablesListActivity.CashTablesListFragment cashTablesListFragment = cashTablesListActivity.tablesListFragment;
					cashTablesListFragment.getClass();
					cashTablesListFragment.subscribePending = true;
					cashTablesListFragment.subscribeToTablesList();
					return;
				}
				return;
			}
			case 17: {
				((CashierActivity) target).updateBuyTabsEnabled();
				return;
			}
			case 18: {
				((RosterContact) target).callback.onChanged();
				return;
			}
			case 19: {
				((ServiceListClient) target).appService.connectionHelper.setAuthenticated(true);
				return;
			}
			case 20: {
				ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
				// The delegate's class name comes from the worker's input data; an empty or
				// missing name fails the work at once.
				String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
				if (TextUtils.isEmpty(className)) {
					Logger.get().error(ConstraintTrackingWorker.g, "No worker to delegate to.");
					constraintTrackingWorker.e.set(new FailureResult());
				} else if ((constraintTrackingWorker.f = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.b)) == null) {
					// The factory's result, stored in f, is null when no worker could be created,
					// which fails the work.
					Logger.get().debug(ConstraintTrackingWorker.g, "No worker to delegate to.");
					constraintTrackingWorker.e.set(new FailureResult());
				} else {
					// The delegate's WorkSpec is looked up by this worker's id; without it the
					// work fails.
					WorkSpec workSpec = WorkManagerHolder.getInstance(constraintTrackingWorker.getApplicationContext()).database.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
					if (workSpec == null) {
						constraintTrackingWorker.e.set(new FailureResult());
					} else {
						WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
						// The tracker watches only this one spec, so areAllConstraintsMet reflects
						// just this worker's constraints; unmet ones request a retry.
						workConstraintsTracker.replace((Collection) Collections.singletonList(workSpec));
						if (!workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
							Logger.get().debug(ConstraintTrackingWorker.g, StringUtils2.concat("Constraints not met for delegate ", className, ". Requesting retry."));
							constraintTrackingWorker.e.set(new RetryResult());
						} else {
							Logger.get().debug(ConstraintTrackingWorker.g, StringConcat.concat("Constraints met for delegate ", className));
							try {
								// The listener runs on the background executor when the delegate's
								// future completes.
								ListenableFuture startWork = constraintTrackingWorker.f.startWork();
								startWork.addListener(new WorkListener(constraintTrackingWorker, startWork, false, 20), constraintTrackingWorker.getBackgroundExecutor());
							} catch (Throwable th) {
								Logger.get().debug(ConstraintTrackingWorker.g, StringUtils2.concat("Delegated worker ", className, " threw exception in startWork."), th);
								// Under lock c, a throwing delegate retries when flag d is set and
								// fails otherwise.
								synchronized (constraintTrackingWorker.c) {
									if (constraintTrackingWorker.d) {
										Logger.get().debug(ConstraintTrackingWorker.g, "Constraints were unmet, Retrying.");
										constraintTrackingWorker.e.set(new RetryResult());
									} else {
										constraintTrackingWorker.e.set(new FailureResult());
									}
								}
							}
						}
					}
				}
				return;
			}
			case 21: {
				// Cancels the coroutine job only when the future's b field holds a
				// CancellationHolder.
				if (((CoroutineWorker) target).getFuture$work_runtime_ktx_release().b instanceof CancellationHolder) {
					((JobHandle) ((CoroutineWorker) target).getJob$work_runtime_ktx_release()).cancel(null);
					return;
				}
				return;
			}
			case 22: {
				ViewTransitionTask viewTransitionTask = (ViewTransitionTask) target;
				// The view transition ends on the parent before the animator starts.
				viewTransitionTask.parent.endViewTransition(viewTransitionTask.child);
				viewTransitionTask.animator.start();
				return;
			}
			case 23: {
				ListHelper.dispatch(4, (ArrayList) target);
				return;
			}
			case 24: {
				androidx.fragment.app.g dialogFragment = (androidx.fragment.app.g) target;
				// Passes the target's mDialog to its mOnDismissListener directly.
				dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
				return;
			}
			// Clears the list stored in the sink's owner, which must be an ArrayList.
			case 25: {
				((ArrayList) ((TextureSink) target).owner).clear();
				return;
			}
			case 26: {
				SpinnerDrawable spinnerDrawable = (SpinnerDrawable) target;
				spinnerDrawable.setRunning(true);
				// Redraws after marking the drawable running.
				spinnerDrawable.invalidateSelf();
				return;
			}
			case 27: {
				androidx.drawerlayout.widget.b dragCallback = (androidx.drawerlayout.widget.b) target;
				int edgeSize = dragCallback.b.o;
				int gravity = dragCallback.a;
				// Gravity 3 is LEFT and 5 is RIGHT; any other gravity is handled as the right
				// edge.
				int leftEdge = gravity == 3 ? 1 : 0;
				DrawerLayout drawerLayout = dragCallback.d;
				View view;
				int targetLeft;
				if (leftEdge != 0) {
					View leftDrawer = drawerLayout.d(3);
					// The target left leaves edgeSize pixels of the drawer visible: a 300 px left
					// drawer with edgeSize 20 goes to -280, and a right drawer in a 1080 px layout
					// goes to 1060.
					targetLeft = (leftDrawer != null ? -leftDrawer.getWidth() : 0) + edgeSize;
					view = leftDrawer;
				} else {
					View rightDrawer = drawerLayout.d(5);
					targetLeft = drawerLayout.getWidth() - edgeSize;
					view = rightDrawer;
				}
				if (view != null) {
					// Moves only a drawer hidden beyond its target and for which g returns 0;
					// otherwise nothing changes.
					if (leftEdge != 0 && view.getLeft() < targetLeft || leftEdge == 0 && view.getLeft() > targetLeft) {
						if (drawerLayout.g(view) == 0) {
							DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) view.getLayoutParams();
							dragCallback.b.u(view, targetLeft, view.getTop());
							layoutParams.c = true;
							drawerLayout.invalidate();
							View otherDrawer = drawerLayout.d(gravity == 3 ? 5 : 3);
							if (otherDrawer != null) {
								drawerLayout.b(otherDrawer);
							}
							// Flag r limits the cancel event sent to every child to the first run;
							// after sending it, r is set.
							if (!drawerLayout.r) {
								long uptimeMillis3 = SystemClock.uptimeMillis();
								MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis3, uptimeMillis3, 3, 0.0f, 0.0f, 0);
								int childCount = drawerLayout.getChildCount();
								for (int i = 0; i < childCount; i++) {
									drawerLayout.getChildAt(i).dispatchTouchEvent(obtain2);
								}
								obtain2.recycle();
								drawerLayout.r = true;
								return;
							}
							return;
						}
						return;
					}
					return;
				}
				return;
			}
			case 28: {
				TintableView tintableView = (TintableView) target;
				tintableView.tint = null;
				// Clearing the tint and rerunning drawableStateChanged refreshes the drawable
				// state with no tint.
				tintableView.drawableStateChanged();
				return;
			}
			default: {
				AnimatorHolder animatorHolder = (AnimatorHolder) target;
				int state = animatorHolder.state;
				ValueAnimator valueAnimator = animatorHolder.animator;
				// State 1 cancels the running animator first; state 2 starts the fade directly;
				// any other state returns with no change.
				if (state != 1) {
					if (state != 2) {
						return;
					}
				} else {
					valueAnimator.cancel();
				}
				animatorHolder.state = 3;
				// Animates from the current value down to 0 over 500 ms, so a value of 0.8 moves
				// to 0 gradually rather than jumping.
				valueAnimator.setFloatValues(new float[]{((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f});
				valueAnimator.setDuration(500);
				valueAnimator.start();
				return;
			}
		}
	}
}
