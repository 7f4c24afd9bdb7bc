/*
 * Single-method callback that hands a View to its implementer.
 */
package unnamed;

import android.view.View;

public interface ViewListener2 {
    void onView(View view);
}
