package unnamed;

import android.os.RemoteException;

/**
 * The mini-games part of the app service, reached through IAppService.getMiniGameService(). A
 * fragment subscribes its listener while bound and sends its moves as the serialized game state.
 */
public interface MiniGameService {

    void subscribe(MiniGameEventListener listener) throws RemoteException;

    void unsubscribe(MiniGameEventListener listener) throws RemoteException;

    /** Sends one move of the game gameId: moveType says what it is, moveData the game state. */
    void makeMove(int gameId, int moveType, byte[] moveData) throws RemoteException;
}
