/*
 * Listens to measurement events and forwards only those whose names are in the owning
 * EventTracker's trackedEvents set, sending the mapped name under the "events" key with dispatch
 * code 2.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzig;

import tags.AnalyticsTag;

public final class CacheEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventTracker cache;

    public CacheEventForwarder(EventTracker eventTracker) {
        this.cache = eventTracker;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        EventTracker eventTracker = this.cache;
        // An empty set, as EventTracker builds it, forwards nothing.
        if (!eventTracker.trackedEvents.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        AnalyticsTag analyticsTag = EventFilter.excludedEvents;
        // Prefer the mapped event name, fall back to the original one
        String mapCacheEventName = zzig.zza(name);
        if (mapCacheEventName == null) {
            mapCacheEventName = name;
        }
        eventBundle.putString("events", mapCacheEventName);
        // Only the name is forwarded; the params and timestamp are dropped.
        eventTracker.logger.dispatch(2, eventBundle);
    }
}
