package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hand rules the table replays moves with (TPTable's bets and pots, TableState). */
@RunWith(RobolectricTestRunner.class)
public class TableStateTest {

    private final GameState game = new GameState();
    private final TableState table = new TableState();
    private final PlayersManager players = new PlayersManager();

    /** A hand of players at places 1, 2, 3... with the stacks given, blinds 10/20. */
    private Player2[] deal(long... stacks) {
        players.players = new Player2[stacks.length];
        players.logger = new GameLog("test");
        for (int i = 0; i < stacks.length; i++) {
            players.players[i] = new Player2(i + 1, i);
            players.players[i].stack = stacks[i];
            players.players[i].state = 1;
        }
        TableConfig config = new TableConfig();
        config.smallBlind = 10;
        config.bigBlind = 20;
        game.config = config;
        game.playersManager = players;
        game.betManager = table;
        table.game = game;
        table.logger = players.logger;
        table.pots = new ArrayList<>();
        table.splitBets = new HashMap<>();
        table.lastPotBets = new long[stacks.length];
        table.sumPotBets = new long[stacks.length];
        table.notActedPlayers = new ArrayList<>();
        return players.players;
    }

    private void move(Player2 player, int move, long chips) {
        player.lastMove = move;
        table.notActedPlayers.remove(Integer.valueOf(player.index));
        table.placeBet(chips, player, game);
    }

    /** A made hand: its combination and best cards' values, high first. */
    private static void hand(Player2 player, int combination, int... values) {
        player.combination = combination;
        for (int value : values) {
            player.bestHand.add(new Card(0, value));
        }
    }

    @Test
    public void bigBlindKeepsItsOptionUntilItActs() {
        Player2[] p = deal(1000, 1000, 1000);
        table.placeBet(10, p[1], game);
        p[1].lastMove = 1000;
        table.placeBet(20, p[2], game);
        p[2].lastMove = 1001;
        table.notActedPlayers.add(p[2].index);
        move(p[0], 1002, 20);
        move(p[1], 1002, 10);
        // All bets are equal, but the big blind hasn't had its say.
        assertFalse(table.isBettingRoundOver(game));
        move(p[2], 1004, 0);
        assertTrue(table.isBettingRoundOver(game));
    }

    @Test
    public void allInMakesASidePotTheShortStackCannotWin() {
        Player2[] p = deal(100, 1000, 300);
        move(p[0], 1006, 100);
        assertEquals(2, p[0].state);
        move(p[1], 1003, 500);
        move(p[2], 1002, 300);
        table.collectBetsToPot(game);
        // The main pot of 300 for all three, a side pot of 400 for the two all-in at 300 or more;
        // the 200 no one called went back.
        assertEquals(2, table.potsCount);
        assertEquals(300, table.getPot(0).getAmount());
        assertEquals(400, table.getPot(1).getAmount());
        assertEquals(700, p[1].stack);
        hand(p[0], 5, 14, 13, 12, 11, 9);
        hand(p[1], 2, 10, 10, 5, 5, 3);
        hand(p[2], 1, 14, 14, 9, 8, 2);
        table.splitPot(game);
        assertArrayEquals(new int[] {2}, table.getWinners());
        assertEquals(400, table.getWinnings(2));
        table.splitPot(game);
        assertArrayEquals(new int[] {1}, table.getWinners());
        assertEquals(300, table.getWinnings(1));
    }
}
