package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Listener of the royal mega bonuses (a list of IRoyalMegaBonusInfo): the list on subscribing,
 * then each new list.
 */
public interface RoyalMegaBonusListener extends IInterface {

    void subscribe(ArrayList infos) throws RemoteException;

    void onRoyalMegaBonusInfos(ArrayList infos) throws RemoteException;

    void unsubscribe() throws RemoteException;
}
