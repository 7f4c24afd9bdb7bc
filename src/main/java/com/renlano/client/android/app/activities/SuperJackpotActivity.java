/*
 * Runs the super jackpot screen. It has a main scene with four item cards and a mega-bonus scene
 * with a fortune wheel; both are inflated into one scene root and switched with 500 ms fades.
 * setItems binds each card by item id 1..n and drives a shared action timer. It then opens the
 * wheel scene when the selected item has free spins, or the main scene otherwise. Each item with a
 * content code gets one BuyContentFragment, kept in buyFragments by item id, and item prices are
 * looked up in prices by the same id. These maps and the items list are read under the activity's
 * lock. A spin uses a free spin through a non-cancelable dialog while session updates are paused;
 * otherwise it starts a purchase for the selected item.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Fade;
import androidx.transition.Transition;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.AppService2;
import unnamed.AppSettings;
import unnamed.BuySpinsCallback;
import unnamed.CareerService;
import unnamed.ChipsBalanceListener;
import unnamed.DialogBuilder;
import unnamed.GiftInfoListener;
import unnamed.HideViewListener;
import unnamed.ImageService;
import unnamed.ItemClickListener;
import unnamed.ItemPriceCallback;
import unnamed.LinkPatterns;
import unnamed.ListUtils;
import unnamed.LogUtils;
import unnamed.MegaBonusInfoListener;
import unnamed.MessageHandlerTask;
import unnamed.PaymentSystemPriceProto;
import unnamed.RoyalMegaBonus;
import unnamed.SceneAction;
import unnamed.SceneHolder;
import unnamed.SoundPlayer;
import unnamed.SoundUtils;
import unnamed.SpinAnimationAction;
import unnamed.SpinFinishedAction;
import unnamed.StringUtils4;
import unnamed.StrokeSpan;
import unnamed.TransitionUtils2;
import unnamed.ViewUtils;
import unnamed.VisibilityHelper;
import unnamed.WheelAdapter;
import unnamed.WheelAnimationListener;

public class SuperJackpotActivity extends BaseAppServiceActivity implements ChipsBalanceListener, GiftInfoListener {

	public ViewGroup sceneRoot;
	public SceneHolder mainScene;
	public SceneHolder megaBonusScene;
	/**
	 * Card views in order item1..item4; the card for item id i is at index i - 1.
	 */
	public View[] itemViews;
	public SoundPlayer soundPlayer;
	public WheelVerticalView wheel;
	public WheelAdapter wheelAdapter;
	public ObjectAnimator wheelAnimator;
	public ImageService imageService;
	public CareerService service3;
	/**
	 * Sound resource ids resolved by name in onCreate and preloaded into soundPlayer.
	 */
	public int wheelSoundId;
	public int wheelEndSoundId;
	/**
	 * While true, the spin button and both back paths are ignored.
	 */
	public boolean isAnimating;
	public TimerView actionTimer;
	public TextView chipsLabel;
	public TextView spinLabel;
	public final Random random = new Random();
	/**
	 * Holds IRoyalMegaBonusInfo entries whose message is a RoyalMegaBonus; it is read under the
	 * activity lock.
	 */
	public ArrayList items;
	/**
	 * Item id, matched against RoyalMegaBonus.id, that the wheel header, the buy label and the
	 * spin button act on.
	 */
	public int selectedItem;
	/** Set when the items should be bound again once the spin button works again (TaskRunnable3 kind 28). */
	public boolean needsRefresh;

	/**
	 * At most one BuyContentFragment per item id, created lazily in bindItem.
	 */
	public final SparseArray buyFragments = new SparseArray();
	/**
	 * IPaymentSystemPrice per item id, read through findPrice.
	 */
	public final SparseArray prices = new SparseArray();
	public final MegaBonusInfoListener listener = new MegaBonusInfoListener(this);

	@Override
	public final void onServiceBound(AppService2 appService) {
		super.onServiceBound(appService);
		try {
			imageService = appService.getImageService();
			service3 = appService.getCareerService();
			// A RemoteException on an earlier call skips this registration.
			service3.addMegaBonusListener(listener);
		} catch (RemoteException e) {
		}
	}

	@Override
	public final void onServiceUnbound() {
		try {
			service3.removeMegaBonusListener(listener);
		} catch (RemoteException e) {
		}
		// The fields are cleared even when unregistering throws.
		service3 = null;
		imageService = null;
		super.onServiceUnbound();
	}

	@Override
	public final void onValueChanged(Object messageResource, String message) {
		// The update is posted to the UI thread, because views change in response.
		runOnUiThread(new MessageHandlerTask(this, message, messageResource, 18));
	}

	/**
	 * Synchronized with bindItem's fragment creation on the same lock. If no fragment exists yet
	 * for the item (no content code, or the item is not bound yet), nothing happens.
	 */
	public final synchronized void requestBuySpins(int itemId) {
		BuyContentFragment buyContentFragment = (BuyContentFragment) buyFragments.get(itemId);
		if (buyContentFragment != null) {
			buyContentFragment.buy(new BuySpinsCallback(0));
		}
	}

	public final synchronized IPaymentSystemPrice findPrice(int itemId) {
		return (IPaymentSystemPrice) prices.get(itemId);
	}

	/**
	 * Formats with the shared number format; a layout without that child is skipped.
	 */
	public static void formatText(View itemLayout, int childId, int value) {
		TextView childView = (TextView) itemLayout.findViewById(childId);
		if (childView != null) {
			childView.setText(StringUtils4.numberFormat.format(value));
		}
	}

	/**
	 * Linear scan by id that returns null when items is null or no entry matches.
	 */
	public final synchronized RoyalMegaBonus findItemInfo(int itemId) {
		if (items != null) {
			for (Iterator iterator = items.iterator(); iterator.hasNext();) {
				IRoyalMegaBonusInfo itemInfo = (IRoyalMegaBonusInfo) iterator.next();
				if (((RoyalMegaBonus) itemInfo.message).id == itemId) {
					return (RoyalMegaBonus) itemInfo.message;
				}
			}
		}
		return null;
	}

	/**
	 * False when the selected item is unknown.
	 */
	public final boolean hasFreeSpins() {
		RoyalMegaBonus itemInfo = findItemInfo(selectedItem);
		return itemInfo != null && itemInfo.freeSpins > 0;
	}

	/**
	 * The field is always replaced. Binding happens only after the activity is created and when
	 * the list is non-empty.
	 */
	public final void setItems(ArrayList newItems) {
		items = newItems;
		if (created && (newItems != null) && !newItems.isEmpty()) {
			// Ids run from 1 upward. The size is re-read under the lock on each pass, so a
			// concurrent replacement of items changes where the loop stops. Item i binds to
			// itemViews[i - 1], so ids are limited to the four card views.
			for (int i = 1; ; i++) {
				int size;
				synchronized (this) {
					size = (items != null) ? items.size() : 0;
				}
				if (i > size) {
					break;
				}
				View itemLayout = itemViews[i - 1];
				RoyalMegaBonus itemInfo = findItemInfo(i);
				if (itemInfo != null) {
					bindItem(i, itemLayout, itemInfo);
					// Only the sjp_item4 badge and the single actionTimer exist, so any item with
					// an action time drives them. A time of 0 hides the badge and stops the timer.
					// A positive time shows the badge and starts the countdown, and
					// HideViewListener hides the badge again when it ends.
					if (itemInfo.hasActionTime) {
						long time = itemInfo.actionTime;
						View action4Label = mainScene.view.findViewById(R.id.sjp_item4_action);
						if (action4Label != null) {
							action4Label.setVisibility((time > 0) ? View.VISIBLE : View.INVISIBLE);
							if (time > 0) {
								TextView actionTimerLabel = (TextView) action4Label.findViewById(R.id.sjp_item4_action_timer);
								actionTimer.setTimerLabel(actionTimerLabel);
								actionTimer.setOnTimeIsOverListener(new HideViewListener(action4Label, 0));
								actionTimer.start(time, true);
							} else {
								actionTimer.stop();
							}
						}
					}
				} else {
					LogUtils.logValue(i, "Can't find info for item ", "SuperJackpotActivity");
				}
			}
			updateWheelHeader();
			// When the wheel scene is already visible, the scenes are left as they are.
			if (megaBonusScene == null || !megaBonusScene.isShown()) {
				if (megaBonusScene != null && hasFreeSpins()) {
					// The show-wheel action goes through pendingRunnables. The queue is drained
					// onto the UI thread only while the app is in the foreground; otherwise the
					// action stays queued.
					SceneAction showMegaBonusAction = new SceneAction(this, 1);
					pendingRunnables.add(showMegaBonusAction);
					while (app.isAppInForeground()) {
						Runnable r = (Runnable) pendingRunnables.poll();
						if (r == null) {
							break;
						}
						runOnUiThread(r);
					}
				} else if (!mainScene.isShown()) {
					showMainScene();
				}
			}
		}
	}

	/** Binds the items held again, so the screen shows their latest state. */
	public final void reload() {
		setItems(items);
	}

	@Override
	public final void onWheelStop() {
		wheelAdapter.reset();
	}

	public final void showMainScene() {
		// The wheel scene's lights are hidden before fading back to the main scene.
		if (megaBonusScene != null && megaBonusScene.isShown()) {
			VisibilityHelper.hide(megaBonusScene.view.findViewById(R.id.mainLight));
			VisibilityHelper.hide(megaBonusScene.view.findViewById(R.id.auxLight));
		}
		Transition transition = new Fade(Fade.IN);
		transition.setDuration(500L);
		TransitionUtils2.go(mainScene, transition);
	}

	/**
	 * Refreshes the wheel header and buy label before the fade, so the scene opens with current
	 * data. Also plays the opening sound.
	 */
	public final void showMegaBonusScene() {
		if ((megaBonusScene != null) && !megaBonusScene.isShown()) {
			updateWheelHeader();
			updateBuySpinsLabel();
			SoundUtils.playSound(app, "mega_bonus_open_mega_bonus");
			Transition transition = new Fade(Fade.IN);
			transition.setDuration(500L);
			TransitionUtils2.go(megaBonusScene, transition);
		}
	}

	/**
	 * Picks the card button from item state. With free spins, for example 3, it shows the spin
	 * label with 3. With no spins but a known price, it shows a buy label with the price's
	 * quantity. With neither, the button is hidden. Price labels appear only with the buy label.
	 */
	public final void bindItem(int itemId, final View itemLayout, RoyalMegaBonus itemInfo, IPaymentSystemPrice price) {
		TextView btn = (TextView) ViewUtils.bindClick(itemLayout, R.id.sjp_item_btn, new ItemClickListener(this, itemId, 1));
		if (btn != null) {
			int freeSpins = itemInfo.freeSpins;
			boolean hasSpins = (freeSpins > 0);
			boolean hasPrice = (price != null);
			boolean btnVisible;
			if (hasSpins) {
				btn.setText(getString(R.string.mega_bonus_machine_btn_spin_many, freeSpins));
				btnVisible = true;
			} else if (hasPrice) {
				int spins = (price != null) ? ((PaymentSystemPriceProto) price.message).quantity : 0;
				btn.setText(getString(R.string.mega_bonus_item_btn_buy_spins, String.valueOf(spins)));
				btnVisible = true;
			} else {
				btnVisible = false;
			}
			ViewUtils.setVisible(btn, btnVisible);
			boolean showPrice = btnVisible && !hasSpins;

			TextView priceLabelRolloutView = (TextView) itemLayout.findViewById(R.id.sjp_item_price_regular);
			TextView priceLabelDiscountedView = (TextView) itemLayout.findViewById(R.id.sjp_item_price_discount);
			// Both price labels are hidden first, so a rebind clears any label from earlier state.
			ViewUtils.setVisible(priceLabelRolloutView, false);
			ViewUtils.setVisible(priceLabelDiscountedView, false);
			if (showPrice && priceLabelRolloutView != null && priceLabelDiscountedView != null) {
				String priceStr = price.formatPrice(this);
				boolean isDiscounted = itemInfo.hasDiscount;
				if (isDiscounted) {
					int discount = itemInfo.discount;
					// With Play SKU details, the amount is in micros, so the divisor is 100000000;
					// otherwise the divisor is 10000. Example: 1990000 micros with discount 150
					// gives 1990000 * 150 / 100000000 = 2.985, that is 150 percent of the current
					// price. The product is computed in float and then widened to double.
					long priceAtomic = (price.skuDetails != null) ? price.skuDetails.getOriginalPriceAmountMicros() : ((PaymentSystemPriceProto) price.message).amount;
					int priceMultiplier = (price.skuDetails != null) ? 100000000 : 10000;
					// Price before the discount, shown struck through next to the current one
					double originalCost = priceAtomic * (float) discount / priceMultiplier;
					String originalCostStr = StringUtils4.numberFormat.format(originalCost);
					String priceDiscountedLabel = getString(R.string.super_jackpot_discount_price_label, originalCostStr, priceStr);
					Drawable strikeLine = priceLabelDiscountedView.getContext().getResources().getDrawable(R.drawable.super_jackpot_item_price_stroke_line);
					StrokeSpan strokeSpan = new StrokeSpan(strikeLine, 1, true);
					strokeSpan.color = getResources().getColor(R.color.super_jackpot_old_price_text_color);
					// StrokeSpan draws the line drawable across the old price, in the old-price
					// colour.
					CharSequence spanned = StringUtils4.formatWithSpans(priceDiscountedLabel, null, false, strokeSpan);
					priceLabelDiscountedView.setText(spanned);
					priceLabelDiscountedView.setVisibility(View.VISIBLE);
				} else {
					priceLabelRolloutView.setText(getString(R.string.super_jackpot_regular_price_label, priceStr));
					priceLabelRolloutView.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Uses the server image when the item has an image id and the image service is bound.
	 * Otherwise the drawable's level itemId - 1 selects the card background. The layout must
	 * contain sjp_item_bg.
	 */
	public final void bindItem(int itemId, View itemLayout, RoyalMegaBonus itemInfo) {
		ImageServiceView bgImage = (ImageServiceView) itemLayout.findViewById(R.id.sjp_item_bg);
		if (itemInfo.hasImageId && imageService != null) {
			bgImage.setImageService(imageService);
			bgImage.setImageId(itemInfo.imageId);
		} else {
			bgImage.getDrawable().setLevel(itemId - 1);
		}
		TextView itemTitle = (TextView) itemLayout.findViewById(R.id.sjp_item_title);
		if (itemTitle != null && itemInfo.hasTitle) {
			itemTitle.setText(itemInfo.title.toUpperCase());
		}
		// Values are sorted ascending into value1..value3, with any extra values ignored. The hint
		// shows the second-smallest value, so it appears only when there are at least two.
		if (itemInfo.values.size() > 0) {
			ArrayList valuesList = new ArrayList(itemInfo.values);
			Collections.sort(valuesList);
			int value1 = (Integer) valuesList.get(0);
			formatText(itemLayout, R.id.sjp_item_value1, value1);
			if (valuesList.size() > 1) {
				int value2 = (Integer) ListUtils.getAt(1, valuesList);
				formatText(itemLayout, R.id.sjp_item_value2, value2);
				if (valuesList.size() > 2) {
					int value3 = (Integer) ListUtils.getAt(2, valuesList);
					formatText(itemLayout, R.id.sjp_item_value3, value3);
				}
				TextView info = (TextView) itemLayout.findViewById(R.id.sjp_item_info);
				if (info != null) {
					info.setText(getString(R.string.mega_bonus_item_hint, StringUtils4.numberFormat.format(value2)));
					info.setVisibility(View.VISIBLE);
				}
			}
		}
		bindItem(itemId, itemLayout, itemInfo, findPrice(itemId));
		// The lookup and append run under the same lock as requestBuySpins. Each item id gets its
		// fragment only once. The fragment is added without a view under a tag built from the
		// content code, and commitAllowingStateLoss lets this run after state is saved.
		synchronized (SuperJackpotActivity.this) {
			BuyContentFragment buySpinsFragment = (BuyContentFragment) buyFragments.get(itemId);
			if (buySpinsFragment == null) {
				final String contentCode = itemInfo.contentCode;
				if (!StringUtils4.isEmpty(contentCode)) {
					Log.d("SuperJackpotActivity", "Creating buySpinsFragment for content: " + contentCode);
					buySpinsFragment = BuyContentFragment.newInstance(contentCode, false);
					buyFragments.append(itemId, buySpinsFragment);
					buySpinsFragment.priceListener = new ItemPriceCallback(this, contentCode, itemId);
					FragmentManager fm = getFragmentManager();
					FragmentTransaction fragmentTransaction = fm.beginTransaction();
					fragmentTransaction.add(buySpinsFragment, "buySpinsFragment:" + contentCode).commitAllowingStateLoss();
				}
			}
		}
	}

	/**
	 * The label text is refreshed only when a price is known. The label is shown only when there
	 * is a price and the selected item has no free spins.
	 */
	public final void updateBuySpinsLabel() {
		IPaymentSystemPrice price = findPrice(selectedItem);
		if (price != null) {
			int spins = (price != null) ? ((PaymentSystemPriceProto) price.message).quantity : 0;
			String priceLabel = price.formatPrice(this);
			ViewUtils.setChildText(megaBonusScene.view, R.id.buySpinsLabel, getString(R.string.mega_bonus_machine_buy_spins_label, String.valueOf(spins), priceLabel));
		}
		boolean buySpinsVisible = price != null && !hasFreeSpins();
		View buySpinsLabel = megaBonusScene.view.findViewById(R.id.buySpinsLabel);
		if (buySpinsLabel != null) {
			ViewUtils.showOrHide(buySpinsLabel, buySpinsVisible);
		}
	}

	/**
	 * A negative amount hides the label, but the text and the tag holding the raw amount are still
	 * set.
	 */
	public final void setChipsAmount(long chips) {
		ViewUtils.showOrHide(chipsLabel, chips >= 0);
		chipsLabel.setText(LinkPatterns.linkify(this, getString(R.string.mega_bonus_chips_amount_label, StringUtils4.numberFormat.format(chips))));
		chipsLabel.setTag(Long.valueOf(chips));
	}

	/**
	 * The header shows the plain spin text for 0 or 1 free spins and the counted text above 1. The
	 * wheel background level is the item id minus one.
	 */
	public final void updateWheelHeader() {
		RoyalMegaBonus itemInfo = findItemInfo(selectedItem);
		if (itemInfo != null) {
			int freeSpins = itemInfo.freeSpins;
			String spinLabelText = (freeSpins > 1) ? getString(R.string.mega_bonus_machine_btn_spin_many, freeSpins) : getString(R.string.mega_bonus_machine_btn_spin);
			spinLabel.setText(spinLabelText);
			ImageView wheelBgImageView = (ImageView) megaBonusScene.view.findViewById(R.id.fortuneWheelBg);
			wheelBgImageView.getDrawable().setLevel(itemInfo.id - 1);
			if (itemInfo.hasTitle) {
				((TextView) megaBonusScene.view.findViewById(R.id.fortuneWheelTitle)).setText(getString(R.string.super_jackpot_wheel_spin_machine_title, itemInfo.title.toUpperCase()));
			}
			if (megaBonusScene.isShown() && hasFreeSpins()) {
				updateBuySpinsLabel();
			}
		}
	}

	@Override
	public final void onWheelStopped(AbstractWheel wheel) {
		// wheel.b is the index where the wheel stopped; the won value is read from the adapter's
		// values at that index.
		int wonValue = (Integer) wheelAdapter.values.get(wheel.b);

		WheelAdapter wheelAdapter = this.wheelAdapter;
		int selectedItem = wheel.b;
		WheelAnimationListener listener = new WheelAnimationListener(this, wonValue, 1);
		// Sets the adapter's highlight on the stopped index and attaches the win listener to its
		// animator. Notifying the observers makes the wheel redraw with the highlight.
		wheelAdapter.wheel = wheel;
		wheelAdapter.highlightedIndex = selectedItem;
		wheelAdapter.highlightAnimator.addListener(listener);
		List <DataSetObserver> observers = wheelAdapter.observers;
		if (observers != null) {
			for (DataSetObserver observer : observers) {
				observer.onChanged();
			}
		}

		int soundId = wheelEndSoundId;
		// The end sound plays only when sound is enabled in the app.
		if (SoundUtils.isEnabled(app)) {
			soundPlayer.play(soundId, null, 0, 500, 0.33F);
		}
	}

	@Override
	public void onBackButtonPressed(View v) {
		// Back is ignored during a spin. From the wheel scene it returns to the main scene, and
		// otherwise it behaves as usual.
		if (isAnimating) {
			return;
		}
		if (megaBonusScene.isShown()) {
			showMainScene();
			return;
		}
		super.onBackButtonPressed(v);
	}

	@Override
	public final void onBackPressed() {
		if (isAnimating) {
			return;
		}
		if (megaBonusScene.isShown()) {
			showMainScene();
			return;
		}
		super.onBackPressed();
	}

	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.btn_spin) {
			if (isAnimating) {
				return;
			}
			// Session updates are paused before the non-cancelable spin dialog; SpinFinishedAction
			// receives the same settings object. Without free spins, the button starts a purchase
			// instead.
			if (hasFreeSpins()) {
				final AppSettings settings = app.getSessionCache();
				settings.setUpdatesEnabled(false);
				SpinAnimationAction onSpinAnimationEndAction = new SpinAnimationAction(this, handler, selectedItem);
				DialogBuilder wheelSpinAction = new DialogBuilder(getFragmentManager(), onSpinAnimationEndAction, null);
				wheelSpinAction.cancelable = Boolean.FALSE;
				wheelSpinAction.onComplete = (new SpinFinishedAction(this, settings, false, 8));
				wheelSpinAction.show();
			} else {
				requestBuySpins(selectedItem);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both sounds are loaded before the layout, so they are ready for the first spin.
		wheelSoundId = app.getPaymentConfig().getResourceId("snd", "snd_mega_bonus_wheel");
		wheelEndSoundId = app.getPaymentConfig().getResourceId("snd", "snd_mega_bonus_wheel_end");
		soundPlayer = new SoundPlayer(this.app, 1, false);
		soundPlayer.load(wheelSoundId);
		soundPlayer.load(wheelEndSoundId);

		setContentView(R.layout.super_jackpot);

		sceneRoot = (ViewGroup) findViewById(R.id.sjp_scene_root);

		AppSettings settings = app.getSessionCache();
		chipsLabel = (TextView) findViewById(R.id.cashChips);
		// The chips label follows session updates through this listener, which onDestroy removes.
		settings.addListener(this);
		setChipsAmount(settings.totalChips);
		actionTimer = (TimerView) findViewById(R.id.actionTimer);

		ViewGroup sceneView = sceneRoot;
		// Both scenes inflate into sceneRoot. The main scene is built first, because itemViews
		// comes from its layout.
		View mainView = ViewUtils.inflate(this, R.layout.super_jackpot_scene_main, sceneView);
		mainScene = new SceneHolder(sceneView, mainView);
		View item1 = mainView.findViewById(R.id.sjp_item1);
		View item2 = mainScene.view.findViewById(R.id.sjp_item2);
		View item3 = mainScene.view.findViewById(R.id.sjp_item3);
		View item4 = mainScene.view.findViewById(R.id.sjp_item4);
		itemViews = new View[] { item1, item2, item3, item4 };

		sceneView = sceneRoot;
		// Both scenes inflate into the same root, and TransitionUtils2 switches between them.
		View machineView = ViewUtils.inflate(this, R.layout.mega_bonus_scene_mega_bonus, sceneView);
		megaBonusScene = new SceneHolder(sceneView, machineView);
		// The spin button's label is spinLabel, which updateWheelHeader rewrites.
		spinLabel = (TextView) ViewUtils.bindClick(machineView, R.id.btn_spin, this);
		megaBonusScene.onDone = new SceneAction(this, 0);
	}

	@Override
	public final void onDestroy() {
		app.getSessionCache().removeListener(this);
		// Updates are turned back on here, so a spin that paused them cannot leave them off after
		// the screen is gone.
		app.getSessionCache().setUpdatesEnabled(true);
		soundPlayer.release();
		if (wheelAnimator != null) {
			wheelAnimator.cancel();
			wheelAnimator = null;
		}
		super.onDestroy();
	}
}
