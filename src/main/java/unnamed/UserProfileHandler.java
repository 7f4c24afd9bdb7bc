package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Binder callback of the user profile service: names the user whose profile it waits for and
 * receives that profile.
 */
public interface UserProfileHandler extends IInterface {

    public long getUserId() throws RemoteException;

    public void onProfileReceived(IUserProfile profile) throws RemoteException;
}
