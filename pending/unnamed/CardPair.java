package unnamed;

import android.view.View;

import java.util.HashMap;

/**
 * One class in several roles, told apart by kind:
 * - a pair of card views of a place (first, second);
 * - 11: the app's named resource registry (TPApplication): ids by group and name, and lists of
 *   ids by group name;
 * - 12: the poker game logic of a table: its seat selector and its log, and the closing of a
 *   betting round.
 */
public final class CardPair {
    public final int kind;

    public Object first;
    public Object second;

    public HashMap items;
    public HashMap groups;

    public Object cardComparator;
    public Object logger;

    public CardPair(int kind, boolean unused) {
        this.kind = kind;
    }

    public CardPair(View first, View second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /** Registers a resource id under group and name. */
    public final void add(int resId, String group, String name) {
        HashMap byName = (HashMap) items.get(group);
        if (byName == null) {
            byName = new HashMap();
            items.put(group, byName);
        }
        byName.put(name, Integer.valueOf(resId));
    }

    /** The id registered under group and name, 0 when there is none. */
    public final int getResourceId(String group, String name) {
        HashMap byName = items == null ? null : (HashMap) items.get(group);
        Integer id = byName == null ? null : (Integer) byName.get(name);
        return id == null ? 0 : id.intValue();
    }

    /** Ends a betting round: the street bets go into the pots and the round's raise is reset. */
    public static void closeBettingRound(GameState gs) {
        TableState table = (TableState) gs.betManager;
        table.collectBetsToPot(gs);
        table.notActedPlayers.clear();
        table.lastRaiseSize = 0L;
    }
}
