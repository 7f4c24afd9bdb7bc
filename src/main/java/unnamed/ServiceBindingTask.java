package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.fragments.UserProfileInfoFragment;

/**
 * Off the main thread: kind 0 registers the own profile's editor with the game service for the
 * user's status, kind 1 unregisters it.
 */
public final class ServiceBindingTask implements Runnable {
    public final UserProfileInfoFragment fragment;
    public final TableGameService service;
    public final int kind;

    public ServiceBindingTask(UserProfileInfoFragment fragment, TableGameService service, int kind) {
        this.fragment = fragment;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProfileEditor editor = fragment.profileEditor;
        if ((service == null) || (editor == null)) {
            return;
        }
        try {
            if (kind == 0) {
                service.addListener(editor);
            } else {
                service.removeListener(editor);
            }
        } catch (RemoteException e) {
            Log.w("ServiceBindingTask", "Can't follow the user's status", e);
        }
    }
}
