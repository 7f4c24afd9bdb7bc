package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

/**
 * Binder interface of the screen that invites a friend to a pair game: the invitation's fate and
 * the join result.
 */
public interface PairGameJoinResultListener extends IInterface {

    void onInvitationCreated(int invitationId) throws RemoteException;

    void onInvitationCreateFailed(int invitationId, long inviterUserId, String inviterNick) throws RemoteException;

    void onInvitationConfirmed(int invitationId) throws RemoteException;

    void onInvitationDeclined(int invitationId, long inviterUserId, String inviterNick) throws RemoteException;

    void onInvitationCanceled(int invitationId, long inviterUserId, String inviterNick) throws RemoteException;

    void onGameCreateFailed(int invitationId) throws RemoteException;

    /** The pair game was joined (result OK) or not; null when the wait was given up. */
    void onJoinResult(IOperationResult result) throws RemoteException;

    /** The invitation ended and the listener is released. */
    void onEventHandled() throws RemoteException;

    void onUnsubscribed() throws RemoteException;
}
