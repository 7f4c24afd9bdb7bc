/*
 * Carries one mini-game move so that run() can pass it to MiniGameService.makeMove on whatever
 * thread runs it. Any exception is logged with the move type and swallowed, so the caller never
 * sees a failure.
 */
package unnamed;

import android.util.Log;

/** Sends one mini-game move off the UI thread. */
public final class MiniGameRequest implements Runnable {
    public final MiniGameService service;
    public final int gameId;
    public final byte[] moveData;
    public final int moveType;

    public MiniGameRequest(MiniGameService service, int gameId, byte[] moveData, int moveType) {
        this.service = service;
        this.gameId = gameId;
        this.moveData = moveData;
        this.moveType = moveType;
    }

    @Override
    public final void run() {
        try {
            // makeMove takes moveType before moveData, which is the reverse of the constructor's
            // order.
            service.makeMove(gameId, moveType, moveData);
        } catch (Exception e) {
            Log.e("MiniGameFragment", "Can't send minigame move " + moveType, e);
        }
    }
}
