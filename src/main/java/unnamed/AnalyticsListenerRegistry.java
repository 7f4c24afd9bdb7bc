/*
 * Keeps an event sink and an empty listener set, and on construction registers a forwarder built
 * around itself with the measurement SDK, so that measurement events are passed to this registry.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class AnalyticsListenerRegistry {
    public final HashSet listeners;

    public AnalyticsListenerRegistry(AppMeasurementSdk appMeasurementSdk, ObjectHolder eventSink) {
        this.eventSink = eventSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventForwarder(this));
        this.listeners = new HashSet<>();
    }

    public final ObjectHolder eventSink;
}
