/*
 * Displays one playing card, showing its face or a back drawable depending on whether it is open,
 * and dims or fades it with a colour-matrix filter. The constructor reads the back from
 * android:src, the face-id table from a ResourcesLists field named by an attribute, the filter
 * mode and strength, and an optional starting card. setCard and setOpened change state, and
 * updateImage turns that state into a picture. flip and createFlipAnimator tint the card during a
 * turn and clear the tint when the animator ends.
 */
package com.renlano.client.android.app.views;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.calsatix.client.android.app.texaspoker.R;
import com.renlano.client.android.app.utils.ResourcesLists;

import java.lang.reflect.Field;

import unnamed.AppUtils;
import unnamed.Card;
import unnamed.DescriptorUtils;
import unnamed.StringUtils4;

public class CardView extends ImageView {
	public boolean opened = false;
	public final Drawable backDrawable;
	public final int[] resIds;
	public Card card;
	public final int filterMode;
	/**
	 * Row-major 4x5 colour matrix that halves red, green and blue and keeps alpha. Entries 0, 6
	 * and 12 are the colour scales the constructor may replace.
	 */
	public final float[] darkenMatrix = new float[] {
			0.5f, 0, 0, 0, 0, // R
			0, 0.5f, 0, 0, 0, // G
			0, 0, 0.5f, 0, 0, // B
			0, 0, 0, 1f, 0 }; // A
	/**
	 * Keeps the colours and scales alpha by entry 18, which the constructor may replace.
	 */
	public final float[] transparentMatrix = new float[] {
			1f, 0, 0, 0, 0, // R
			0, 1f, 0, 0, 0, // G
			0, 0, 1f, 0, 0, // B
			0, 0, 0, 0.5f, 0 }; // A

