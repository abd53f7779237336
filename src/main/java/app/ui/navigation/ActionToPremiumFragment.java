/*
 * Describes the navigation from the categories details screen to the premium screen, always
 * carrying the fixed source tag "dashboard". As a NavDirections, it gives the navigation library
 * the destination through getActionId and the arguments through getArguments.
 */
package app.ui.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToPremiumFragment implements NavDirections {
    public final String value;
    public final int actionId;

    public ActionToPremiumFragment() {
        value = "dashboard";
        actionId = R.id.action_categoriesDetailsFragment_to_premiumFragment;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a new Bundle that holds only the "value" string, under the key "value".
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToPremiumFragment)) {
            return false;
        }
        ActionToPremiumFragment action = (ActionToPremiumFragment) other;
        // Equality and hashCode depend only on value, because the single constructor always sets
        // actionId to the same id, so actionId cannot tell two instances apart.
        if (!Intrinsics.areEqual(value, action.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionCategoriesDetailsFragmentToPremiumFragment(value=" + value + ')';
    }
}
