/*
 * Presents one seat at a card table. It places the seat's views in the table grid, shows name,
 * cash, bet, status, action label, timer bar and hole cards, and runs the deal, overlay, chips and
 * pulse animations. Every change made here to highlighted, timedOut or sitOut is followed by
 * updateStatus, which picks one status line from those flags and waiting. Deal and chips
 * animations go through the fragment's animation queue, and chip views come from the fragment's
 * chips pool. Two card pairs are switched in and out of PlaceCards, and restoreState rebuilds the
 * seat from a saved Bundle through the same setters.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;
import com.renlano.client.android.app.views.ChipsView;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.util.ArrayList;

public final class TablePlaceView
extends BaseSeatPresenter implements ChipsBalanceListener
{
	public static final int NO_PLACE_INDEX = 0;
	public int animationStep;
	public AvatarView avatarView;
	public TextView actionLabel;
	public LastUserAwardView awardView;
	public UserCareerLevelView careerLevelView;
	public long cash;
	public PlaceCards cards;
	public boolean dealer;
	public View dealerBadge;
	public boolean highlighted;
	public int lastActionIndex;
	public boolean hasFoldedHand;
	public BetView betView;
	public CellLayout layoutGrid;
	public CellLayout rootLayout;
	public int timeoutValue;
	public int displayState;
	public CardView secondCard;
	public CardView firstCard;
	public CardPair secondaryCards;
	public CardPair primaryCards;
	public View actionButton;
	/**
	 * Reused by animateDeal and animateChips for offset arithmetic instead of a new Point per
	 * call; its contents hold only until the next such call.
	 */
	public Point scratchPoint;
	public TextView moneyText;
	public boolean timedOut;
	public TextView titleText;
	public TextView statusText;
	public TextView nameText;
	public TextView messageText;
	public View pulseView;
	public ObjectAnimator pulseAnimator;
	public View overlayView;
	/**
	 * Built on the first getFlipAnimator call and returned from then on, so its listener is
	 * attached only once.
	 */
	public AnimatorSet flipAnimator;
	public int visibleCardCount;
	public SpineTextureView spineView;
	public SpineController spineController;
	public View timerBar;
	public View timerOverlay;
	public AppSettings settings;
	/** The human's place number, -1 while the human has no seat. */
	public int humanPlaceNumber = -1;
	public CardsLocation cardsLocation;
	public PlaceAction placeAction;
	/** Grid of the hole cards: opponents' and the human's are sized differently. */
	public CellLayout cardsLayout;
	public int opponentCardsColumns;
	public int opponentCardsRows;
	public int humanCardsColumns;
	public int humanCardsRows;
	public int betAnimationDuration;
	/** The flight of chips now going on from or to this seat. */
	public long chipsGroupId;
	/** This seat has the move now. */
	public boolean moving;
	public View sharePairView;
	public View handCardsView;
	public View betContent;
	public TextView wonBalanceText;

	/**
	 * Gives both card views of the pair the same cell span and writes the params back so the
	 * layout sees the change; each card's params must be CellLayout.LayoutParams.
	 */
	public static void setCardsPosition(CardPair cardPair, int n, int n2)
	{
		View first = (CardView)cardPair.first;
		CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) first.getLayoutParams();
		layoutParams.spanX = n;
		layoutParams.spanY = n2;
		first.setLayoutParams(layoutParams);
		View second = (CardView)cardPair.second;
		CellLayout.LayoutParams layoutParams2 = (CellLayout.LayoutParams) second.getLayoutParams();
		layoutParams2.spanX = n;
		layoutParams2.spanY = n2;
		second.setLayoutParams(layoutParams2);
	}

	public final void setUserId(long l)
	{
		// On a real change the settings listener follows the human. The seat stops listening when
		// it held the current user and starts when it now does, so onValueChanged only reaches the
		// human's seat; e.g. current user 5 leaving for user 7 removes the listener and adds none.
		if (this.userId != l) {
			long currentUserId = this.fragment.getCurrentUserId();
			long oldUserId = this.userId;
			AppSettings settings = this.settings;
			if (oldUserId == currentUserId) {
				settings.removeListener(this);
			}
			if (l == currentUserId) {
				settings.addListener(this);
			}
			this.avatarView.setUserId(l);
			this.awardView.setUserId(l);
			this.careerLevelView.setUserId(l);
		}
		// Assigned only after the listener checks, which compare against the old id.
		if (this.userId != l) {
			this.userId = l;
		}
	}

	public final void showMessage(String string)
	{
		ViewPropertyAnimator viewPropertyAnimator;
		// null fades the message out, with TableAnimListener case 1 attached to that animation.
		if (string == null) {
			viewPropertyAnimator = this.messageText.animate().alpha(0.0f).setListener(new TableAnimListener(this, 1));
		} else {
			this.messageText.setText(string);
			viewPropertyAnimator = this.messageText.animate().alpha(1.0f).setListener(null);
			// Dropping any pending message 1 before posting again restarts the 3000 ms delay, so
			// only the latest message's delay runs.
			this.handler.removeMessages(1);
			this.handler.sendEmptyMessageDelayed(1, 3000L);
		}
		viewPropertyAnimator.start();
	}

	public final void animateDeal(boolean bl, long l, CompletionCallback completionCallback)
	{
		CardPair cardPair = this.cards.getCurrentPair();
		if (cardPair != null) {
			// true deals the first card of the current pair, false the second.
			View cardView = (CardView)(bl ? cardPair.first : cardPair.second);
			TPGameFragment fragment = this.fragment;
			long animDuration = fragment.getResources().getInteger(2131492872);
			View innerRootView = fragment.innerRootView;
			Point point = this.scratchPoint;
			// The start translation is the inner root's absolute position minus the card's, so
			// animating it to 0 carries the card from the root's corner to its own place.
			point.set(ViewUtils.getAbsoluteLeft(innerRootView) - ViewUtils.getAbsoluteLeft(cardView), ViewUtils.getAbsoluteTop(innerRootView) - ViewUtils.getAbsoluteTop(cardView));
			ViewUtils.correctOffset(point, innerRootView, cardView);
			ObjectAnimator moveAnimator = ObjectAnimator.ofPropertyValuesHolder(cardView,
					PropertyValuesHolder.ofFloat("translationX", point.x, 0.0f),
					PropertyValuesHolder.ofFloat("translationY", point.y, 0.0f));
			moveAnimator.setDuration(animDuration);
			int fadeDuration = fragment.getResources().getInteger(2131492869);
			int fadeDelay = fragment.getResources().getInteger(2131492870);
			Animator fadeAnimator = ObjectAnimator.ofFloat(cardView, "alpha", new float[]{0.0f, 1.0f}).setDuration(fadeDuration);
			fadeAnimator.setStartDelay(fadeDelay);
			// Spins from 180 to the card's own angle plus one turn; the int cast drops fractions,
			// so a rotation of 15.7 animates 180 to 375 and ends at 15 degrees.
			ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(cardView, "rotation",
					new float[]{180.0f, (int)(cardView.getRotation() % 360.0f) + 360.0f});
			rotateAnimator.setDuration(animDuration);
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.play(moveAnimator).with(fadeAnimator).with(rotateAnimator);
			// With a start delay the card is made transparent at once, so it does not show in
			// place before its deal begins; the fade then takes it from 0 to 1.
			if (l > 0L) {
				animatorSet.setStartDelay(l);
				cardView.setAlpha(0.0f);
			}
			// The callback runs as the listener's end action, and the set is played through the
			// fragment's animation queue rather than started here.
			MultiAnimatorListener listener = new VisibilityAnimatorListener(cardView, 7);
			listener.endAction = completionCallback;
			animatorSet.addListener(listener);
			fragment.animationQueue.play(animatorSet);
			return;
		}
		String deviceId = AppUtils.cachedDeviceId;
		// With no current pair nothing is animated and the callback runs at once, so a caller that
		// chains on it still continues.
		completionCallback.run();
	}

	public final void restoreTimer(TimerType timerType, Bundle bundle)
	{
		// Each timer type has its own nested bundle, keyed by the enum name; a missing one leaves
		// the timer untouched.
		BaseBundle timerBundle = bundle.getBundle("timerType" + timerType.name());
		if (timerBundle != null) {
			boolean isStarted = timerBundle.getBoolean("timerIsStarted");
			long duration = timerBundle.getLong("timerDuration");
			long millisUntilFinished = timerBundle.getLong("timerMillisUntilFinished");
			// A running timer restarts with the time already used and the full length: duration
			// 20000 with 12000 left passes 8000 and 20000, and 25 as the last argument.
			if (isStarted) {
				this.timers.startTimer(timerType.id, (int)(duration - millisUntilFinished), (int)duration, 25L);
				return;
			}
			// A saved timer that was not running is stopped only for MOVE; other types are left as
			// they are.
			if (timerType == TimerType.MOVE) {
				this.timers.stopTimer(timerType.id);
			}
		}
	}

	@Override
	public final void onValueChanged(Object object, String string)
	{
		// Settings changes are handed to the root view's message queue, so the work runs on the UI
		// thread whatever thread reported the change.
		this.rootLayout.post(new SwitchRunnable2(this, string, object, 19));
	}

	@Override
	public final void bindToPlaceIndex(int n, PlaceLayout placeLayout)
	{
		this.seatNumber = n;
		CellLayout.LayoutParams layoutParams = (CellLayout.LayoutParams) this.rootLayout.getLayoutParams();
		layoutParams.cellX = placeLayout.col;
		layoutParams.cellY = placeLayout.row;
		this.rootLayout.setLayoutParams(layoutParams);
		// Entries are read by position from the place's sparse array: keyAt gives the view id, and
		// valueAt gives its cell and flip flag.
		for (int i = 0; i < placeLayout.views.size(); i++) {
			PlaceInfo placement = (PlaceInfo) placeLayout.views.valueAt(i);
			int viewId = placeLayout.views.keyAt(i);
			View view = (View) this.viewsById.get(viewId, null);
			// A listed id with no view in viewsById is logged with the id in hex and skipped.
			if (view == null) {
				Log.d("xo6", "bindToPlaceIndex: view=null #" + Integer.toHexString(viewId));
			} else {
				CellLayout.LayoutParams viewParams = (CellLayout.LayoutParams) view.getLayoutParams();
				viewParams.cellX = placement.col;
				viewParams.cellY = placement.row;
				// views outside the root layout are positioned relative to the place
				if (view.getParent() != this.rootLayout) {
					viewParams.cellX += placeLayout.col;
					viewParams.cellY += placeLayout.row;
				}
				// Two ids get extra treatment: the bet view takes the flip flag and a fixed
				// background, and the message view gets a background chosen by the flag.
				if (viewId == 2131428515) {
					BetView betView = (BetView) view;
					betView.setFlipped(placement.flipped);
					betView.setBackgroundResource(2131230878);
				} else if (viewId == 2131427984) {
					int background;
					if (placement.flipped) {
						background = 2131231488;
					} else {
						background = 2131231489;
					}
					this.messageText.setBackgroundResource(background);
					CellLayout.LayoutParams messageParams = (CellLayout.LayoutParams) this.messageText.getLayoutParams();
					// Insets are mirrored with the background: unflipped gives 0.5 left and 2.5
					// right, flipped the reverse.
					if (background == 2131231489) {
						messageParams.leftInset = 0.5f;
						messageParams.rightInset = 2.5f;
					} else {
						messageParams.leftInset = 2.5f;
						messageParams.rightInset = 0.5f;
					}
					this.messageText.setLayoutParams(messageParams);
				}
				view.setLayoutParams(viewParams);
			}
		}
	}

	@Override
	public final void hideTimer(int n)
	{
		// Only timers 0 and 1 drive this seat's bar; other ids are ignored here, in updateTimer
		// and in showTimer.
		if (n != 1 && n != 0) {
			return;
		}
		this.timerBar.setVisibility(4);
	}

	@Override
	public final void updateTimer(int n, long l, long l2)
	{
		if (n != 1 && n != 0) {
			return;
		}
		// Drawable levels run from 0 to 10000, so the bar shows l as a share of l2, multiplied
		// first to keep precision: 5000 of 20000 gives 2500. l2 must not be 0.
		this.timerBar.getBackground().setLevel((int)(l * 10000L / l2));
	}

	@Override
	public final void bindServices(AppService2 appService2)
	{
		// A RemoteException from any getter is swallowed, and the bindings after the failing call
		// are left undone.
		try {
			ImageService imageService = appService2.getImageService();
			this.avatarView.setImageService(imageService);
			this.avatarView.setUserProfileService(appService2.getUserProfileService());
			this.awardView.setPlayerStatisticsService(appService2.getPlayerStatisticsService());
			this.awardView.setImageService(imageService);
			this.careerLevelView.setUserCareerService(appService2.getUserCareerService());
		} catch (RemoteException remoteException) {
		}
	}

	@Override
	public final void showTimer(int n, long l, long l2)
	{
		if (n != 1 && n != 0) {
			return;
		}
		this.timerBar.getBackground().setLevel((int)(l * 10000L / l2));
		this.timerBar.setVisibility(0);
	}

	@Override
	public final void updateFoldButton()
	{
		// With the flag set, a tournament seat's action button only loses its click handler. A
		// reserved seat (reservedSeat not -1) shows the button with listener case 0, any other
		// with case 1, and the avatar stops taking clicks. Without the flag the button is gone and
		// the avatar takes clicks with case 2.
		if (this.seated) {
			boolean hasReservedSeat = this.reservedSeat != -1;
			if (this.fragment.isTournament) {
				this.actionButton.setOnClickListener(null);
				this.actionButton.setClickable(false);
			} else if (hasReservedSeat) {
				this.actionButton.setVisibility(0);
				this.actionButton.setOnClickListener(new TableClickListener(this, 0));
			} else {
				this.actionButton.setVisibility(0);
				this.actionButton.setOnClickListener(new TableClickListener(this, 1));
			}
			this.avatarView.setOnClickListener(null);
			this.avatarView.setClickable(false);
			this.avatarView.setLongClickable(false);
		} else {
			this.actionButton.setVisibility(8);
			this.actionButton.setOnClickListener(null);
			this.actionButton.setClickable(false);
			this.avatarView.setOnClickListener(new TableClickListener(this, 2));
		}

		// forceLayout marks the root for a new measure on the next layout pass after these
		// visibility changes.
		this.rootLayout.forceLayout();
	}

	@Override
	public final void updateStatus()
	{
		boolean waiting = this.waiting;
		int color = 2131099956;
		int n;
		int level;
		// Flags are checked in priority order waiting, highlighted, timedOut, sitOut, so a seat
		// both highlighted and timed out shows the highlighted text. Only highlighted switches the
		// colour and uses background level 1.
		if (waiting) {
			n = 2131953153;
			level = 0;
		} else if (this.highlighted) {
			n = 2131953151;
			color = 2131099955;
			level = 1;
		} else if (this.timedOut) {
			n = 2131953155;
			level = 0;
		} else if (!this.sitOut) {
			n = 0;
			level = 0;
		} else {
			n = 2131953154;
			level = 0;
		}

		// 0 means no status: the text is cleared and the view hidden.
		String string = n == 0 ? null : this.fragment.getResources().getString(n);
		this.statusText.setText(string);
		ViewUtils.setVisible(this.statusText, string != null);
		this.statusText.getBackground().setLevel(level);
		TextView statusText = this.statusText;
		statusText.setTextColor(statusText.getResources().getColor(color));
	}

	public final void showFoldedHand(ArrayList arrayList)
	{
		this.setCards(arrayList);
		PlaceCards cardTable = this.cards;
		// A null hand shows the primary pair. A hand whose first card is Card.EMPTY shows the
		// secondary pair unopened, and any other hand is opened at once on the secondary pair.
		if (arrayList != null) {
			if (!Card.EMPTY.equals(arrayList.get(0))) {
				this.revealCards(false);
				return;
			}
			cardTable.setCurrentPair(this.secondaryCards);
			return;
		}
		cardTable.setCurrentPair(this.primaryCards);
	}

	public final void restoreState(Bundle bundle)
	{
		String string = bundle.getString("playerName");
		this.setPlaceEmpty(StringUtils4.isEmpty(string));
		// The saved player is restored only when the seated flag is clear after setPlaceEmpty.
		if (!this.seated) {
			long userId = bundle.getLong("userId");
			this.setUserId(userId);
			// For the human's seat the name comes from the current settings nick rather than the
			// saved one.
			if (userId == this.fragment.getCurrentUserId()) {
				this.setName(this.settings.nick);
			} else {
				this.setName(string);
			}
			this.restoreTimer(TimerType.MOVE, bundle);
			this.setCash(bundle.getLong("cash"));
			boolean sitOut = bundle.getBoolean("isSitOut");
			// sitOut and timedOut refresh the status only when the saved value differs from the
			// current one.
			if (this.sitOut != sitOut) {
				this.sitOut = sitOut;
				this.updateStatus();
			}
			bundle.getBoolean("sitOutFlag");
			boolean timedOut = bundle.getBoolean("isTimeOuted");
			if (this.timedOut != timedOut) {
				this.timedOut = timedOut;
				this.updateStatus();
			}
			this.setRebuy(bundle.getBoolean("isRebuy"));
			String string2 = bundle.getString("onlineStatus");
			OnlineStatus onlineStatus;
			if (string2 != null) {
				// valueOf throws for a name that is not an OnlineStatus constant; a missing key
				// gives null.
				onlineStatus = OnlineStatus.valueOf(string2);
			} else {
				onlineStatus = null;
			}
			if (this.onlineStatus != onlineStatus) {
				this.onlineStatus = onlineStatus;
			}
			ArrayList foldedHand = BundleUtils.getCardList(bundle, "foldedHand");
			boolean hasFoldedHand = foldedHand != null;
			if (this.hasFoldedHand != hasFoldedHand) {
				this.hasFoldedHand = hasFoldedHand;
			}
			// A saved folded hand is shown only on the human's seat and only when it has cards.
			// Both cards then get flip(false), the action label is cleared through the
			// out-of-range -1, and the highlight is dropped.
			if (hasFoldedHand && this.fragment.getCurrentUserId() == this.userId && !foldedHand.isEmpty()) {
				this.showFoldedHand(foldedHand);
				if (!this.hasFoldedHand) {
					this.hasFoldedHand = true;
				}
				CardPair cardPair = this.cards.getCurrentPair();
				((CardView) cardPair.first).flip(false);
				((CardView) cardPair.second).flip(false);
				this.setActionText(-1);
				this.setHighlighted(false);
			}
			this.dealer = bundle.getBoolean("isDealer");
		}
	}

	public final View hideViewById(int n)
	{
		View view = this.rootLayout.findViewById(n);
		if (view != null) {
			// INVISIBLE keeps the view's space in the layout; an id that is not found returns
			// null.
			view.setVisibility(4);
		}
		return view;
	}

	/**
	 * Finds a view of the place and lifts it from the place's cell into the table grid, so that
	 * it is drawn above the other places (bet, message, dealer button...); bindToPlaceIndex then
	 * adds the place's cell to its position.
	 */
	public final View findView(int id)
	{
		View view = this.rootLayout.findViewById(id);
		// Only a direct child of the root is moved, so a second call for the same id leaves the
		// view where it is and just returns it.
		if (view != null && view.getParent() == this.rootLayout) {
			this.rootLayout.removeView(view);
			this.layoutGrid.addView(view, view.getLayoutParams());
		}
		return view;
	}

	public final Animator getFlipAnimator()
	{
		// The overlay scales up from 0 with an overshoot, holds, then shrinks back to 0
		// accelerating; the hide step keeps the default duration.
		if (this.flipAnimator == null) {
			Resources resources = this.fragment.getResources();
			ObjectAnimator showAnimator = ObjectAnimator.ofPropertyValuesHolder(this.overlayView,
					PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f),
					PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f));
			showAnimator.setDuration(resources.getInteger(2131492946)).setInterpolator(new OvershootInterpolator());
			Animator hideAnimator = ObjectAnimator.ofPropertyValuesHolder(this.overlayView,
					PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.0f),
					PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.0f));
			hideAnimator.setInterpolator(new AccelerateInterpolator());
			// A single-value animator changes nothing and only spends its duration, giving the
			// hold between show and hide.
			ValueAnimator pauseAnimator = ValueAnimator.ofInt(0).setDuration(resources.getInteger(2131492945));
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playSequentially(showAnimator, pauseAnimator, hideAnimator);
			animatorSet.addListener(new TableAnimListener(this, 0));
			this.flipAnimator = animatorSet;
		}
		return this.flipAnimator;
	}

	public final void hideSpineView()
	{
		// Pending message 2 is dropped before hiding, so it is not delivered after this.
		this.handler.removeMessages(2);
		SpineController controller = this.spineController;
		SpineTask task = new SpineTask(5, controller, null);
		LibGdxTextureViewApplication libGdxTextureViewApplication = controller.application;
		// SpineTask case 5 is queued on the application's pendingRunnables under that list's lock
		// rather than run here.
		synchronized (libGdxTextureViewApplication.pendingRunnables) {
			libGdxTextureViewApplication.pendingRunnables.add(task);
		}
		this.spineView.setVisibility(4);
	}

	public final void animateChips(long delay, View from, int startX, int startY, boolean fadeFromOpaque, MultiAnimatorListener chipsListener, long chipsValue)
	{
		TPGameFragment fragment = this.fragment;
		ChipsPool pool = fragment.chipsPool;
		ChipsView chips = pool.acquire();
		chips.setValue(chipsValue);
		BetView betView = this.betView;
		// The chip lands at the bet view's left edge, or flush with its right edge when the bet
		// view is flipped.
		int betX = betView.flipped ? betView.getRight() - chips.getWidth() : betView.getLeft();
		// Vertically centred on the bet view: a bet 40 high and chips 24 high give an offset of 8.
		int offsetY = (this.betView.getHeight() - chips.getHeight()) / 2;
		int betY = this.betView.getTop() + offsetY;
		BetView betView2 = this.betView;
		Point point = this.scratchPoint;
		ViewUtils.computeOffset(point, betView2, chips);
		// computeOffset writes an offset between the two views into scratchPoint, and that offset
		// is added to the bet position to give the chip's target translation.
		int targetX = betX + point.x;
		int targetY = betY + point.y;
		int halfWidth = chips.getWidth() / 2;
		int halfHeight = chips.getHeight() / 2;
		ViewUtils.computeOffset(point, from, chips);
		// The source is the chip centred on startX and startY inside from, plus from's left and
		// top and the offset computed for from.
		int fromX = startX - halfWidth + point.x;
		float translationX = from.getLeft() + fromX;
		int fromY = startY - halfHeight + point.y;
		float translationY = from.getTop() + fromY;
		long duration = fragment.getResources().getInteger(2131492874);
		ViewPropertyAnimator animator = chips.animate();
		// true flies the chip from the source to the bet, and false the reverse.
		if (fadeFromOpaque) {
			chips.setTranslationX(translationX);
			chips.setTranslationY(translationY);
			animator.translationX(targetX).translationY(targetY);
		} else {
			chips.setTranslationX(targetX);
			chips.setTranslationY(targetY);
			animator.translationX(translationX).translationY(translationY);
		}
		animator.setDuration(duration);
		animator.setStartDelay(delay);
		ChipsAnimationListener chipsAnimationListener = new ChipsAnimationListener(new Animator.AnimatorListener[] { chipsListener }, pool, chips);
		AnimationQueue animationQueue = fragment.animationQueue;
		Animator.AnimatorListener[] listeners = { chipsAnimationListener };
		ArrayList runningAnimators = animationQueue.runningAnimators;
		// The animator is registered once in the queue's running list, and
		// AnimatorListenerDelegate wraps the listener that carries the pool and the chip view.
		if (!runningAnimators.contains(animator)) {
			runningAnimators.add(animator);
		}
		animator.setListener(new AnimatorListenerDelegate(animationQueue, animator, listeners));
		animator.start();
	}

	public final void revealCards(boolean bl)
	{
		CardPair cardPair;
		// true opens the primary pair with a flip animation on each card; false opens the
		// secondary pair at once by redrawing each card's image. Either way that pair becomes
		// current and the highlight is dropped.
		if (bl) {
			cardPair = this.primaryCards;
		} else {
			cardPair = this.secondaryCards;
		}
		this.cards.setCurrentPair(cardPair);
		if (bl) {
			CardView first = (CardView) cardPair.first;
			Animator animator = CardView.createFlipAnimator(first);
			first.setOpened(true);
			animator.start();
			CardView second = (CardView) cardPair.second;
			Animator animator2 = CardView.createFlipAnimator(second);
			second.setOpened(true);
			animator2.start();
		} else {
			((CardView) cardPair.first).setOpened(true);
			((CardView) cardPair.first).updateImage();
			CardView second = (CardView) cardPair.second;
			second.setOpened(true);
			second.updateImage();
		}
		this.setHighlighted(false);
	}

	public final void resetTurnState()
	{
		this.setHighlighted(false);
		this.setPulsing(false);
		View timerView = this.timerBar;
		// The timer bar's tag, if set, must be an ObjectAnimator; the bar is hidden first and a
		// running animator is cancelled.
		Animator animator = (ObjectAnimator) timerView.getTag();
		timerView.setVisibility(4);
		if (animator != null && animator.isRunning()) {
			animator.cancel();
		}
	}

	public final void setHighlighted(boolean bl)
	{
		// Only a real change refreshes the status.
		if (this.highlighted != bl) {
			this.highlighted = bl;
			this.updateStatus();
		}
	}

	public final void setBet(long value)
	{
		this.betView.setValue(value);
		// The value is always stored; a zero bet hides the view while keeping its space, and any
		// other value shows it formatted.
		if (value != 0L) {
			BetView betView = this.betView;
			betView.setText(StringUtils4.formatMoney(betView.getContext(), value));
			this.betView.setVisibility(0);
			return;
		}
		this.betView.setVisibility(4);
	}

	public final void setCash(long l)
	{
		this.cash = l;
		// The text is updated even when hidden, so a cash of 0 or less still holds its formatted
		// value.
		if (l > 0L) {
			this.moneyText.setVisibility(0);
		} else {
			this.moneyText.setVisibility(4);
		}
		TextView moneyText = this.moneyText;
		moneyText.setText(StringUtils4.formatMoney(moneyText.getContext(), l));
	}

	public final void setActionText(int n)
	{
		String string;
		// Only indexes 2 to 11 of the string array are shown; 0, 1, negatives such as the -1 that
		// restoreState passes, and 12 and up hide the label and clear its text.
		if (n > 1 && n < 12) {
			string = this.fragment.getResources().getStringArray(2130903050)[n];
			this.actionLabel.setVisibility(0);
		} else {
			this.actionLabel.setVisibility(4);
			string = null;
		}
		this.actionLabel.setText(string);
	}

	public final void setCards(ArrayList arrayList)
	{
		PlaceCards cardTable = this.cards;
		// null clears both stored cards and, when a pair is current, both card views.
		if (arrayList == null) {
			cardTable.firstCard = null;
			cardTable.secondCard = null;
			CardPair cardPair = (CardPair) cardTable.currentPair;
			if (cardPair != null) {
				((CardView) cardPair.first).setCard(null);
				((CardView) cardPair.second).setCard(null);
				return;
			}
		} else {
			// A non-null list must hold at least two cards; without a current pair only the stored
			// cards change.
			Card card = (Card) arrayList.get(0);
			Card card2 = (Card) arrayList.get(1);
			cardTable.firstCard = card;
			cardTable.secondCard = card2;
			CardPair cardPair = (CardPair) cardTable.currentPair;
			if (cardPair != null) {
				((CardView) cardPair.first).setCard(card);
				((CardView) cardPair.second).setCard(card2);
			}
		}
	}

	public final void setName(String string)
	{
		// An empty or null name hides the view, which keeps its space.
		if (StringUtils4.isEmpty(string)) {
			this.nameText.setVisibility(4);
		} else {
			this.nameText.setVisibility(0);
		}
		// non-breaking hyphen and space keep the name on one line
		this.nameText.setText(string != null ? string.replace('-', '\u2011').replace(' ', '\u00a0') : null);
	}

	public final void setCardsPlayed(boolean[] arrrbl)
	{
		CardPair cardPair = this.cards.getCurrentPair();
		if (cardPair != null) {
			CardView cardView = (CardView) cardPair.second;
			CardView cardView2 = (CardView) cardPair.first;
			// null marks both cards not played; otherwise elements 0 and 1 go to the first and
			// second card, so the array needs at least two.
			if (arrrbl == null) {
				cardView2.setCardPlayed(false);
				cardView.setCardPlayed(false);
				return;
			}
			cardView2.setCardPlayed(arrrbl[0]);
			cardView.setCardPlayed(arrrbl[1]);
		}
	}

	public final void setPulsing(boolean bl)
	{
		ViewUtils.setVisible(this.pulseView, bl);
		// The start and cancel calls are guarded, so a running pulse is not restarted and a
		// stopped one is not cancelled again.
		if (bl) {
			if (!this.pulseAnimator.isStarted()) {
				this.pulseAnimator.start();
			}
		} else {
			if (this.pulseAnimator.isStarted()) {
				this.pulseAnimator.cancel();
			}
		}
	}
}
