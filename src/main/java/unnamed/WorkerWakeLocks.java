/*
 * Creates two wake locks for a job service, tagged with the component's class name plus :launch
 * and :run, and releases the run lock when held is set. Both are non-reference-counted, so one
 * release undoes any number of acquires.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

public final class WorkerWakeLocks {
    public final PowerManager.WakeLock launchLock;

    public final Context context;
    public boolean held;
    public final PowerManager.WakeLock runLock;
    public WorkerWakeLocks(JobIntentService jobIntentService, ComponentName componentName) {
        Context applicationContext = jobIntentService.getApplicationContext();
        this.context = applicationContext;
        // The cast relies on the power service name returning a PowerManager.
        PowerManager powerManager = (PowerManager) jobIntentService.getSystemService("power");
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":launch");
        this.launchLock = newWakeLock;
        newWakeLock.setReferenceCounted(false);
        PowerManager.WakeLock newRunWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":run");
        this.runLock = newRunWakeLock;
        newRunWakeLock.setReferenceCounted(false);
    }

    public final void release() {
        synchronized (this) {
            // held guards release, so repeated calls release at most once; the flag is cleared
            // inside the lock.
            if (this.held) {
                this.held = false;
                this.runLock.release();
            }
        }
    }

    /**
     * The empty synchronized block waits for any thread inside another block on this object to
     * leave.
     */
    public final void syncBarrier() {
        synchronized (this) {
        }
    }
}
