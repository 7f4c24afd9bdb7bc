package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Handler used by the blocking getUserProfile: stores the profile in result[0], marks finished
 * and wakes the thread waiting on result.
 */
public final class UserProfileRequestWaiter implements UserProfileHandler {
    public final IUserProfile[] result;
    public final boolean[] finished;
    public final long userId;

    public UserProfileRequestWaiter(IUserProfile[] result, boolean[] finished, long userId) {
        this.result = result;
        this.finished = finished;
        this.userId = userId;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final void onProfileReceived(IUserProfile profile) {
        synchronized (result) {
            result[0] = profile;
            finished[0] = true;
            result.notifyAll();
        }
    }
}
