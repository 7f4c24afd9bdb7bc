package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * Binder interface of the friends service (service 15): invite a user to be friends, read the
 * result of the friends bonus, and run a typed operation for a user.
 */
public interface FriendService extends IInterface {

    /** Invites the user with the given id; the answer carries the server's FriendStatus. */
    IOperationResult getOperationResult(long userId) throws RemoteException;

    IOperationResult performOperation(int type, long userId) throws RemoteException;

    IOperationResult fetchOperationResult() throws RemoteException;
}
