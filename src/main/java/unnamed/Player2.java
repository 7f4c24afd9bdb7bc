package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One seat in a running hand of the poker logic (PlayersManager.players). state: 0 out of the
 * hand (folded or mucked), 1 in the hand, 2 all-in, 3 empty, 4 waiting for the big blind, 5 sat
 * out. Card values run 2 to 14; ranks kept for texts (firstRank, secondRank, lowCardRank) are
 * indexes into the rank name arrays.
 */
public final class Player2 {
    /** Orders cards by value, low to high. */
    public static final Comparator<Card> BY_VALUE = new Comparator<Card>() {
        @Override
        public int compare(Card a, Card b) {
            return a.value - b.value;
        }
    };

    public final int placeNumber;
    public int index;
    /** 0 for the local player's own seat logic, as PlayersManager checks it. */
    public int type;
    public int state;
    /** Blind button: 0 none, 2 small blind, 3 big blind. */
    public int button;
    public boolean canBlind = true;
    public boolean playing = true;
    public boolean missedBlind;
    public boolean deadBlindPending;
    public boolean sitOutOnSmallBlind;
    /** 2 owes the big blind, 3 has posted it. */
    public int blindState;
    public boolean sittingIn = true;
    public boolean timedOut;
    public boolean waitingForBigBlind;
    public boolean autoMuck;

    public long stack;
    public long bet;
    public boolean folded;
    /** Last move code of this betting round, -1 for none. */
    public int lastMove = -1;
    /** Auto move chosen ahead of the turn (0 fold, 1 call, 2 check or fold), -1 for none. */
    public int autoMoveType = -1;
    /** Amount of an auto call, -1 for a call of any amount. */
    public long autoMoveCost;

    public final ArrayList<Card> cards = new ArrayList<Card>();
    public ArrayList<Card> tableCards = new ArrayList<Card>();

    /** -1 none, 0 mucked, 1 folded, 2 high card ... 10 straight flush, 11 royal flush. */
    public int combination = -1;
    public int firstRank;
    public int secondRank;
    public int lowCardRank;
    /** The best five cards in order of importance (combination first, then kickers). */
    public ArrayList<Card> bestHand = new ArrayList<Card>();
    /** The best five cards, low to high. */
    public ArrayList<Card> sortedCards = new ArrayList<Card>();
    /** Indexes of the hole and board cards that make up bestHand. */
    public final ArrayList<Integer> playedHandCards = new ArrayList<Integer>();
    public final ArrayList<Integer> playedTableCards = new ArrayList<Integer>();

    public Player2(int placeNumber, int index) {
        this.placeNumber = placeNumber;
        this.index = index;
    }

    /** Still holds a live hand: in it or all-in, not folded. */
    public final boolean isInGame() {
        return (state == 1 || state == 2) && !folded;
    }

    public final void resetAutoMove() {
        autoMoveType = -1;
        autoMoveCost = 0L;
    }

    /** Recomputes the flags the seat searches use: in the game and able to pay a blind. */
    public final void refresh() {
        playing = state != 3 && state != 5;
        canBlind = stack > 0L;
    }

    public final void setTableCards(ArrayList<Card> board) {
        tableCards = board;
    }

    public final void markHandCardPlayed(int i) {
        playedHandCards.add(Integer.valueOf(i));
    }

    public final void markTableCardPlayed(int i) {
        playedTableCards.add(Integer.valueOf(i));
    }

