package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.renlano.client.android.app.base.R;

/**
 * Small dialogs shown from several screens.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** A yes/no question; the listener runs on yes, no only closes it. */
    public static void showConfirmDialog(Context context, int titleId, String message, DialogInterface.OnClickListener onConfirm) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
        builder.setTitle(titleId);
        builder.message = message;
        builder.setPositiveButton(R.string.btn_ok, onConfirm);
        builder.setNegativeButton(R.string.btn_cancel, null);
        builder.create().show();
    }
}
