package unnamed;

import android.util.Log;

/**
 * The first look of the game service at a game event that is not a table list event: traces it.
 * It takes no event itself, so every event goes on to the quick game, pair game and invitation
 * handling and then to its table's queue.
 */
public final class GameEventHandler {
    public final GameTableService service;

    public GameEventHandler(GameTableService service) {
        this.service = service;
    }

    /** True when the event was consumed here. */
    public final boolean handleEvent(GameEvent event) {
        Log.d("tg3", "GameEventsTracker->handleEvent: type=" + event.type + " table #" + event.tableId);
        return false;
    }
}
