/*
 * Manages the five table card views and the pot view of a game fragment. The constructor finds the
 * views by tag and clears every card without animation. animateCards with show true fades the
 * cards from last to first, staggering their starts, and attaches the callback to the first card's
 * animator. setCardWithAnimation decides for each card whether to show it, animate it or clear it.
 * updatePot sums the pot amounts and sets the pot view's text, value and visibility.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.renlano.client.android.app.activities.TPGameFragment;
import com.renlano.client.android.app.views.BetView;
import com.renlano.client.android.app.views.CardView;

public final class TableCardsController {
	public final TPGameFragment fragment;
	public long cardDelay;
	public long flipDuration;
	public long tableDelay;
	public final Card[] cards;
	public final CardView[] cardViews;
	public boolean hasPendingDeal;
	public final BetView potView;
	public long cardStartTime;
	/** The table's blinds and ante, as the table data last gave them. */
	public long smallBlind;
	public long bigBlind;
	public long ante;
	/** The human's cards are mucked, not shown, when the hand is lost. */
	public boolean autoMuck;

	public TableCardsController(TPGameFragment fragment) {
		this.cards = new Card[5];
		this.cardViews = new CardView[5];
		this.fragment = fragment;
		View root = fragment.getView();
		int i = 0;

		while (true) {
			CardView[] views = cardViews;
			// Tags run from table_card_1 to table_card_5. Once all five are bound, the pot view is
			// looked up and every card is cleared.
			if (i >= views.length) {
				potView = (BetView) root.findViewWithTag("pot0");
				animateCards(false, null);
				return;
			}

			int next = i + 1;
			views[i] = (CardView) root.findViewWithTag("table_card_" + next);
			cardViews[i].setOpened(false);
			i = next;
		}
	}

	public final void animateCards(boolean show, Runnable callback) {
		Card[] cards = this.cards;
		int length = cards.length;
		if (show) {
			int duration = this.fragment.getResources().getInteger(2131492936);
			int index = length - 1;
			long delay = 0L;

			while (true) {
				if (index < 0) {
					return;
				}

				CardView view = this.cardViews[index];
				ObjectAnimator alphaObjectAnimator = ObjectAnimator.ofInt(view, "alpha", 255, 0);
				alphaObjectAnimator.setInterpolator(new LinearInterpolator());
				alphaObjectAnimator.setDuration((long) duration);
				alphaObjectAnimator.addListener(new ViewAnimatorListener(view, 2));
				this.setCardWithAnimation(index, null, alphaObjectAnimator, delay);
				// Each card starts half a fade after the one before. With a 300 ms fade the delays
				// are 0, 150, 300, 450 and 600 ms, from the fifth card to the first.
				delay += (long) (duration / 2);
				if (index == 0 && callback != null) {
					alphaObjectAnimator.addListener(new CardAnimatorListener(callback, view));
				}

				--index;
			}
		} else {
			for (int i = length - 1; i >= 0; --i) {
				this.setCardWithAnimation(i, null, null, 0L);
			}

		}
	}

	public final void updatePot(Bundle pots) {
		long[] tablePotsData = pots.getLongArray("tablePotsData");
		int length;
		// A missing array counts as no pots, giving a total of zero.
		if (tablePotsData != null) {
			length = tablePotsData.length;
		} else {
			length = 0;
		}

		long total = 0L;

		for (int i = 0; i < length; ++i) {
			// The running total is kept as a long.
			total = total + tablePotsData[i];
		}

		long pot = total;
		BetView view = potView;
		view.setText(StringUtils4.formatChips(view.getContext(), pot));
		potView.setValue(pot);
		view = potView;
		short visibility;
		// A zero or negative total uses visibility 4 and any positive total uses 0; text and value
		// are set in both cases.
		if (pot <= 0L) {
			visibility = 4;
		} else {
			visibility = 0;
		}

		view.setVisibility(visibility);
	}

	public final void setCardWithAnimation(int index, Card card, ObjectAnimator animator, long delay) {
		CardView view = this.cardViews[index];
		// With a card, a closed view is revealed by the animator after the delay, or opened at
		// once if there is no animator; an already open view just plays the animator instantly.
		// Without a card, an open view runs the animator after the delay. Otherwise any animator
		// plays instantly and the card is cleared.
		if (card != null) {
			view.setCard(card);
			if (!view.opened) {
				if (animator != null) {
					view.setVisibility(4);
					animator.addListener(new CardAnimatorListener(1, this, view));
					view.postDelayed(new DelayedCardAction(view, animator), delay);
				} else {
					view.setOpened(true);
					view.updateImage();
				}
			} else if (animator != null) {
				animator.setDuration(0L);
				animator.setStartDelay(0L);
				animator.start();
			}
		} else if (view.opened && animator != null) {
			view.postDelayed(new DelayedCardAction(animator, view), delay);
		} else {
			if (animator != null) {
				animator.setDuration(0L);
				animator.setStartDelay(0L);
				animator.start();
			}

			view.setCard(null);
		}
	}
}
