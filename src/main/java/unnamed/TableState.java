package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Bets and pots of a running hand (GameState.betManager): street bets sit on the players
 * (Player2.bet) until a round is closed, then go into pots; side pots start where a player is
 * all-in. Pots are split to the best hands and winnings go back to the stacks.
 */
public final class TableState {
    public GameState game;
    public GameLog logger;
    public ArrayList<PotInfo> pots;
    public int potsCount;
    /** Parts of each place's last collected bet, keyed by place number. */
    public HashMap<Integer, List<SplitBetInfo>> splitBets;
    public HashMap playerFlags;
    /** What each seat (by index) put into the last pot. */
    public long[] lastPotBets;
    /** What each seat (by index) has bet in this hand. */
    public long[] sumPotBets;
    /** Seats (by index) that still get their option this round even with bets equal. */
    public ArrayList<Integer> notActedPlayers;
    public long lastRaiseSize;
    public long betSize;
    public boolean preflopFinished;
    /** Place numbers of the last split and what each got. */
    public int[] winners = new int[0];
    public final HashMap<Integer, Long> winnings = new HashMap<Integer, Long>();

    public final Player2[] players() {
        return ((PlayersManager) game.playersManager).players;
    }

    public final long getBigBlind() {
        return ((TableConfig) game.config).bigBlind;
    }

    public final long getMaxBet() {
        long max = 0L;
        for (Player2 p : players()) {
            if (p != null && p.bet > max) {
                max = p.bet;
            }
        }
        return max;
    }

    public final boolean mustCall(Player2 player) {
        return getMaxBet() > player.bet;
    }

    public final PotInfo getPot(int i) {
        return (i >= 0 && i < pots.size()) ? pots.get(i) : null;
    }

    /** The house share of a pot; none is taken before the flop. */
    public final long getRake(PotInfo pot) {
        if (pot == null || !preflopFinished) {
            return 0L;
        }
        return pot.getAmount() * ((TableConfig) game.config).rakeRate / 100L;
    }

    /** Moves up to cost chips from the player's stack to the bet; an empty stack is all-in. */
    public final void placeBet(long cost, Player2 player, GameState gs) {
        long amount = Math.min(cost, player.stack);
        if (amount < 0L) {
            amount = 0L;
        }
        player.stack -= amount;
        player.bet += amount;
        if (sumPotBets != null && player.index >= 0 && player.index < sumPotBets.length) {
            sumPotBets[player.index] += amount;
        }
        if (player.stack <= 0L && player.isInGame()) {
            player.state = 2;
        }
        logger.log("----------BetManager.placeBet() place=" + player.placeNumber + " amount=" + amount + " bet=" + player.bet);
    }

    /**
     * The round is over when no one in the hand can still act: every player with chips has
     * matched the highest bet, used the option and taken a voluntary action this round.
     */
    public final boolean isBettingRoundOver(GameState gs) {
        long maxBet = getMaxBet();
        ArrayList<Player2> active = new ArrayList<Player2>();
        for (Player2 p : players()) {
            if (p != null && p.state == 1 && !p.folded) {
                active.add(p);
            }
        }
        if (active.isEmpty()) {
            return true;
        }
        if (active.size() == 1) {
            // a single player left with chips only acts when facing a higher bet
            Player2 p = active.get(0);
            return p.bet >= maxBet && !notActedPlayers.contains(Integer.valueOf(p.index));
        }
        for (Player2 p : active) {
            if (p.bet < maxBet || notActedPlayers.contains(Integer.valueOf(p.index))) {
                return false;
            }
            int m = p.lastMove;
            if (m != 1001 && m != 1002 && m != 1003 && m != 1004 && m != 1006) {
                return false;
            }
        }
        return true;
    }

