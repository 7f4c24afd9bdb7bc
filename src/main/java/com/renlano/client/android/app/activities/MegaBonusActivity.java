/*
 * Runs a bonus screen with two scenes that share one root and swap by fade: a main scene with
 * three simple item cards and a mega bonus card, and a wheel scene with a fortune wheel and a spin
 * button. Once the career service is bound, gift info reaches onGiftInfoChanged through
 * serviceListener. That method sets each card's state, the wheel values, the labels and which
 * scene shows. The busy flag, changed only through setBusy, blocks back navigation and spins and
 * keeps the wheel items fixed. A free spin opens a non-cancelable card dialog that holds back
 * session updates until onDestroy turns them on again.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.transition.Fade;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.TimerView;

import java.util.List;
import java.util.Random;

import unnamed.ViewUtils;
import unnamed.MegaBonusInfo;
import unnamed.SoundPlayer;
import unnamed.PaymentSystemPriceProto;
import unnamed.AppService2;
import unnamed.SceneCallback;
import unnamed.MultiModeHandler;
import unnamed.LinkPatterns;
import unnamed.GiftInfoListener;
import unnamed.DialogBuilder;
import unnamed.VisibilityHelper;
import unnamed.WheelAnimationListener;
import unnamed.IntentFactory;
import unnamed.WheelAdapter;
import unnamed.ScreenCallbacks;
import unnamed.SceneHolder;
import unnamed.TaggedWrapper;
import unnamed.PrizeInfo;
import unnamed.StringUtils4;
import unnamed.TransitionUtils2;
import unnamed.ConfirmListener;
import unnamed.ServiceCallbacks;
import unnamed.MegaBonusListener;
import unnamed.ChipsBalanceListener;
import unnamed.CardTable;
import unnamed.AppSettings;
import unnamed.ClickListener2;
import unnamed.CareerService;
import unnamed.SoundUtils;
import unnamed.SpinRequest;
import unnamed.SwitchRunnable2;

public class MegaBonusActivity
        extends BaseAppServiceActivity
        implements ServiceCallbacks, ChipsBalanceListener, GiftInfoListener, ScreenCallbacks {

    public final Random random = new Random();
    public ViewGroup sceneRoot;
    public SceneHolder mainScene, megaBonusScene;
    public View[] simpleItemViews;
    public View megaBonusItemView;
    public WheelVerticalView wheelView;
    public WheelAdapter wheelAdapter;
    public TextView spinButton;
    public ObjectAnimator spinAnimator;
    /**
     * When true, back presses and the spin button are ignored and onGiftInfoChanged keeps the
     * current wheel adapter; it is written only by setBusy.
     */
    public boolean busy;
    public ObjectAnimator superJackpotAnimator;
    public View superJackpotButton;
    public TextView cashChipsLabel;
    public TextView spinFrameButton;
    public TimerView giftTimer;
    /**
     * Resolved by resource name from the payment config in onCreate and preloaded into
     * soundPlayer; only the end sound is played here, in onWheelStopped.
     */
    public int wheelSoundId, wheelEndSoundId;
    public SoundPlayer soundPlayer;
    /**
     * Added lazily by onGiftInfoChanged, and only when the bonus has a non-empty buy code and the
     * layout has no super jackpot button; while null, buy clicks and result forwarding do nothing.
     */
    public BuyContentFragment buySpinsFragment;

    /**
     * Holds the latest gift info that hasFreeSpins and onGiftTimerUpdate read; its callbacks point
     * at this activity only between onServiceBound and onServiceUnbound.
     */
    public MegaBonusListener serviceListener;

    // services
    public CareerService gameService;

    public final MultiModeHandler multiModeHandler = new MultiModeHandler(this, 11);

    /** Timer callbacks */
    @Override
    public void onGiftTimerUpdate() {
        // Returns without work until the activity counts as created, because giftTimer is only
        // assigned in onCreate.
        if (!created) {
            return;
        }
        IGiftInfo giftInfo = serviceListener.giftInfo;
        if (giftInfo == null) {
            return;
        }
        // Restarts the countdown from the time the latest gift info reports as left.
        giftTimer.start(giftInfo.getRemainingMillis(), true);
    }

    /** Timer callbacks */
    @Override
    public void onTimerRefresh() {
        if (!created) {
            return;
        }
        giftTimer.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are also handed to the buy-spins fragment when one exists, since purchases go
        // through it.
        super.onActivityResult(requestCode, resultCode, data);
        if (buySpinsFragment != null) {
            buySpinsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, so the field is non-null for anything the base setup
        // triggers; onServiceBound and hasFreeSpins use it without a null check.
        serviceListener = new MegaBonusListener();
        super.onCreate(savedInstanceState);
        wheelSoundId = app.getPaymentConfig().getResourceId("snd", "snd_mega_bonus_wheel");
        wheelEndSoundId = app.getPaymentConfig().getResourceId("snd", "snd_mega_bonus_wheel_end");
        soundPlayer = new SoundPlayer(app, 1, false);
        soundPlayer.load(wheelSoundId);
        soundPlayer.load(wheelEndSoundId);
        setContentView(R.layout.mega_bonus);

        sceneRoot = (ViewGroup) findViewById(R.id.scene_root);

        AppSettings settings = app.getSessionCache();
        cashChipsLabel = (TextView) findViewById(R.id.cashChips);
        // Registers for balance changes, then seeds the label with the current total so it is
        // filled before the first change arrives.
        settings.addListener(this);
        setCashChips(settings.totalChips);

        giftTimer = (TimerView) findViewById(R.id.giftInfoTimer);

        // Both scenes are inflated into the same sceneRoot; TransitionUtils2 later decides which
        // one is shown.
        mainScene = new SceneHolder(sceneRoot, ViewUtils.inflate(this, R.layout.mega_bonus_scene_main, sceneRoot));
        simpleItemViews = new View[] {
                mainScene.view.findViewById(R.id.simpleItem1),
                mainScene.view.findViewById(R.id.simpleItem2),
                mainScene.view.findViewById(R.id.simpleItem3) };
        megaBonusItemView = mainScene.view.findViewById(R.id.megaBonus);
        ViewUtils.setClickListener(mainScene.view, R.id.btn_buy_spins, this);
        spinFrameButton = (TextView) ViewUtils.setClickListener(mainScene.view, R.id.btn_spin_frame, this);

        View megaBonusSceneView = ViewUtils.inflate(this, R.layout.mega_bonus_scene_mega_bonus, sceneRoot);
        megaBonusScene = new SceneHolder(sceneRoot, megaBonusSceneView);
        spinButton = (TextView) ViewUtils.setClickListener(megaBonusSceneView, R.id.btn_spin, this);
        megaBonusScene.onDone = new SceneCallback(this, 7);
        // The wheel tells this screen when it starts and stops turning (GiftInfoListener).
        wheelView = (WheelVerticalView) megaBonusSceneView.findViewById(R.id.fortuneWheel);
        wheelView.addScrollingListener(this);

        // SUPER JACKPOT
        superJackpotButton = mainScene.view.findViewById(R.id.btnSuperJackpot);
        // The super jackpot button is optional in the layout, and its presence changes behaviour
        // elsewhere: no buy fragment, no buy label, no main-scene price labels, and a return to
        // the main scene when spins run out.
        if (superJackpotButton != null) {
            superJackpotButton.setOnClickListener(this);

            // The casts assume a state-list background whose second child is a layer drawable; any
            // other background throws ClassCastException here.
            StateListDrawable background = (StateListDrawable) superJackpotButton.getBackground();
            DrawableContainer.DrawableContainerState drawableContainerState =
                    (DrawableContainer.DrawableContainerState) background.getConstantState();
            if (drawableContainerState != null) {
                Drawable[] children = drawableContainerState.getChildren();
                if ((children != null) && (children.length >= 2)) {
                    LayerDrawable stateHovered = (LayerDrawable) children[1];
                    Drawable normal2 = stateHovered.findDrawableByLayerId(R.id.normal2);
                    if (normal2 != null) {
                        // Pulses the alpha of the normal2 layer from 0 to 100 and back every 300
                        // ms, with no end, until onDestroy cancels it.
                        superJackpotAnimator = ObjectAnimator.ofInt(normal2, "alpha", new int[] { 0, 100 });
                        superJackpotAnimator.setDuration(300);
                        superJackpotAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                        superJackpotAnimator.setRepeatCount(ObjectAnimator.INFINITE);
                        superJackpotAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                }
            }
            if ((superJackpotAnimator != null) && !superJackpotAnimator.isRunning()) {
                superJackpotAnimator.start();
            }
        }
    }

    @Override
    public void onBackButtonPressed(View v) {
        // While busy, back is ignored. On the wheel scene with no free spins left, back returns to
        // the main scene; otherwise it leaves the screen.
        if (busy) {
            return;
        }
        if (megaBonusScene.isShown() && !hasFreeSpins()) {
            showMainScene();
        } else {
            super.onBackButtonPressed(v);
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as onBackButtonPressed, applied to the system back key.
        if (busy) {
            return;
        }
        if (megaBonusScene.isShown() && !hasFreeSpins()) {
            showMainScene();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from balance changes so the session cache stops calling setCashChips on a
        // destroyed activity.
        app.getSessionCache().removeListener(this);
        // openPrizeDialog holds the session updates back; they come through again when leaving.
        app.getSessionCache().setUpdatesEnabled(true);
        soundPlayer.release();

        // Animators are cancelled so they stop driving views after the screen is gone; the spin
        // animator reference is also dropped.
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
        if (superJackpotAnimator != null) {
            superJackpotAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onServiceBound(AppService2 gameService) {
        super.onServiceBound(gameService);
        // A RemoteException is swallowed, so gameService may already be set even when the listener
        // was never registered.
        try {
            this.gameService = gameService.getCareerService();
            serviceListener.setCallbacks(this);
            this.gameService.addListener(serviceListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public void onServiceUnbound() {
        try {
            // Callbacks are cleared first, so no further events reach this activity even if
            // removeListener fails.
            serviceListener.callbacks = null;
            if (gameService != null) {
                gameService.removeListener(serviceListener);
            }
        } catch (RemoteException e) {
        }
        gameService = null;
        super.onServiceUnbound();
    }

    @Override
    public void onValueChanged(final Object event, final String serviceName) {
        // Service events may come in off the UI thread, so they are reposted to it before any view
        // is touched.
        runOnUiThread(new SwitchRunnable2(this, serviceName, event, 6));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_buy_spins) {
            if (buySpinsFragment != null) {
                buySpinsFragment.buy(new SpinRequest(8));
            }
        } else if (id == R.id.btn_spin) {
            // A spin uses a free spin through the prize dialog when one is left; otherwise it
            // starts a purchase, but only if a buy fragment exists.
            if (!busy) {
                if (hasFreeSpins()) {
                    // if free spins exists - use it instead
                    openPrizeDialog(null, spinAction);
                } else if (buySpinsFragment != null) {
                    buySpinsFragment.buy(new SpinRequest(8));
                }
            }
        } else if (id == R.id.btn_spin_frame) {
            showMegaBonusScene();
        } else if (id == R.id.btnSuperJackpot) {
            startActivity(IntentFactory.create("ACTION_SHOW_SUPERJACKPOT"));
        }
    }

    /**
     * Open prize dialog card
     * @param card
     */
    public void openPrizeDialog(View card, PrizeInfo prize) {
        // The prize card dialog is not cancelable and holds the session updates back; card is null
        // when opened from the spin button.
        AppSettings sessionCache = app.getSessionCache();
        // The dialog confirms through a ConfirmListener built on this activity and the bound
        // service; CardTable receives the prize, the card and the session cache it holds back.
        ConfirmListener confirmListener = new ConfirmListener(this, service);
        sessionCache.setUpdatesEnabled(false);
        DialogBuilder dialog = new DialogBuilder(getFragmentManager(), confirmListener, null);
        dialog.cancelable = Boolean.FALSE;
        CardTable cardFlipDialog = new CardTable();
        cardFlipDialog.activity = this;
        cardFlipDialog.prize = prize;
        cardFlipDialog.card = card;
        cardFlipDialog.settings = sessionCache;
        dialog.content = cardFlipDialog;
        dialog.show();
    }

    public void setCashChips(long chips) {
        // A negative balance hides the label, though its text and tag are still set; the tag keeps
        // the raw count as a Long.
        ViewUtils.setVisible(cashChipsLabel, chips >= 0);
        cashChipsLabel.setText(
                LinkPatterns.linkify(this, getString(R.string.mega_bonus_chips_amount_label, StringUtils4.NUMBER_FORMAT.format(chips))));
        cashChipsLabel.setTag(Long.valueOf(chips));
    }

    @Override
    public void onPriceReceived(IPaymentSystemPrice price) {
        String spinsCount = null;
        String spinsCostText = null;
        // A null price leaves the wheel-scene buy label as it was, but it makes both main-scene
        // labels below gone, because their text becomes null.
        if (price != null) {
            // Example: a price with quantity 5 gives spinsCount "5", and the cost text comes from
            // the price's own formatting.
            spinsCount = String.valueOf(((PaymentSystemPriceProto) price.message).quantity);
            spinsCostText = price.formatPrice(this);
            ViewUtils.setText(megaBonusScene.view, R.id.buySpinsLabel,
                    getString(R.string.mega_bonus_machine_buy_spins_label, spinsCount, spinsCostText));
        }

        // With a super jackpot button, only the wheel-scene label is updated.
        if (superJackpotButton != null) {
            return;
        }

        ViewUtils.setTextOrGone(mainScene.view, R.id.megaBonusSpinsCostLabel,
                (spinsCostText != null) ? getString(R.string.mega_bonus_item_spins_cost_label, spinsCostText) : null);
        ViewUtils.setTextOrGone(mainScene.view, R.id.btn_buy_spins,
                (spinsCount != null) ? getString(R.string.mega_bonus_item_btn_buy_spins, spinsCount) : null);
    }

    @Override
    public void onGiftInfoChanged(IGiftInfo giftInfo) {
        if (!created || (giftInfo == null)) {
            return;
        }

        MegaBonusInfo megaBonusInfo = (MegaBonusInfo) giftInfo.message;

        // The fragment is added once, without a container, under the tag "buySpinsFragment";
        // commitAllowingStateLoss lets this happen even after the activity state was saved.
        if (buySpinsFragment == null) {
            String buyCode = megaBonusInfo.buyCode;
            if (!StringUtils4.isEmpty(buyCode) && (superJackpotButton == null)) {
                buySpinsFragment = BuyContentFragment.newInstance(buyCode, false);
                getFragmentManager().beginTransaction()
                        .add(buySpinsFragment, "buySpinsFragment")
                        .commitAllowingStateLoss();
            }
        }

        // Ready once no time is left; zero or a negative remainder both count as ready.
        boolean readyToSpin = giftInfo.getRemainingMillis() <= 0;
        int itemNum = megaBonusInfo.itemCount;
        int currentItem = megaBonusInfo.currentIndex;
        // The mega bonus is the last index. Example: itemCount 4 with currentIndex 3 is the mega
        // bonus, while indexes 0 to 2 are the three simple cards.
        boolean isMegaBonusItem = (currentItem == itemNum - 1);
        for (int i = 0; i < simpleItemViews.length; i++) {
            View item = simpleItemViews[i];

            // Prize value
            ViewUtils.setText(item, R.id.prizeInfo,
                    getString(R.string.mega_bonus_simple_item_prize_info, StringUtils4.formatAmount(this, 3, megaBonusInfo.amount)));

            // The state value selects what each card shows: 3 for cards already passed, 2 for the
            // current card when ready, 1 for the current card still counting down, and 0 for later
            // cards. Example: currentIndex 1, not ready, gives states 3, 1 and 0.
            int state = 0;
            if (i < currentItem) {
                state = 3;
            } else if (i == currentItem) {
                state = readyToSpin ? 2 : 1;
            } else {
                state = 0;
            }

            // Item state
            View stateView = item.findViewById(R.id.state);
            View readyLabel = item.findViewById(R.id.readyLabel);
            // Two layout variants are handled: cards with a ready label toggle separate views, and
            // cards without one set the state as the level of the state view's background.
            if (readyLabel != null) {
                ViewUtils.setVisibleInvisible(stateView, state == 3);
                ViewUtils.setVisibleInvisible(readyLabel, state == 2);
            } else if (stateView != null) {
                stateView.getBackground().setLevel(state);
            }
            // Item disabled overlay
            ViewUtils.setVisible(item.findViewById(R.id.itemDisabledLayer), state == 0);
            // Consume button
            View chipsPack = item.findViewById(R.id.chipsPack);
            View.OnClickListener consumeAction = new ClickListener2(2, this, chipsPack);
            View btnConsume = item.findViewById(R.id.btn_consume);
            if (btnConsume != null) {
                btnConsume.setOnClickListener(consumeAction);
            }
            ViewUtils.setVisible(btnConsume, state == 2);
            TextView timerLabel = (TextView) item.findViewById(R.id.timerLabel);
            // The ready sound plays only when this card's timer label is still visible from the
            // last update and the card is now ready, which means it just finished counting down.
            // The label is hidden a few lines below, so the sound is not repeated.
            if (!paused && (timerLabel.getVisibility() == View.VISIBLE) && (state == 2)) {
                SoundUtils.playSound(app, "snd_mega_bonus_simple_item_ready");
            }
            // Only the card that is counting down binds its label to giftTimer.
            if (state == 1) {
                giftTimer.setTimerLabel(timerLabel);
                timerLabel.setVisibility(View.VISIBLE);
            } else {
                timerLabel.setVisibility(View.INVISIBLE);
            }
        }

        List<Integer> values = megaBonusInfo.values;
        // Start values for the min/max scan; with an empty list they stay Integer.MAX_VALUE and
        // Integer.MIN_VALUE and are formatted as they are.
        int minValue = Integer.MAX_VALUE;
        int maxValue = Integer.MIN_VALUE;
        for (int value : values) {
            if (minValue > value) {
                minValue = value;
            }
            if (maxValue < value) {
                maxValue = value;
            }
        }

        // The wheel shows the values; a turning wheel keeps its items until it stops.
        if (!busy && (wheelAdapter == null || !values.equals(wheelAdapter.values))) {
            // List equals compares element by element, so an update with the same values keeps the
            // wheel as it is.
            wheelAdapter = new WheelAdapter(this, values, values);
            wheelView.setViewAdapter(wheelAdapter);
        }

        // Mega bonus item
        TextView value1 = (TextView) megaBonusItemView.findViewById(R.id.value1);
        if (value1 != null) {
            value1.setText(StringUtils4.NUMBER_FORMAT.format(minValue));
        }
        TextView value2 = (TextView) megaBonusItemView.findViewById(R.id.value2);
        // The second value label shows the element at index 2, and only when the list has more
        // than two values.
        if ((value2 != null) && (values.size() > 2)) {
            value2.setText(StringUtils4.NUMBER_FORMAT.format(values.get(2)));
        }
        TextView timerLabel = (TextView) megaBonusItemView.findViewById(R.id.timerLabel);
        TextView hintText = (TextView) megaBonusItemView.findViewById(R.id.hint);
        TextView spinFrameHintText = (TextView) megaBonusItemView.findViewById(R.id.spin_frame_hint);
        View spinFrame = megaBonusItemView.findViewById(R.id.spin_frame);
        // Before the mega bonus is reached, its card shows a hint with the largest wheel value and
        // hides the timer and the spin frame.
        if (!isMegaBonusItem) {
            hintText.setText(getString(R.string.mega_bonus_item_hint, StringUtils4.formatAmount(this, 3, maxValue)));
            hintText.setVisibility(View.VISIBLE);
            timerLabel.setVisibility(View.INVISIBLE);
            ViewUtils.setVisibleInvisible(spinFrame, false);
        } else {
            // Example: 3 spins left gives the plural label with 3; 1 or 0 spins left gives the
            // plain label.
            String btnSpinLabel = megaBonusInfo.spinsLeft > 1
                    ? getString(R.string.mega_bonus_machine_btn_spin_many, megaBonusInfo.spinsLeft)
                    : getString(R.string.mega_bonus_machine_btn_spin);
            spinButton.setText(btnSpinLabel);
            hintText.setVisibility(View.INVISIBLE);
            if (readyToSpin) {
                // The buy label is shown only when no free spins are left and there is no super
                // jackpot button.
                boolean isBuyLabelShouldShown = !hasFreeSpins() && (superJackpotButton == null);
                ViewUtils.setVisible(megaBonusScene.view.findViewById(R.id.buySpinsLabel), isBuyLabelShouldShown);
                // A countdown that was visible here just ended while the screen is active, so only
                // a sound plays. If the screen is paused or the timer was already hidden, as on
                // the first update, the wheel scene opens at once instead.
                if (!paused && (timerLabel.getVisibility() == View.VISIBLE)) {
                    SoundUtils.playSound(app, "snd_mega_bonus_mega_bonus_item_ready");
                } else {
                    showMegaBonusScene();
                }
                timerLabel.setVisibility(View.INVISIBLE);
                if (spinFrameHintText != null) {
                    spinFrameHintText.setText(getString(R.string.mega_bonus_item_hint, StringUtils4.formatAmount(this, 3, maxValue)));
                }
                if (spinFrameButton != null) {
                    spinFrameButton.setText(btnSpinLabel);
                }
                ViewUtils.setVisibleInvisible(spinFrame, true);
            } else {
                giftTimer.setTimerLabel(timerLabel);
                timerLabel.setVisibility(View.VISIBLE);
                ViewUtils.setVisibleInvisible(spinFrame, false);
            }
        }

        // On the first update neither scene is shown yet, so the main scene is brought in.
        if (!megaBonusScene.isShown() && !mainScene.isShown()) {
            showMainScene();
        }
    }

    public void setBusy(boolean busy) {
        // The spin button is synced on every call, even when busy does not change.
        spinButton.setEnabled(!busy);
        if (this.busy != busy) {
            this.busy = busy;
            // On leaving busy, the buy label is recalculated. With a super jackpot button and no
            // free spins left, the screen goes back to the main scene.
            if (!busy) {
                ViewUtils.setVisible(megaBonusScene.view.findViewById(R.id.buySpinsLabel),
                                     !hasFreeSpins() && (superJackpotButton == null));
                if (!hasFreeSpins() && (superJackpotButton != null)) {
                    showMainScene();
                }
            }
        }
    }

    public boolean hasFreeSpins() {
        IGiftInfo giftInfo = serviceListener.giftInfo;
        // False until the first gift info arrives.
        return (giftInfo != null) ? (((MegaBonusInfo) giftInfo.message).spinsLeft > 0) : false;
    }

    // SHOW SCENES

    public void showMainScene() {
        // The wheel scene's lights are hidden before it is faded out.
        if (megaBonusScene.isShown()) {
            VisibilityHelper.hide(megaBonusScene.view.findViewById(R.id.mainLight));
            VisibilityHelper.hide(megaBonusScene.view.findViewById(R.id.auxLight));
        }
        Fade enter = new Fade(Fade.IN);
        enter.setDuration(500);
        TransitionUtils2.runTransition(mainScene, enter);
    }

    public void showMegaBonusScene() {
        // Returns without work if the wheel scene is already shown, so the open sound is not
        // replayed.
        if (!megaBonusScene.isShown()) {
            SoundUtils.playSound(app, "mega_bonus_open_mega_bonus");
            Fade enter = new Fade(Fade.IN);
            enter.setDuration(500);
            TransitionUtils2.runTransition(megaBonusScene, enter);
        }
    }

    /**
     * Passed as the prize when a free spin is used from the spin button.
     */
    public final TaggedWrapper spinAction = new TaggedWrapper(this, 18);

    @Override
    public void onWheelStopped(AbstractWheel wheel) {
        // select showing item
        int value = (Integer) wheelAdapter.values.get(wheel.b);
        // The value at the wheel's stop position is handed to the listener, which is attached to
        // the adapter's highlight animator; the adapter also stores the wheel and the index it
        // highlights.
        WheelAnimationListener listener = new WheelAnimationListener(this, value, 0);
        wheelAdapter.wheel = wheel;
        wheelAdapter.highlightedIndex = wheel.b;
        wheelAdapter.highlightAnimator.addListener(listener);
        // notify the wheel that the adapter data changed
        List observers = wheelAdapter.observers;
        // DataSetObserver.onChanged makes attached views read the adapter again, so they pick up
        // the new highlight index.
        if (observers != null) {
            for (DataSetObserver observer : (List<DataSetObserver>) observers) {
                observer.onChanged();
            }
        }

        // The end sound plays only while sound is enabled in the app settings.
        if (SoundUtils.isEnabled(app)) {
            soundPlayer.play(wheelEndSoundId, null, 0, 500, 0.33f);
        }
    }

    @Override
    public void onWheelStop() {
        // Calls reset on the adapter whose highlight fields onWheelStopped sets; this needs an
        // adapter already built by onGiftInfoChanged.
        wheelAdapter.reset();
    }
}
