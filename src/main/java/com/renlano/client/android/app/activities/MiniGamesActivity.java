package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;

import unnamed.ChipsBalanceListener;
import unnamed.StringUtils;
import unnamed.SwitchRunnable2;
import unnamed.ViewUtils;

/**
 * The mini-games screen (ACTION_SHOW_MINI_GAMES): a switch between high-low and blackjack, the
 * chosen game's fragment under it and the player's chips above.
 */
public class MiniGamesActivity extends BaseAppServiceActivity
        implements ChipsBalanceListener, RadioGroup.OnCheckedChangeListener {

    public TextView cashChipsView;
    public TextView gameNameView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini_games);
        cashChipsView = (TextView) findViewById(R.id.cashChips);
        gameNameView = (TextView) findViewById(R.id.miniGameName);
        updateChips(app.getSessionCache().totalChips);
        app.getSessionCache().addListener(this);
        RadioGroup group = (RadioGroup) findViewById(R.id.miniGamesListGroup);
        group.setOnCheckedChangeListener(this);
        // The fragments survive a re-creation in the fragment manager; only a first start picks
        // the game shown.
        if (savedInstanceState == null) {
            group.check(R.id.rb_mini_game_high_low);
        } else {
            onCheckedChanged(group, group.getCheckedRadioButtonId());
        }
    }

    @Override
    public void onDestroy() {
        app.getSessionCache().removeListener(this);
        super.onDestroy();
    }

    @Override
    public final void onValueChanged(Object value, String key) {
        runOnUiThread(new SwitchRunnable2(this, key, value, 7));
    }

    public final void updateChips(Long chips) {
        if (chips != null && cashChipsView != null) {
            cashChipsView.setText(StringUtils.numberFormat.format(chips));
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean blackjack = checkedId == R.id.rb_mini_game_blackjack;
        // Each game has its own frame; a game's fragment is made the first time it is chosen and
        // kept while the other one is shown.
        int frameId = blackjack ? R.id.miniGameBlackjack : R.id.miniGameHighLow;
        FragmentManager fm = getFragmentManager();
        if (fm.findFragmentById(frameId) == null) {
            Fragment game = blackjack ? new BlackjackMiniGameFragment() : new HighLowMiniGameFragment();
            fm.beginTransaction().add(frameId, game).commit();
            // Added at once: RadioGroup.check() tells the change twice, and the second must find it.
            fm.executePendingTransactions();
        }
        ViewUtils.setDisplayed(findViewById(R.id.miniGameBlackjack), blackjack);
        ViewUtils.setDisplayed(findViewById(R.id.miniGameHighLow), !blackjack);
        gameNameView.setText(blackjack ? R.string.mini_game_blackjack_name : R.string.mini_game_high_low_name);
    }
}
