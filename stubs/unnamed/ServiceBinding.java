// Stand-in for Firebase Messaging's in-app service connection (WithinAppServiceConnection); only
// the bundled library fragments call it (ObjectHolder.bindToService).
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ServiceBinding {
    public final Context context;

    public ServiceBinding(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Hands the intent to the app's own service; the task completes once it is handed over. */
    public Task<Void> sendIntent(Intent intent) {
        try {
            context.startService(new Intent(intent).setPackage(context.getPackageName()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }
}
