// Stand-in for androidx.core's runnable that tells the font callback a request failed: only the members the bundled code (ObjectHolder) calls.
package unnamed;

import androidx.core.provider.FontsContractCompat;

public class StatusRunnable implements Runnable {
    public final FontsContractCompat.FontRequestCallback callback;
    public final int status;

    public StatusRunnable(FontsContractCompat.FontRequestCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(status);
    }
}
