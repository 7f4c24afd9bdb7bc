/*
 * Binder interface to a table game service: table parameters and lists, seating and readiness,
 * data and bundle sending, table subscriptions, invitations and pair-game requests. Results come
 * back as returned response objects or through the listener and callback objects passed in.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

public interface TableGameService extends IInterface {

    /**
     * isEnabled is keyed only by gameId, as are the quick game, pending list and random user
     * lookups.
     */
    boolean isEnabled(int gameId) throws RemoteException;

    ITableCreationParameterResponse createTableParameters(int gameId, List parameters) throws RemoteException;

    void sendTableList(int gameId, ArrayList tables, IGameOperationCallback callback) throws RemoteException;

    void setReadyState(long tableId, boolean ready) throws RemoteException;

    void setParameter(long tableId, IParameter parameter) throws RemoteException;

    IOperationResult getOperationResult(long tableId, long operationId) throws RemoteException;

    void sendData(long tableId, byte[] data, long sequence) throws RemoteException;

    /**
     * Unlike most table methods, operation here and placeNumber in sitDown come before tableId.
     */
    IOperationResult performOperation(int operation, long tableId, boolean enabled) throws RemoteException;

    IOperationResult sitDown(int placeNumber, long tableId) throws RemoteException;

    /**
     * unsubscribeTable takes the same tableId and listener pair; the same add and remove pairing
     * holds for addListener/removeListener and registerCallback/unregisterCallback.
     */
    void subscribeTable(long tableId, TableListener listener) throws RemoteException;

    /**
     * Bundle comes first, then gameId and tableId, unlike sendData where tableId leads.
     */
    void sendBundle(Bundle bundle, int gameId, long tableId) throws RemoteException;

    void unsubscribeTable(long tableId, TableListener listener) throws RemoteException;

    void addListener(PlayerStatusListener listener) throws RemoteException;

    void removeListener(PlayerStatusListener listener) throws RemoteException;

    long[] getTableIds(int gameId, long id) throws RemoteException;

    void joinTable(long tableId) throws RemoteException;

    void leaveTable(int gameId) throws RemoteException;

    void notifyGameEvent(SpectatorListener listener) throws RemoteException;

    void notifyTableEvent(SpectatorListener listener) throws RemoteException;

    void closeTable(int gameId) throws RemoteException;

    ITableInfo getTableInfo(long tableId, boolean firstOption, boolean secondOption, boolean thirdOption) throws RemoteException;

    List getQuickGameParameters(int gameId) throws RemoteException;

    void registerCallback(ActiveTablesListListener listener) throws RemoteException;

    void unregisterCallback(ActiveTablesListListener listener) throws RemoteException;

    void sendTableRequest(int gameId, ArrayList parameters, long id, PairGameJoinResultListener listener) throws RemoteException;

    IPairGameInvitationOperationResponse getPairGameInvitationResult(int invitationId, int operation) throws RemoteException;

    /**
     * getPendingList and getRandomUsers return untyped ArrayLists, so callers cast the elements
     * themselves.
     */
    ArrayList getPendingList(int gameId) throws RemoteException;

    /**
     * The only method here without a throws RemoteException clause, so implementations cannot
     * throw that checked exception from it.
     */
    void onTimeout(long tableId);

    ArrayList getRandomUsers(int gameId) throws RemoteException;

    IOperationResult sendInvitation(long tableId, String nick) throws RemoteException;

    IInvitationResponse getInvitationResponse(long tableId, long invitationId) throws RemoteException;
}
