/*
 * Registers a ParamEventForwarder on the measurement SDK at construction, which then sends each
 * allowed event to this object's logger.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import logging.EventLogger;

public final class EventListenerRegistrar {
    public final EventLogger logger;

    public EventListenerRegistrar(AppMeasurementSdk appMeasurementSdk, EventLogger eventLogger) {
        this.logger = eventLogger;
        appMeasurementSdk.registerOnMeasurementEventListener(new ParamEventForwarder(this));
    }
}
