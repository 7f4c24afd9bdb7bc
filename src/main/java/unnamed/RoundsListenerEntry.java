package unnamed;

import java.util.ArrayList;

/**
 * The listeners of one composite tournament key and the rounds last received for it; rounds stay
 * null until the first answer.
 */
public final class RoundsListenerEntry {
    public ArrayList<CompositeTournamentRoundsListener> listeners;
    public ArrayList rounds;
}
