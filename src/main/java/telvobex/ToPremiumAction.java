/*
 * Navigation action from the TelvoBex screen to the premium screen, always sending the value
 * "dashboard". Because that value never varies, every instance equals every other and all
 * instances hash the same.
 */
package telvobex;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ToPremiumAction implements NavDirections {
    public final String value;
    public final int actionId;

    public ToPremiumAction() {
        this.value = "dashboard";
        this.actionId = R.id.action_telvoBexFragment_to_premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The destination receives "dashboard" under the key "value" every time.
        result.putString("value", this.value);
        return result;
    }

    @Override
    public int getActionId() {
        // Set in the constructor to the premium action id.
        return this.actionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ToPremiumAction)) {
            return false;
        } else {
            ToPremiumAction other = (ToPremiumAction) obj;
            return Intrinsics.areEqual(this.value, other.value);
        }
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ActionTelvoBexFragmentToPremiumFragment(value=" + this.value + ')';
    }
}
