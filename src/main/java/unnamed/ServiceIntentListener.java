/*
 * Adapts a module service lifecycle observer to the O1 callback: each intent given to a() is
 * forwarded, together with the observer, to a static method of ed chosen by the mode.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.O1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class ServiceIntentListener implements O1 {
    public final int mode;
    public final ModuleServiceLifecycleObserver observer;

    public ServiceIntentListener(ModuleServiceLifecycleObserver moduleServiceLifecycleObserver, int i) {
        this.mode = i;
        this.observer = moduleServiceLifecycleObserver;
    }

    @Override // io.appmetrica.analytics.impl.O1
    public final void a(Intent intent) {
        // Mode 0 selects ed.a; every other value selects ed.b.
        switch (this.mode) {
            case 0:
                io.appmetrica.analytics.impl.ed.a(this.observer, intent);
                break;
            default:
                io.appmetrica.analytics.impl.ed.b(this.observer, intent);
                break;
        }
    }
}
