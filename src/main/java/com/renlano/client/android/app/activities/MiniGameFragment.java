/*
 * Shared base for minigame fragments. It keeps a stake clamped to a range derived from the session
 * chips balance, using two parallel tables, and enables betting only when the balance covers the
 * smallest stake. On binding, it subscribes a listener made by the subclass to the minigame
 * service and reposts service events to the activity thread. Subclasses supply the listener and
 * the game name, and may override the onStakeChanged and setBetEnabled hooks.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.BaseApplication;

import java.util.Arrays;

import unnamed.CashierClickListener;
import unnamed.ViewUtils;
import unnamed.SoundPlayer;
import unnamed.AppService2;
import unnamed.ServiceEventRunnable;
import unnamed.MiniGameEventListener;
import unnamed.SubscribeAction;
import unnamed.MiniGameService;
import unnamed.ChipsBalanceListener;
import unnamed.TagLogger;

/**
 * Base class for all minigame fragments
 */
public abstract class MiniGameFragment
        extends AppServiceFragment
        implements View.OnClickListener, ChipsBalanceListener {

    public BaseApplication app;
    public final TagLogger logger = new TagLogger("MINI");
    public MiniGameService gameService;
    public MiniGameEventListener eventListener;
    /**
     * Parallel to stakeLevels, with the same 13 entries: the step at index i is the increment used
     * at or above level i. The final 0 stops stepping at the top level.
     */
    public static final long[] stakeSteps =
            new long[] {1000, 2000, 5000, 10000, 20000, 50000, 100000, 200000, 500000, 1000000, 2000000, 5000000, 0};
    /**
     * Must stay ascending, because Arrays.binarySearch runs on it; the first entry is the smallest
     * stake and the last is the cap.
     */
    public static final long[] stakeLevels =
            new long[] {1000, 10000, 30000, 100000, 200000, 500000, 1000000, 2000000, 5000000,
                        10000000, 20000000, 50000000, 100000000};
    public long stake;

    public SoundPlayer soundPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The app is taken before super.onCreate so it is ready for the listener registration
        // below.
        app = getBaseApplication();
        super.onCreate(savedInstanceState);
        app.getSessionCache().addListener(this);
        soundPlayer = new SoundPlayer(app, 4, true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setClickListener(view, R.id.btn_open_cashier, new CashierClickListener(this, 6));
        // Seeds the stake, since the initial 0 is raised to the minimum by setStake.
        onChipsChanged(getBaseApplication().getSessionCache().totalChips);
    }

    @Override
    public void onDestroy() {
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        getBaseApplication().getSessionCache().removeListener(this);
        super.onDestroy();
    }

    public void onChipsChanged(long value) {
        // The passed balance is ignored; setStake reads the total again and clamps the current
        // stake to it.
        setStake(stake);
    }

    public void setStake(long newValue) {
        long stakeMin = stakeLevels[0];
        long chips = app.getSessionCache().totalChips;
        // Example: with 25000 chips, the search returns -3, and the two steps below turn it into
        // index 1 (level 10000, step 2000). The loop then raises the maximum to 24000, because
        // 26000 would exceed the balance.
        int index = Arrays.binarySearch(stakeLevels, chips);
        if (index < 0) {
            // index of the largest level not above the chips balance
            index = index + 1;
            index = -index - 1;
            // A balance below 1000 gives index 0, and one above the top level gives index 12,
            // whose step of 0 skips the loop.
            index = Math.min(index, stakeLevels.length - 1);
            index = Math.max(index, 0);
        }
        long stackMax = stakeLevels[index];
        long stepSize = stakeSteps[index];
        if (stepSize > 0) {
            while (stepSize + stackMax <= chips) {
                stackMax += stepSize;
            }
        }
        stackMax = Math.min(stackMax, stakeLevels[stakeLevels.length - 1]);
        newValue = Math.min(newValue, stackMax);
        newValue = Math.max(newValue, stakeMin);
        if (stake != newValue) {
            stake = newValue;
            onStakeChanged();
        }
        // Betting is disabled when the balance is under 1000, even though the stake never drops
        // below 1000.
        setBetEnabled(canAffordMinStake());
    }

    public void onStakeChanged() {

    }

    public boolean canAffordMinStake() {
        long minStake = stakeLevels[0];
        long chips = getBaseApplication().getSessionCache().totalChips;
        return chips >= minStake;
    }

    public void setBetEnabled(boolean enabled) {

    }

    public void offsetStake(boolean increase) {
        int index;
        // A decrease looks up stake minus 1, so on an exact level it uses the step below. Example:
        // a stake of 10000 going down searches 9999, gets index 0 with step 1000, and lands on
        // 9000; going up, it gets index 1 and lands on 12000.
        long currentStake = this.stake + (increase ? 0 : -1);
        long[] steps = stakeSteps;
        int i = Arrays.binarySearch(stakeLevels, currentStake);
        if (i < 0) {
            i = i + 1;
            i = -i - 1;
            i = Math.min(i, stakeLevels.length - 1);
            index = Math.max(i, 0);
        } else {
            index = i;
        }

        long stepSize = steps[index];
        if (!increase) {
            stepSize = -stepSize;
        }

        long oldStake = stake;
        // setStake then clamps the result to the minimum and to the balance-based maximum.
        setStake(oldStake + stepSize);
        Log.d("MiniGameFragment", "offsetCurrentStake: oldStake=" + oldStake + " newStake=" + stake + " stakeStep=" + stepSize);
    }

    @Override
    public void onServiceBound(AppService2 gameService) {
        Log.d("MiniGameFragment", "onServiceBound");
        this.appService = gameService;
        try {
            this.gameService = gameService.getMiniGameService();
            // The listener is created once and reused until onServiceUnbound drops it.
            if (eventListener == null) {
                eventListener = createEventListener();
            }
            postToApplication(
                    new SubscribeAction(this.gameService, eventListener, 0));
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't subscribe to minigame events", e);
        }
    }

    @Override
    public void onServiceUnbound() {
        Log.d("MiniGameFragment", "onServiceUnbound");
        try {
            if (eventListener != null) {
                postToApplication(
                        new SubscribeAction(gameService, eventListener, 1));
                // Dropped after posting the unsubscribe, so the next bind creates a fresh
                // listener.
                eventListener = null;
            }
            gameService = null;
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't unsubscribe from minigame events", e);
        }
        appService = null;
    }

    public abstract MiniGameEventListener createEventListener();

    @Override
    public void onValueChanged(Object event, String serviceName) {
        // Service events are reposted so they are handled on the activity thread.
        runOnActivityThread(new ServiceEventRunnable(this, serviceName, event));
    }

    public abstract String getGameName();
}
