package unnamed;

import com.renlano.client.android.services.gameservice.entities.TPTable;

/**
 * The running hand of a table (Table.eventQueue): its state code, move count, seats
 * (PlayersManager), blinds (TableConfig), board cards (EntryList of Card) and bets and pots
 * (TableState). The table's EventHandler (kind 25) is told of every state change.
 */
public final class GameState {
    public Object listener;
    public int state;
    public int moveNumber;
    public Object playersManager;
    public Object config;
    public Object board;
    public Object betManager;

    public final void setState(int newState) {
        int oldState = state;
        state = newState;
        if (listener instanceof EventHandler) {
            Object table = ((EventHandler) listener).getTarget();
            if (table instanceof TPTable) {
                ((TPTable) table).onGameStateChanged(oldState, newState);
            }
        }
    }
}
