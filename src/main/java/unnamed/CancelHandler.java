/*
 * Holds one cancel listener under the object's monitor. Setting a listener first waits out any
 * cancel in progress. If cancellation has already started, the new listener is then called at
 * once.
 */
package unnamed;

import androidx.core.os.CancellationSignal.OnCancelListener;

public final class CancelHandler {
    public boolean mCancelInProgress;
    public OnCancelListener mOnCancelListener;
    public boolean mStarted;

    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            // Loops until mCancelInProgress clears; an interrupt is swallowed and the wait
            // resumes.
            while (this.mCancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again returns without a second onCancel call.
            if (this.mOnCancelListener == listener) {
                return;
            }
            this.mOnCancelListener = listener;
            if (!this.mStarted || listener == null) {
                return;
            }
        }
        // Notified outside the lock.
        listener.onCancel();
    }

}
