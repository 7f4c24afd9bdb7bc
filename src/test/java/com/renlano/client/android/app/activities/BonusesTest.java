/*
 * Drives the mini-game and bonus screens from the lobby against a GameServer that the test can
 * also read, and checks every balance change against that server's account. The High-Low and
 * blackjack tests play up to 30 rounds each, stopping once they have seen both a win and a loss.
 * Each change must be one that the rules allow. The mega bonus tests set up a gift on the server,
 * then spin or take it, and compare the shown balance and wheel item with the server's prize.
 * Every wait goes through await, which moves the main looper's clock while background threads run.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.Start;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Account;
import standin.Extras;
import standin.GameServer;
import unnamed.AppSettings;
import unnamed.BlackjackState;
import unnamed.HighLowState;
import unnamed.StringUtils;

/** Mini-games and bonuses: the server draws the outcome and changes the balance the screens show. */
@RunWith(RobolectricTestRunner.class)
public class BonusesTest {

    @Test
    public void highLowRoundsWonAndLostChangeTheBalanceAsTheServerSays() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        // The server account is found by the user id the app's session cache holds after login, so
        // its chips are the balance the screens must show.
        Account account = server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId);
        MiniGamesActivity games = openMiniGames(lobby);
        HighLowMiniGameFragment game = (HighLowMiniGameFragment) games.getFragmentManager()
                .findFragmentById(R.id.miniGameHighLow);
        boolean won = false;
        boolean lost = false;
        // At most 30 rounds. The loop stops early once both outcomes have turned up, so the final
        // assertion fails only if 30 rounds never show both.
        for (int round = 0; round < 30 && !(won && lost); round++) {
            // A fresh round is offered: the game is active, no dice are on the table yet, and the
            // stake can be raised again.
            await(() -> game.gameState.active && game.gameState.humanDice.isEmpty()
                    && game.stakeIncreaseButton.getVisibility() == View.VISIBLE);
            HighLowState offered = game.gameState;
            // The likelier side pays less than twice the stake.
            boolean high = offered.highMultiplier > 0
                    && (offered.lowMultiplier == 0 || offered.highMultiplier <= offered.lowMultiplier);
            // Multipliers are in thousandths of the stake. For example, a stake of 100 at 1500
            // gives a payout of 100 * 1500 / 1000 = 150.
            long payout = game.stake * (high ? offered.highMultiplier : offered.lowMultiplier) / 1000;
            // The balance and stake are read before the click, because both can change once the
            // round is played.
            long before = account.getChips();
            long stake = game.stake;
            games.findViewById(high ? R.id.btn_choose_high : R.id.btn_choose_low).performClick();
            // This waits for three things: the server balance has moved, the cash label shows that
            // same balance in the app's number format, and the next round's stake button is back.
            await(() -> account.getChips() != before
                    && games.cashChipsView.getText().toString().equals(StringUtils.numberFormat.format(account.getChips()))
                    && game.stakeIncreaseButton.getVisibility() == View.VISIBLE);
            long change = account.getChips() - before;
            // Only two outcomes are allowed. With a stake of 100 and a payout of 150, the change
            // is either -100 or +50.
            assertTrue(change + " after a stake of " + stake, change == -stake || change == payout - stake);
            // A round counts as a win when it pays exactly payout minus stake, and as a loss when
            // it takes the whole stake.
            won |= change == payout - stake;
            lost |= change == -stake;
        }
        assertTrue("won " + won + ", lost " + lost, won && lost);
    }

    @Test
    public void blackjackPartiesWonAndLostChangeTheBalanceAsTheServerSays() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        Account account = server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId);
        MiniGamesActivity games = openMiniGames(lobby);
        // Blackjack is chosen on the same mini-games screen before its fragment is looked up.
        games.findViewById(R.id.rb_mini_game_blackjack).performClick();
        BlackjackMiniGameFragment game = (BlackjackMiniGameFragment) games.getFragmentManager()
                .findFragmentById(R.id.miniGameBlackjack);
        // The screen subscribes on the app's executor, one task after another; bets wait for it.
        await(() -> game.gameService != null);
        // A marker task. It can run only after every task queued on the executor before it, so
        // seeing the flag set means the subscription has been made.
        AtomicBoolean subscribed = new AtomicBoolean();
        game.app.postToExecutor(() -> subscribed.set(true));
        await(subscribed::get);
        // Runs what the subscription posted back to the main thread before the first bet.
        shadowOf(Looper.getMainLooper()).idle();
        // The session cache's updatesEnabled flag is false while a party holds the balance, and
        // true again once the party is settled.
        AppSettings balance = game.app.getSessionCache();
        boolean won = false;
        boolean lost = false;
        // Each party is one bet. As with High-Low, at most 30 parties are played, and the loop
        // stops once both a win and a loss are seen.
        for (int party = 0; party < 30 && !(won && lost); party++) {
            await(() -> game.actionButtonsOnBet.getVisibility() == View.VISIBLE);
            long before = account.getChips();
            long stake = game.stake;
            games.findViewById(R.id.btn_bet).performClick();
            // The screen holds the balance until the party is settled. Each deal brings the
            // player's move anew: he takes one more card, then says enough.
            BlackjackState[] dealt = {null};
            for (int button : new int[] {R.id.btn_more, R.id.btn_enough}) {
                // This passes either when the party is already settled, or when a new deal has
                // come (a gameState object other than the last one seen) and the move buttons are
                // showing.
                await(() -> balance.updatesEnabled
                        || game.gameState != dealt[0] && game.actionButtonsOnMove.getVisibility() == View.VISIBLE);
                dealt[0] = game.gameState;
                // If the deal already settled the party, no move is made and the remaining button
                // is skipped.
                if (!balance.updatesEnabled) {
                    games.findViewById(button).performClick();
                }
            }
            // The party is over and the label shows the server's balance.
            await(() -> balance.updatesEnabled
                    && games.cashChipsView.getText().toString().equals(StringUtils.numberFormat.format(account.getChips())));
            long change = account.getChips() - before;
            // The allowed changes are: losing the stake, a push (0), an even win, or a blackjack
            // paying 3/2. With a stake of 200, the last one is 200 * 3 / 2 = 300.
            assertTrue(change + " after a stake of " + stake,
                    change == -stake || change == 0 || change == stake || change == stake * 3 / 2);
            won |= change > 0;
            lost |= change < 0;
        }
        assertTrue("won " + won + ", lost " + lost, won && lost);
    }

    @Test
    public void megaBonusWheelStopsAtTheServersPrize() throws Exception {
        GameServer server = Start.serve();
        // The app logs in under this guest id, and the next line creates the server account for
        // the same id. That way the gift set up below belongs to the user who logs in.
        IConnectionConfiguration.getInstance(RuntimeEnvironment.getApplication()).setGuestId("wheel-guest");
        Account account = server.accounts.createGuest("wheel-guest");
        Extras.Gift gift = server.extras.gift(account.userId);
        // The gift is set to its last item and one free spin, so the wheel screen offers a spin.
        gift.index = Extras.GIFT_ITEMS - 1;
        gift.spins = 1;
        Activity lobby = Start.run("TPLobbyActivity");
        long before = account.getChips();
        MegaBonusActivity mega = openMegaBonus(lobby);
        // Spinning needs the scene to be visible and at least one free spin.
        await(() -> mega.megaBonusScene.isShown() && mega.hasFreeSpins());
        mega.spinButton.performClick();
        // The wheel turns for 5.35 s, then shows the item it stopped on.
        await(() -> mega.wheelAdapter.highlightedIndex >= 0 && !mega.busy);
        // The server's balance rose by the prize the server drew, stored in lastPrize.
        assertEquals(before + gift.lastPrize, account.getChips());
        // The wheel's values list holds boxed Integers, so the value at the highlighted index is
        // unboxed to compare with the prize.
        assertEquals(gift.lastPrize, (int) (Integer) mega.wheelAdapter.values.get(mega.wheelAdapter.highlightedIndex));
        await(() -> ((TextView) mega.findViewById(R.id.cashChips)).getText().toString()
                .contains(StringUtils.numberFormat.format(account.getChips())));
    }

    @Test
    public void takenGiftItemAddsTheServersChips() throws Exception {
        GameServer server = Start.serve();
        Activity lobby = Start.run("TPLobbyActivity");
        Account account = server.accounts.byId(((BaseActivity) lobby).app.getSessionCache().userId);
        long before = account.getChips();
        MegaBonusActivity mega = openMegaBonus(lobby);
        // The take button of the first simple gift item, which shows once the screen has the
        // server's gifts.
        View take = mega.simpleItemViews[0].findViewById(R.id.btn_consume);
        await(() -> take.getVisibility() == View.VISIBLE);
        take.performClick();
        await(() -> ((TextView) mega.findViewById(R.id.cashChips)).getText().toString()
                .contains(StringUtils.numberFormat.format(before + Extras.GIFT_CHIPS)));
        assertEquals(before + Extras.GIFT_CHIPS, account.getChips());
        // After one item is taken, the server's gift index is 1.
        assertEquals(1, server.extras.gift(account.userId).index);
    }

    @Test
    public void superJackpotShowsTheServersMachines() throws Exception {
        Start.serve();
        MegaBonusActivity mega = openMegaBonus(Start.run("TPLobbyActivity"));
        mega.superJackpotButton.performClick();
        SuperJackpotActivity jackpot = (SuperJackpotActivity) Start.host(mega, "SuperJackpotActivity");
        // The jackpot screen shows one item view per server machine, in the server's order.
        for (int i = 0; i < Extras.JACKPOTS.size(); i++) {
            View item = jackpot.itemViews[i];
            String title = Extras.JACKPOTS.get(i).toUpperCase();
            await(() -> ((TextView) item.findViewById(R.id.sjp_item_title)).getText().toString().equals(title));
            // The machine's smallest prize first.
            long smallest = Collections.min(Extras.WHEEL) * Extras.JACKPOT_FACTOR * (i + 1);
            assertEquals(StringUtils.numberFormat.format(smallest),
                    ((TextView) item.findViewById(R.id.sjp_item_value1)).getText().toString());
        }
    }

    /** Opens the mini-games screen from the lobby. */
    static MiniGamesActivity openMiniGames(Activity lobby) throws Exception {
        // The lobby's mini-games button starts the screen, and Start.host returns the Activity
        // started from the lobby, cast here to MiniGamesActivity.
        lobby.findViewById(R.id.miniGames).performClick();
        return (MiniGamesActivity) Start.host(lobby, "MiniGamesActivity");
    }

    /** Opens the mega bonus screen from the lobby's dashboard. */
    static MegaBonusActivity openMegaBonus(Activity lobby) throws Exception {
        // The dashboard fragment is found by its tag, and its main layout is what takes the click.
        lobby.getFragmentManager().findFragmentByTag("megaBonusDashboard").getView()
                .findViewById(R.id.mainLayout).performClick();
        return (MegaBonusActivity) Start.host(lobby, "MegaBonusActivity");
    }

    @Test
    public void specialOfferFromTheServerOpensItsDialog() throws Exception {
        GameServer server = Start.serve();
        Application app = RuntimeEnvironment.getApplication();
        // The guest id is set before the account is made, so the offer is keyed by the id of the
        // user who logs in.
        IConnectionConfiguration.getInstance(app).setGuestId("offer-guest");
        Account account = server.accounts.createGuest("offer-guest");
        // The offer's end time is an hour after now.
        server.extras.offers.put(account.userId,
                new Extras.Offer("chips", 50, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)));
        Start.run("TPLobbyActivity");
        // The app service queues the dialog and opens the screen that shows it.
        Intent[] started = new Intent[1];
        // Each call to getNextStartedActivity takes one recorded Intent. Intents for other screens
        // are dropped until one targets PendingDialogActivity, and that one is kept in started[0].
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().equals(PendingDialogActivity.class.getName()));
        // Robolectric only records started activities. The dialog screen is built by hand from the
        // recorded Intent so it runs with its extras.
        Activity pending = Robolectric.buildActivity(PendingDialogActivity.class, started[0]).setup().get();
        SpecialOfferDialog dialog = (SpecialOfferDialog) pending.getFragmentManager()
                .findFragmentByTag(PendingDialogActivity.DIALOG_TAG);
        // The dialog has loaded the offer and its timer has drawn text.
        await(() -> dialog.specialOfferInfo != null && dialog.timerLabel.getText().length() > 0);
        assertEquals(ISpecialOfferInfo.Type.REGULAR, dialog.offerType);
        assertEquals("chips", dialog.specialOfferInfo.getContentName());
        assertEquals(50, dialog.specialOfferInfo.getBonus());
        assertTrue(dialog.getDialog().isShowing());
    }

    /** Runs the main looper, its clock 0.1 s on each time, until the condition holds (20 s at most). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // There are 400 passes. The main looper's clock moves 40 s in all, while the sleeps add up
        // to 20 s of real time for background threads.
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            // Moving the clock lets delayed main-thread work, such as the wheel's spin, come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Gives threads outside the main looper, such as the server and the app's executor,
            // real time to answer.
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}
