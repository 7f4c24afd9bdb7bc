package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyOperationRecord;

import java.util.List;

/**
 * Binder interface of the money service (service 8) for screens: the chips gifts between friends
 * (sent, received and taken; listeners are told when they change) and the pages of the user's
 * money operations history.
 */
public interface ChipsService extends IInterface {

    void addChipsListener(ChipsTransferListener listener) throws RemoteException;

    void removeChipsListener(ChipsTransferListener listener) throws RemoteException;

    /** The lobby's listener of the chips it may send (told the send-chips data). */
    void addSendChipsListener(SendChipsListener listener) throws RemoteException;

    void removeSendChipsListener(SendChipsListener listener) throws RemoteException;

    /** Sends the day's chips gift to a friend; true when the server took it. */
    boolean sendChips(long userId) throws RemoteException;

    /** Takes the chips gift the user got from the sender; true when the server gave it. */
    boolean acceptChips(int senderId) throws RemoteException;

    /** The chips gifts the user got and has not taken yet. */
    List<ChipsRecipientItem> getReceivedChips() throws RemoteException;

    /** One page of the history, newest first; empty past the last page. */
    List<IMoneyOperationRecord> getMoneyOperations(int page) throws RemoteException;
}