    /**
     * Finds the best five of the hole cards and the board and sets combination, the ranks,
     * bestHand, sortedCards and the played card indexes. Hidden cards (value -1) are skipped.
     */
    public final void classifyHand(List board) throws Exception {
        ArrayList<Card> all = new ArrayList<Card>();
        for (Card c : cards) {
            if (c.value >= 2) {
                all.add(c);
            }
        }
        if (board != null) {
            for (Object o : board) {
                Card c = (Card) o;
                if (c.value >= 2) {
                    all.add(c);
                }
            }
        }
        if (all.size() < 5) {
            throw new Exception("Not enough cards to form a hand: " + all.size());
        }
        int n = all.size();
        long bestScore = -1L;
        ArrayList<Card> best = null;
        int[] bestInfo = null;
        // every choice of 5 out of n (at most 21 for 7 cards)
        for (int a = 0; a < n; a++) {
            for (int b = a + 1; b < n; b++) {
                for (int c = b + 1; c < n; c++) {
                    for (int d = c + 1; d < n; d++) {
                        for (int e = d + 1; e < n; e++) {
                            ArrayList<Card> five = new ArrayList<Card>(5);
                            five.add(all.get(a));
                            five.add(all.get(b));
                            five.add(all.get(c));
                            five.add(all.get(d));
                            five.add(all.get(e));
                            int[] info = new int[3];
                            ArrayList<Card> ordered = rankFive(five, info);
                            long score = info[0];
                            for (Card card : ordered) {
                                score = score * 16 + (info[0] == 6 || info[0] == 10 ? 0 : card.value);
                            }
                            if (info[0] == 6 || info[0] == 10 || info[0] == 11) {
                                score = score * 16 + info[2];
                            }
                            if (score > bestScore) {
                                bestScore = score;
                                best = ordered;
                                bestInfo = info;
                            }
                        }
                    }
                }
            }
        }
        combination = bestInfo[0];
        firstRank = bestInfo[1] - 2;
        secondRank = bestInfo[2] - 2;
        // A straight is named by its lowest card; the wheel (ace to five) counts the ace as 1.
        lowCardRank = bestInfo[2] - 1;
        bestHand = best;
        sortedCards = new ArrayList<Card>(best);
        Collections.sort(sortedCards, BY_VALUE);
        playedHandCards.clear();
        playedTableCards.clear();
        for (Card card : best) {
            int i = cards.indexOf(card);
            if (i >= 0) {
                markHandCardPlayed(i);
            } else if (board != null) {
                i = board.indexOf(card);
                if (i >= 0) {
                    markTableCardPlayed(i);
                }
            }
        }
    }

    /**
     * Rates five cards: info[0] the combination, info[1] and info[2] the main ranks (values; for a
     * straight info[2] is its lowest card). Returns the cards in order of importance.
     */
    public static ArrayList<Card> rankFive(ArrayList<Card> five, int[] info) {
        ArrayList<Card> sorted = new ArrayList<Card>(five);
        Collections.sort(sorted, Collections.reverseOrder(BY_VALUE));
        boolean flush = true;
        for (Card c : sorted) {
            if (c.suit != sorted.get(0).suit) {
                flush = false;
            }
        }
        boolean straight = true;
        for (int i = 1; i < 5; i++) {
            if (sorted.get(i - 1).value != sorted.get(i).value + 1) {
                straight = false;
            }
        }
        int low = sorted.get(4).value;
        // A-5-4-3-2: the ace plays low
        if (!straight && sorted.get(0).value == 14 && sorted.get(1).value == 5 && sorted.get(2).value == 4
                && sorted.get(3).value == 3 && sorted.get(4).value == 2) {
            straight = true;
            low = 1;
            sorted.add(sorted.remove(0));
        }
        if (straight) {
            info[0] = flush ? (low == 10 ? 11 : 10) : 6;
            info[1] = sorted.get(0).value;
            info[2] = low;
            return sorted;
        }
        // group equal values: bigger groups first, then higher values
        int[] counts = new int[15];
        for (Card c : sorted) {
            counts[c.value]++;
        }
        ArrayList<Card> ordered = new ArrayList<Card>(5);
        int[] groupValues = new int[5];
        int groups = 0;
        for (int size = 4; size >= 1; size--) {
            for (int v = 14; v >= 2; v--) {
                if (counts[v] == size) {
                    groupValues[groups++] = v;
                    for (Card c : sorted) {
                        if (c.value == v) {
                            ordered.add(c);
                        }
                    }
                }
            }
        }
        int top = counts[groupValues[0]];
        int second = groups > 1 ? counts[groupValues[1]] : 0;
        if (top == 4) {
            info[0] = 9;
        } else if (top == 3 && second == 2) {
            info[0] = 8;
        } else if (flush) {
            info[0] = 7;
        } else if (top == 3) {
            info[0] = 5;
        } else if (top == 2 && second == 2) {
            info[0] = 4;
        } else if (top == 2) {
            info[0] = 3;
        } else {
            info[0] = 2;
        }
        info[1] = groupValues[0];
        info[2] = groups > 1 ? groupValues[1] : groupValues[0];
        return ordered;
    }

    @Override
    public final String toString() {
        return "Player2(place=" + placeNumber + " state=" + state + " stack=" + stack + " bet=" + bet + ")";
    }
}
