// Stand-in for appcompat's AppCompatDelegateImpl (its action-mode fields are private there): only
// the members the bundled code (ObjectHolder) uses.
package unnamed;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class DelegateImpl {
    public Window window;
    public Object callback;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    public View subDecor;

    /** The delegate re-checks whether it handles back presses; nothing to do without it. */
    public void updateBackCallbackState() {
    }
}
