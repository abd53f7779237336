/*
 * Navigation directions from the splash screen to the premium screen. They carry one string
 * argument set to "splash".
 */
package splash;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class SplashToPremiumDirections implements NavDirections {
    public final int actionId = R.id.action_splashFragment_to_premiumFragment;
    public final String value = "splash";

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The argument goes under the key "value", and each call builds a new Bundle.
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplashToPremiumDirections)) {
            return false;
        }
        SplashToPremiumDirections splashToPremiumDirections = (SplashToPremiumDirections) obj;
        // Equality and hashCode depend only on value. actionId is the same for every instance, so
        // it is not compared.
        return Intrinsics.areEqual(this.value, splashToPremiumDirections.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionSplashFragmentToPremiumFragment(value=" + this.value + ')';
    }
}
