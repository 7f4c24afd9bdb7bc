/*
 * Binder callback interface that reports whether a game operation is currently available and
 * delivers its result; both calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public interface IGameOperationCallback extends IInterface {
    void onAvailabilityChanged(boolean isOperationAvailable) throws RemoteException;

    void onOperationResult(IOperationResult operationResult) throws RemoteException;
}
