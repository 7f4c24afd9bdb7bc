/*
 * On construction, registers a MeasurementEventRelay built around this object with the given
 * AppMeasurementSdk, so the relay can reach the stored listener.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListenerRegistrar {
    public final ObjectHolder listener;

    public MeasurementListenerRegistrar(AppMeasurementSdk appMeasurementSdk, ObjectHolder objectHolder) {
        this.listener = objectHolder;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventRelay(this));
    }
}
