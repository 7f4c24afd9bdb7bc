/*
 * Binder callback interface whose descriptor constant is built by turning each '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface UnusedAppRestrictionsCallback
        extends IInterface {
    public static final String CALLBACK_DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
