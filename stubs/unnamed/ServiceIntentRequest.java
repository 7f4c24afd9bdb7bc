// Stand-in for Firebase Messaging's bind request of WithinAppServiceConnection (package-private in
// the library); only the bundled library fragments (TaskDispatcher3) use it: the intent and the
// result that completes when the service has handled it.
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceIntentRequest {
    public Intent intent;
    public final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
}
