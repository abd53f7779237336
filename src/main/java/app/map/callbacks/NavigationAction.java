/*
 * Navigation directions from the map screen to the premium screen, each carrying a "value" string
 * argument of "dashboard". getArguments builds a new Bundle on every call.
 */
package app.map.callbacks;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationAction implements NavDirections {
    /**
     * The navigation graph has to define this action from the current destination, or navigate
     * throws.
     */
    private final int actionId = R.id.action_mapAndNavigationFragment_to_premiumFragment;
    private final String value = "dashboard";

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    public String toString() {
        return "ActionMapAndNavigationFragmentToPremiumFragment(value=" + this.value + ')';
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationAction)) {
            return false;
        }
        NavigationAction actionMapAndNavigationFragmentToPremiumFragment = (NavigationAction) obj;
        // Equality and hashCode depend only on value, which is fixed, so any two instances compare
        // equal and share a hash.
        return Intrinsics.areEqual(this.value, actionMapAndNavigationFragmentToPremiumFragment.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
