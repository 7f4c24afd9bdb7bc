package unnamed;

import android.os.RemoteException;
import android.util.SparseBooleanArray;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * The pair game join under way of the game service: the one PairGameJoinResultListener waiting
 * for it, the last join result, and the games that offer pair games (by game id).
 */
public final class CoupleGameHandler {
    /** The waiting PairGameJoinResultListener; null when no join is under way. */
    public Object listener;
    /** The GameTableService it works for. */
    public final Object service;
    /** Game id to true for the games with pair games. */
    public final Object enabledGames = new SparseBooleanArray();
    /** The result of the last join; null after it was cleared. */
    public IOperationResult joinResult;

    public CoupleGameHandler(GameTableService service) {
        this.service = service;
    }

    /** Keeps a join's result; a result (a failed join) ends the join for the waiting listener. */
    public final void setCoupleGameJoinResult(IOperationResult result) {
        joinResult = result;
        if (result != null) {
            deliverResult(result);
        }
    }

    /**
     * Gives the waiting listener its join result (null when the service went away) and releases
     * it; false when none waited.
     */
    public final boolean deliverResult(IOperationResult result) {
        PairGameJoinResultListener waiting = (PairGameJoinResultListener) listener;
        if (waiting == null) {
            return false;
        }
        listener = null;
        try {
            waiting.onJoinResult(result);
            waiting.onUnsubscribed();
        } catch (RemoteException e) {
            // the listener's process is gone
        }
        return true;
    }
}
