package unnamed;

import java.io.Serializable;

/**
 * A part of a player's street bet as the bets are collected: type 1 goes into a pot, type 2 is
 * the part no one called, which goes back to the player.
 */
public final class SplitBetInfo implements Serializable {
    public final int type;
    public final long amount;

    public SplitBetInfo(int type, long amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public final String toString() {
        return "SplitBet(" + type + ", " + amount + ")";
    }
}
