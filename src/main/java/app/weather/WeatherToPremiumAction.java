/*
 * Navigation directions for the action from the weather screen to the premium screen, always
 * carrying the argument "value" set to "dashboard". Equality and hash depend only on that field,
 * which holds the same constant in every instance, so any two instances compare equal.
 */
package app.weather;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherToPremiumAction implements NavDirections {
    public final String value = "dashboard";
    public final int actionId = R.id.action_weatherFragment_to_premiumFragment;

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changes to a returned bundle do not reach later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherToPremiumAction)) {
            return false;
        }
        WeatherToPremiumAction ActionWeatherFragmentToPremiumFragment = (WeatherToPremiumAction) obj;
        if (!Intrinsics.areEqual(this.value, ActionWeatherFragmentToPremiumFragment.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ActionWeatherFragmentToPremiumFragment(value=" + this.value + ')';
    }
}
