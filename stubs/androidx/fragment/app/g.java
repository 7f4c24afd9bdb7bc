// Stand-in for androidx.fragment.app.g, the bundled (minified) fragment library's dialog fragment
// under its renamed form (not in the served version): its dismiss listener and dialog. Only the
// bundled library fragments use it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class g {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
