/*
 * Asks for runtime permissions through the androidx permission request action. With kind 1 the
 * input is a single permission string; with any other kind it is a string array. createIntent and
 * getSynchronousResult turn the input into an array in the same way. getSynchronousResult answers
 * true at once when every permission is already granted, so no dialog is shown; otherwise
 * parseResult reads the grant results the dialog returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks for one runtime permission (kind 1) and answers whether it was granted. Any other kind asks
 * for several at once and answers whether all were granted.
 */
public final class PermissionRequestContract extends ActivityResultContract<Object, Boolean> {
    /** The system action and extras of the permission request activity. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public PermissionRequestContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        // Kind 1 expects a String input and any other kind a String[]; any other input type throws
        // ClassCastException here.
        String[] permissions = kind == 1 ? new String[]{(String) input} : (String[]) input;
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
    }

    @Override
    public final SynchronousResult<Boolean> getSynchronousResult(Context context, Object input) {
        String[] permissions = kind == 1 ? new String[]{(String) input} : (String[]) input;
        // Already granted: no dialog is needed.
        for (String permission : permissions) {
            if (PermissionHelper.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                // Returning null tells the launcher to show the request dialog and deliver its
                // answer through parseResult.
                return null;
            }
        }
        return new SynchronousResult<>(Boolean.TRUE);
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A cancelled result, or one with no intent, counts as denied.
        if (intent == null || resultCode != -1) {
            return Boolean.FALSE;
        }
        int[] results = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        // An empty result array is treated as denied, so the answer is true only when at least one
        // result is present and every result is granted.
        if (results == null || results.length == 0) {
            return Boolean.FALSE;
        }
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
