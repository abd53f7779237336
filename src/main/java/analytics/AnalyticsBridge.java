/*
 * Checks analytics events against EventRules and passes the events that survive to the wrapped
 * AppMeasurementSdk, and keeps at most one listener per origin. Both public methods test the
 * origin first, and listeners is a ConcurrentHashMap that all registrations share.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import app.analytics.EventListenerRegistrar;
import app.analytics.EventRules;
import app.analytics.EventTracker;
import callbacks.EventLogger;

public final class AnalyticsBridge implements AnalyticsApi {
	public static volatile AnalyticsBridge instance;
	public final AppMeasurementSdk measurement;

	// Registered listeners keyed by origin
	public final ConcurrentHashMap listeners;

	public AnalyticsBridge(AppMeasurementSdk appMeasurementSdk) {
		Preconditions.checkNotNull(appMeasurementSdk);
		measurement = appMeasurementSdk;
		listeners = new ConcurrentHashMap();
	}

	public final void logEvent(String origin, String name, Bundle bundle) {

		if (!EventRules.isAllowedOrigin(origin)) {
			return;
		}
		if (!EventRules.isAllowedEvent(name, bundle)) {
			return;
		}
		if (!EventRules.isAllowedParams(bundle, origin, name)) {
			return;
		}
		// Only after all three checks pass, a "clx" origin with the "_ae" event gets "_r" set to
		// 1, written into the caller's bundle before forwarding.
		if ("clx".equals(origin) && "_ae".equals(name)) {
			bundle.putLong("_r", 1);
		}

		measurement.logEvent(origin, name, bundle);
	}

	public final EventLogger registerListener(EventLogger analyticsConnectorListener, String origin) {
		Preconditions.checkNotNull(analyticsConnectorListener);
		if (!EventRules.isAllowedOrigin(origin)) {
			return null;
		}
		// A second registration for an origin that already holds a non-null listener returns null.
		// An empty origin skips this test but still returns null below, since it matches neither
		// known origin.
		if (((!origin.isEmpty()) && this.listeners.containsKey(origin)) && this.listeners.get(origin) != null) {
			return null;
		}
		Object eventListener = null;
		if ("fiam".equals(origin)) {
			eventListener = new EventTracker(measurement, analyticsConnectorListener);
		} else if ("clx".equals(origin)) {
			eventListener = new EventListenerRegistrar(measurement, analyticsConnectorListener);
		}
		if (eventListener == null) {
			return null;
		}
		listeners.put(origin, eventListener);

		return new EventLogger(this, origin, 15);
	}
}
