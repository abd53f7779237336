/*
 * Holds the set of event names to forward and registers a CacheEventForwarder that checks the set
 * and logs through this object's logger; the set starts empty.
 */
package app.analytics;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import logging.EventLogger;

import java.util.HashSet;

public final class EventTracker {
    public final EventLogger logger;
    public final HashSet trackedEvents;

    public EventTracker(AppMeasurementSdk appMeasurementSdk, EventLogger eventLogger) {
        this.logger = eventLogger;
        appMeasurementSdk.registerOnMeasurementEventListener(new CacheEventForwarder(this));
        this.trackedEvents = new HashSet();
    }
}
