/*
 * Navigation action from the std-code screen to the premium screen, always carrying the argument
 * value set to dashboard.
 */
package stdcode;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class StdCodeToPremiumDirections implements NavDirections {
    /**
     * Fixed for every instance, so getArguments always yields a bundle with this single entry.
     */
    public final String value = "dashboard";
    public final int actionId = R.id.action_stdCodeFragment_to_premiumFragment;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StdCodeToPremiumDirections)) {
            return false;
        }
        StdCodeToPremiumDirections stdCodeToPremiumDirections = (StdCodeToPremiumDirections) other;
        if (Intrinsics.areEqual(this.value, stdCodeToPremiumDirections.value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionStdCodeFragmentToPremiumFragment(value=" + this.value + ')';
    }
}
