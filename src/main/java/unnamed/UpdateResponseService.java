/*
 * Binder interface with a single call that returns an application update response and may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public interface UpdateResponseService extends IInterface {
   IApplicationUpdateResponse getUpdateResponse() throws RemoteException;
}
