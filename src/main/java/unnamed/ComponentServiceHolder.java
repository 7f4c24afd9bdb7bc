/*
 * Passes the context, component name and callback unchanged to ServiceConnector and adds no
 * behaviour of its own.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class ComponentServiceHolder extends ServiceConnector {
    public ComponentServiceHolder(Context context, ComponentName componentName, ConnectionCallback callback) {
        super(context, componentName, callback);
    }
}
