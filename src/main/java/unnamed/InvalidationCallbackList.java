/*
 * RemoteCallbackList for the multi-instance invalidation service. When the process behind a
 * registered callback dies, it removes that callback's Integer cookie from the service's field c.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        InvalidationCallback callback = (InvalidationCallback) iInterface;
        // The cookie given when the callback was registered must be an Integer, or this cast
        // throws.
        this.service.c.remove((Integer) obj);
    }
}
