package unnamed;

import android.os.IBinder;

/**
 * Editing side of the own profile: follows the user's status from the game service and hands it
 * to the listener (0 once the game service lets go of it).
 */
public final class ProfileEditor implements PlayerStatusListener {
    public final long userId;
    public final ProfileEditorListener listener;

    public ProfileEditor(long userId, ProfileEditorListener listener) {
        this.userId = userId;
        this.listener = listener;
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
    public final void onStatusChanged(int status) {
        listener.onStateChanged(status);
    }

    @Override
    public final void onUnsubscribed() {
        listener.onStateChanged(0);
    }
}