	public CardView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray b = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.src }, defStyle, 0);
		try {
			backDrawable = b.getDrawable(0);
		} finally {
			b.recycle();
		}
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardView, defStyle, 0);
		try {
			String listName = a.getString(9);
			if (listName == null) {
				listName = "CARDS";
			}
			// the resource id list is a public int[] field of ResourcesLists, looked up by name
			int[] ids = null;
			try {
				// getField finds only public fields, so the table must be a public static int[].
				// On any failure resIds stays null.
				Field field = ResourcesLists.class.getField(listName);
				if (field != null) {
					ids = (int[]) field.get(null);
				}
			} catch (Exception e) {
				Log.e(ResourcesLists.tag, "Can't find the list of resources with the given name: \"" + listName + "\"", e);
			}
			resIds = ids;
			// The attribute is 1-based, so its default of 1 picks the first element of the values
			// array.
			filterMode = DescriptorUtils.values(2)[a.getInteger(15, 1) - 1];
			if (a.hasValue(16)) {
				float factor = a.getFloat(16, 0.5f);

				if (filterMode == 1) {
					// The factor replaces the red, green and blue scales in darken mode, or the
					// alpha scale in transparent mode; any other mode ignores it.
					darkenMatrix[0] = darkenMatrix[6] = darkenMatrix[12] = factor;
				} else if (filterMode == 2) {
					transparentMatrix[18] = factor;
				}
			}
			if (a.hasValue(18)) {
				setOpened(a.getBoolean(18, false));
			}
			if (a.hasValue(17)) {
				applyColorFilter(a.getBoolean(17, false));
			}
			String cardString = a.getString(2);
			if (!StringUtils4.isEmpty(cardString)) {
				Card c = cardFromString(cardString);
				if (c != null) {
					setCard(c);
				}
			}
		} finally {
			a.recycle();
		}
		// With no card after setup, the view hides and closes itself, just as setCard does for
		// null.
		if (card == null) {
			setVisibility(View.INVISIBLE);
			setOpened(false);
			clearAnimation();
			clearColorFilter();
		}
		updateImage();
	}

	public void flip(boolean opened) {
		// Only a flip from open to open skips the tint.
		if (!this.opened || !opened) {
			applyColorFilter(true);
		}
		// Only opening runs the animator. flip itself changes neither the opened flag nor the
		// image.
		if (opened) {
			Animator animator = AnimatorInflater.loadAnimator(getContext(), 2130837506);
			animator.setTarget(this);
			animator.addListener(new AnimatorListener() {

				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					applyColorFilter(false);

					setFocusable(!false);
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}
			});
			animator.start();
		}
	}

	public static ObjectAnimator createFlipAnimator(final CardView view) {
		int duration = view.getResources().getInteger(2131492876);

		// Turning to 90 degrees puts the card edge-on, and one reverse repeat turns it back to 0,
		// so the whole run lasts twice the resource duration.
		ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", 0, 90);
		animator.setDuration(duration);
		animator.setRepeatMode(Animation.REVERSE);
		animator.setRepeatCount(1);
		animator.addListener(new AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				view.applyColorFilter(false);

				view.setFocusable(!false);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});

		// The back is set as soon as the animator is built, not when it runs.
		view.setImageDrawable(view.backDrawable);

		return animator;
	}

	public void updateImage() {
		if (opened) {
			if (card != null && !card.equals(Card.EMPTY)) {
				// The index into resIds is suit * 13 + value - 2, so the queen of hearts, suit 3
				// and value 12, gives 39 + 10 = 49.
				int suit = card.suit * 13;
				int value = card.value - 2;
				setImageResource(resIds[suit + value]);
				return;
			}
			setImageDrawable(null);
			Log.e("CardView", "Fake card can't be opened");
		} else {
			setImageDrawable(backDrawable);
		}
	}

	public void applyColorFilter(boolean selected) {
		if (selected) {
			float[] matrix = null;
			switch (DescriptorUtils.ordinal(filterMode)) {
			case 0:
				matrix = darkenMatrix;
				break;
			case 1:
				matrix = transparentMatrix;
				break;
			default:
			}
			setColorFilter(new ColorMatrixColorFilter(matrix));
		} else {
			clearColorFilter();
		}
	}

	public static Card cardFromString(String card) {
		int suit = 0;
		int value = 0;

		// The last character is the suit and the rest is the value, so "10s" splits into "10" and
		// "s" and becomes suit 0, value 10. An empty string makes substring throw.
		String suitStr = card.substring(card.length() - 1, card.length());
		String valueStr = card.substring(0, card.length() - 1);

		if (suitStr.charAt(0) == 's') {
			suit = 0;
		} else if (suitStr.charAt(0) == 'c') {
			suit = 1;
		} else if (suitStr.charAt(0) == 'd') {
			suit = 2;
		} else if (suitStr.charAt(0) == 'h') {
			suit = 3;
		} else {
			Log.w("CardView", "Wrong suite of card: " + card + " | " + suitStr);
			return null;
		}

		if (valueStr.equals("J")) {
			value = 11;
		} else if (valueStr.equals("Q")) {
			value = 12;
		} else if (valueStr.equals("K")) {
			value = 13;
		} else if (valueStr.equals("A")) {
			value = 14;
		} else {
			// Stays -1 when parsing fails, so an empty value, as in "s", falls into the error
			// branch and returns null.
			int intValue = -1;
			try {
				intValue = Integer.parseInt(valueStr);
			} catch (NumberFormatException e) {
				// skip
			}
			if (intValue >= 2 && intValue <= 10) {
				value = intValue;
			} else {
				Log.w("CardView", "Wrong value of card: " + card + " | " + valueStr);
				return null;
			}
		}
		return new Card(suit, value);
	}

	public void setCard(Card card) {
		boolean cardChanged = !AppUtils.equalsNullSafe(this.card, card);
		if (cardChanged) {
			this.card = card;
			if (card == null) {
				setVisibility(View.INVISIBLE);
				setOpened(false);
				clearAnimation();
				clearColorFilter();
			} else {
				setVisibility(View.VISIBLE);
			}
			updateImage();
		}
	}

	public void setCardPlayed(boolean played) {
		// The played state only matters for an open card: played clears the tint, and unplayed
		// applies the selected filter.
		if (!opened) {
			return;
		}
		if (played) {
			clearColorFilter();
		} else {
			applyColorFilter(true);
		}
	}

	/**
	 * Only the flag changes here; the picture follows on the next updateImage call.
	 */
	public void setOpened(boolean opened) {
		if (this.opened != opened) {
			this.opened = opened;
		}
	}
}
