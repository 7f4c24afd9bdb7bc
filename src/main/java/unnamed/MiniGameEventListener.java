package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of the mini-game service (binder interface
 * "com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener"): the service reports
 * the subscription, a restored or started game, each accepted move and the end of a game. States
 * travel as the serialized game state message (HighLowState, BlackjackState).
 */
public interface MiniGameEventListener extends IInterface {

    int getInterfaceVersion() throws RemoteException;

    void onSubscribed(boolean subscribed, byte[] gameState) throws RemoteException;

    void onGameRestored(byte[] gameState) throws RemoteException;

    void reserved6() throws RemoteException;

    void handleMiniGameStarted(byte[] gameState) throws RemoteException;

    void handleMiniGameFinished(long gameId) throws RemoteException;

    void handleMiniGameMoveSuccess(byte[] gameState) throws RemoteException;

    void reserved5() throws RemoteException;
}