    /**
     * Collects the street bets into pots. Each all-in level among the players still in the hand
     * closes a pot and starts a side pot; a part no one matched goes back to its player.
     */
    public final void collectBetsToPot(GameState gs) {
        Player2[] ps = players();
        splitBets.clear();
        ArrayList<Long> levels = new ArrayList<Long>();
        long top = 0L;
        for (Player2 p : ps) {
            if (p == null || p.bet <= 0L) {
                continue;
            }
            top = Math.max(top, p.bet);
            if (p.state == 2 && !p.folded && !levels.contains(p.bet)) {
                levels.add(p.bet);
            }
        }
        if (top == 0L) {
            return;
        }
        java.util.Collections.sort(levels);
        if (levels.isEmpty() || levels.get(levels.size() - 1) < top) {
            levels.add(top);
        }
        if (lastPotBets == null || lastPotBets.length != ps.length) {
            lastPotBets = new long[ps.length];
        }
        long prev = 0L;
        for (int l = 0; l < levels.size(); l++) {
            long level = levels.get(l);
            ArrayList<Player2> parts = new ArrayList<Player2>();
            for (Player2 p : ps) {
                if (p != null && p.bet > prev) {
                    parts.add(p);
                }
            }
            // Chips above everyone else's bet were not called: they go back.
            if (parts.size() == 1 && l == levels.size() - 1) {
                Player2 p = parts.get(0);
                long back = p.bet - prev;
                p.stack += back;
                if (sumPotBets != null && p.index < sumPotBets.length) {
                    sumPotBets[p.index] -= back;
                }
                if (p.state == 2 && p.stack > 0L) {
                    p.state = 1;
                }
                addSplitBet(p.placeNumber, 2, back);
                break;
            }
            PotInfo pot = pots.isEmpty() ? null : pots.get(pots.size() - 1);
            if (pot == null || pot.closed) {
                pot = new PotInfo();
                pots.add(pot);
                for (int i = 0; i < lastPotBets.length; i++) {
                    lastPotBets[i] = 0L;
                }
            }
            for (Player2 p : parts) {
                long part = Math.min(p.bet, level) - prev;
                pot.add(p.placeNumber, part);
                lastPotBets[p.index] += part;
                addSplitBet(p.placeNumber, 1, part);
            }
            if (l < levels.size() - 1 || isAllInLevel(level)) {
                pot.closed = true;
            }
            prev = level;
        }
        for (Player2 p : ps) {
            if (p != null) {
                p.bet = 0L;
            }
        }
        potsCount = pots.size();
        logger.log("----------BetManager.collectBetsToPot() pots=" + pots);
    }

    private boolean isAllInLevel(long level) {
        for (Player2 p : players()) {
            if (p != null && p.state == 2 && !p.folded && p.bet == level) {
                return true;
            }
        }
        return false;
    }

    private void addSplitBet(int placeNumber, int type, long amount) {
        List<SplitBetInfo> list = splitBets.get(placeNumber);
        if (list == null) {
            list = new ArrayList<SplitBetInfo>();
            splitBets.put(placeNumber, list);
        }
        list.add(new SplitBetInfo(type, amount));
    }

    /**
     * Awards the last pot to the best hand among its players still in the hand (equal hands
     * share it, the odd chips going to the first of them) and removes it. Winnings are put in
     * front of the winners as bets; moveBetsToCash moves them to the stacks.
     */
    public final void splitPot(GameState gs) {
        winnings.clear();
        winners = new int[0];
        if (potsCount <= 0 || pots.isEmpty()) {
            return;
        }
        PotInfo pot = pots.remove(pots.size() - 1);
        potsCount = pots.size();
        Player2[] ps = players();
        ArrayList<Player2> best = new ArrayList<Player2>();
        for (int place : pot.getPlayers()) {
            Player2 p = null;
            for (Player2 q : ps) {
                if (q != null && q.placeNumber == place) {
                    p = q;
                }
            }
            if (p == null || !p.isInGame()) {
                continue;
            }
            int c = best.isEmpty() ? 1 : compareHands(p, best.get(0));
            if (c > 0) {
                best.clear();
            }
            if (c >= 0) {
                best.add(p);
            }
        }
        if (best.isEmpty()) {
            return;
        }
        long amount = pot.getAmount() - getRake(pot);
        long share = amount / best.size();
        long odd = amount - share * best.size();
        winners = new int[best.size()];
        for (int i = 0; i < best.size(); i++) {
            Player2 p = best.get(i);
            long won = share + (i == 0 ? odd : 0L);
            p.bet += won;
            winners[i] = p.placeNumber;
            winnings.put(p.placeNumber, won);
        }
        logger.log("----------BetManager.splitPot() winners=" + winnings);
    }

    /** Compares by combination, then card by card of the best hands. */
    public static int compareHands(Player2 a, Player2 b) {
        if (a.combination != b.combination) {
            return a.combination > b.combination ? 1 : -1;
        }
        int n = Math.min(a.bestHand.size(), b.bestHand.size());
        for (int i = 0; i < n; i++) {
            int d = a.bestHand.get(i).value - b.bestHand.get(i).value;
            if (d != 0) {
                return d > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    public final int[] getWinners() {
        return winners;
    }

    public final long getWinnings(int placeNumber) {
        Long v = winnings.get(placeNumber);
        return v == null ? 0L : v;
    }

    /** Chips in front of the players go to their stacks. */
    public static void moveBetsToCash(GameState gs) {
        for (Player2 p : ((PlayersManager) gs.playersManager).players) {
            if (p != null) {
                p.stack += p.bet;
                p.bet = 0L;
            }
        }
    }

    /** No move is expected in the game's present state (between hands or after the showdown). */
    public final boolean isSuspended(GameState gs) {
        int s = gs.state;
        return !(s == 1 || s == 2 || s == 5 || s == 7 || s == 9 || s == 14 || s == 15 || s == 16 || s == 24
                || s == 40);
    }

    /** A timed-out, sat out or empty seat gets no turn prompt. */
    public final boolean isPlayerBlocked(Player2 player) {
        return player.timedOut || player.state == 5 || player.state == 3;
    }
}
