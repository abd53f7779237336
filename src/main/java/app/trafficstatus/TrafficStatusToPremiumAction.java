/*
 * Navigation directions from the traffic-status screen to the premium screen. They carry the fixed
 * string "dashboard" under the "value" argument key.
 */
package app.trafficstatus;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficStatusToPremiumAction implements NavDirections {
    public final String value = "dashboard";
    public final int actionId = R.id.action_trafficStatusFragment_to_premiumFragment;

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a change made to it by the caller does not
        // affect later navigations.
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hashCode depend only on value, which is always "dashboard", so any two
        // instances are equal and share one hash.
        return (obj instanceof TrafficStatusToPremiumAction) && Intrinsics.areEqual(this.value, ((TrafficStatusToPremiumAction) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionTrafficStatusFragmentToPremiumFragment(value=" + this.value + ')';
    }
}
