package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IBonusesTableResponse;

/**
 * Binder interface of the action service (id 25) for the lobby: the bonus tables, and the
 * everyday bonus, special offer and purchase double bonus listeners (each gets the current state
 * when it is added, then every change).
 */
public interface BonusService extends IInterface {

    /** The bonuses by range of the given chips type. */
    IBonusesTableResponse getBonusesTable(int chipsType) throws RemoteException;

    void addBonusListener(EverydayBonusListener listener) throws RemoteException;

    void removeBonusListener(EverydayBonusListener listener) throws RemoteException;

    void addSpecialOfferListener(OfferListener listener) throws RemoteException;

    void removeSpecialOfferListener(OfferListener listener) throws RemoteException;

    void addPurchaseBonusListener(PurchaseBonusListener listener) throws RemoteException;

    void removePurchaseBonusListener(PurchaseBonusListener listener) throws RemoteException;
}
