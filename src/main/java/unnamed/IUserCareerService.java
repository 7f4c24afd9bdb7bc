package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

public interface IUserCareerService extends IInterface {

	public long getUserId() throws RemoteException;

	public void requestUserCareer(IUserCareerResponse response) throws RemoteException;

    /**
     * Unlike the other methods, this one declares no RemoteException.
     */
    public int getCareerLevel();
}
