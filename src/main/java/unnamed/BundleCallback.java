/*
 * Callback that receives a single Bundle result through onResult.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    
    public abstract void onResult(final Bundle bundle);
    
}
