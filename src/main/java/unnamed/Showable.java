/*
 * Single-method contract whose implementers receive an Activity in show().
 */
package unnamed;

import android.app.Activity;

public interface Showable {
    void show(Activity activity);
}
