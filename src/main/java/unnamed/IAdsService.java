package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

/** Binder interface of the ads service (id 12): the lobby banners the server offers. */
public interface IAdsService extends IInterface {

    /** The banner of the given name, null when the server offers none. */
    IHomeAdsBanner getBanner(String name) throws RemoteException;

    void registerCallback(IAdsCallback callback) throws RemoteException;

    void unregisterCallback(IAdsCallback callback) throws RemoteException;
}
