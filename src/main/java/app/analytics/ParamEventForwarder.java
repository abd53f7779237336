/*
 * Forwards each measurement event that has a non-null origin and a name outside
 * EventFilter.excludedEvents to the registrar's logger, as a bundle of name, timestamp and
 * original params under dispatch code 3.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import tags.AnalyticsTag;

public final class ParamEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final EventListenerRegistrar owner;

    public ParamEventForwarder(EventListenerRegistrar eventListenerRegistrar) {
        this.owner = eventListenerRegistrar;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin != null) {
            AnalyticsTag analyticsTag = EventFilter.excludedEvents;
            if (analyticsTag.contains(name)) {
                return;
            }
            Bundle eventBundle = new Bundle();
            eventBundle.putString("name", name);
            eventBundle.putLong("timestampInMillis", timestampInMillis);
            // The params bundle is nested as it is under "params", so it is null whenever the SDK
            // passes null.
            eventBundle.putBundle("params", params);
            this.owner.logger.dispatch(3, eventBundle);
        }
    }
}
