package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/** Callback of the ads service (IAdsService.registerCallback): the lobby banners as they come. */
public interface IAdsCallback extends IInterface {

    void onBannerAdded(IHomeAdsBanner banner) throws RemoteException;

    void onBannersLoaded(List<IHomeAdsBanner> banners) throws RemoteException;
}
