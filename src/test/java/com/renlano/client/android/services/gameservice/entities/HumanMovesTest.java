package com.renlano.client.android.services.gameservice.entities;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.GameLog;
import unnamed.GameState;
import unnamed.GameTableService;
import unnamed.PlaceState;
import unnamed.Player2;
import unnamed.PlayersManager;
import unnamed.TableConfig;
import unnamed.TableState;

/** The moves a table offers the human (TPTable.putHumanActions): raise limits, and whose turn it is. */
@RunWith(RobolectricTestRunner.class)
public class HumanMovesTest {

    private TPTable table;
    private TableState bets;

    /** Places 1, 2, 3... with the stacks given, blinds 10/20, in the game state given; the human at place 1. */
    private Player2[] deal(int state, long... stacks) {
        ((BaseApplication) RuntimeEnvironment.getApplication()).wasInForeground = true;
        AppService service = Robolectric.buildService(AppService.class).create().get();
        table = (TPTable) ((GameTableService) service.serviceRegistry.getService(2)).tableManager.getOrCreateTable(1);
        GameState game = new GameState();
        PlayersManager players = new PlayersManager();
        players.logger = new GameLog("test");
        players.players = new Player2[stacks.length];
        for (int i = 0; i < stacks.length; i++) {
            players.players[i] = new Player2(i + 1, i);
            players.players[i].stack = stacks[i];
            players.players[i].state = 1;
            PlaceState place = new PlaceState(i + 1);
            place.hand = players.players[i];
            table.places.put(i + 1, place);
        }
        table.humanPlaceNumber = 1;
        TableConfig config = new TableConfig();
        config.smallBlind = 10;
        config.bigBlind = 20;
        game.config = config;
        game.playersManager = players;
        game.state = state;
        bets = new TableState();
        bets.game = game;
        bets.logger = players.logger;
        bets.pots = new ArrayList<>();
        bets.splitBets = new HashMap<>();
        bets.notActedPlayers = new ArrayList<>();
        game.betManager = bets;
        table.eventQueue = game;
        return players.players;
    }

    /** Each move offered as type:cost:button, with the highest amount for a raise. */
    private String moves(int current) {
        ((PlayersManager) table.eventQueue.playersManager).setCurrentPlayer(current);
        Bundle data = new Bundle();
        table.putHumanActions(data);
        StringBuilder text = new StringBuilder();
        for (Object o : data.getParcelableArrayList("humanActions")) {
            HumanMove move = (HumanMove) o;
            text.append(move.isAutoMove ? "auto " : "").append(move.moveType).append(':').append(move.moveCost)
                    .append(':').append(move.buttonType).append(move.moveType == 1003 ? ":" + move.maxCost : "").append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void aRaiseGoesFromTheLeastRaiseToTheStackAndNeedsAnOpponentWithChips() {
        // On the flop place 2 bets 40: the human may fold, call 40 or raise to 80 up to his 1000.
        Player2[] p = deal(7, 1000, 500, 500);
        p[1].stack -= 40;
        p[1].bet = 40;
        bets.lastRaiseSize = 40;
        assertEquals("1005:0:1005 1002:40:1002 1003:80:1003:1000", moves(0));
        // With less than a least raise, the raise is all in.
        p[0].stack = 70;
        assertEquals("1005:0:1005 1002:40:1002 1003:70:1008:70", moves(0));
        // With less than the call, the call is all in, and no raise.
        p[0].stack = 30;
        assertEquals("1005:0:1005 1002:30:1008", moves(0));
        // Against players all in, no raise.
        p[0].stack = 1000;
        p[1].state = 2;
        p[2].state = 2;
        assertEquals("1005:0:1005 1002:40:1002", moves(0));
    }

    @Test
    public void onHisBlindTheHumanMayPostItOrSitOut() {
        // Small blind 10 (state 1), big blind 20 (state 2); with less, the blind is all in.
        deal(1, 1000, 500, 500);
        assertEquals("1007:0:1007 1000:10:1000", moves(0));
        deal(2, 15, 500, 500);
        assertEquals("1007:0:1007 1001:15:1008", moves(0));
    }

    @Test
    public void outOfTurnTheHumanGetsOnlyAutoMovesToPick() {
        Player2[] p = deal(7, 1000, 500, 500);
        p[1].stack -= 40;
        p[1].bet = 40;
        bets.lastRaiseSize = 40;
        // Place 3 is to move: fold, call 40 or call any, picked ahead; no raise.
        assertEquals("auto 0:0:1005 auto 1:40:1002 auto 1:-1:1002", moves(2));
        // Nothing to call: check / fold, check, call any.
        p[1].bet = 0;
        assertEquals("auto 2:0:0 auto 1:0:1004 auto 1:-1:1002", moves(2));
        // Folded or all in, nothing is offered.
        p[0].state = 2;
        assertEquals("", moves(2));
    }
}
