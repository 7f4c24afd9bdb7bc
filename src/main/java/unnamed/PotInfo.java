package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * One pot of a hand: the chips each place put in (keyed by place number). A closed pot takes no
 * more chips, because one of its players is all-in at its level.
 */
public final class PotInfo {
    public HashMap<Integer, Long> bets = new HashMap<Integer, Long>();
    public boolean closed;

    public final long getAmount() {
        long sum = 0L;
        for (Long v : bets.values()) {
            sum += v;
        }
        return sum;
    }

    /** Place numbers of the contributors, in ascending order. */
    public final int[] getPlayers() {
        int[] places = new int[bets.size()];
        int i = 0;
        for (Map.Entry<Integer, Long> e : bets.entrySet()) {
            places[i++] = e.getKey();
        }
        Arrays.sort(places);
        return places;
    }

    public final void add(int placeNumber, long amount) {
        Long old = bets.get(placeNumber);
        bets.put(placeNumber, (old == null ? 0L : old) + amount);
    }

    @Override
    public final String toString() {
        return "Pot(" + bets + (closed ? " closed)" : ")");
    }
}
