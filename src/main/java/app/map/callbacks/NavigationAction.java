package app.map.callbacks;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import l1.h0_2;

import z9.w_2;

/**
 * Navigation action from the map screen to the premium screen. It always passes the argument
 * "value" = "dashboard".
 */
public final class NavigationAction implements h0_2 {
    private final int actionId = R.id.action_mapAndNavigationFragment_to_premiumFragment;
    private final String value = "dashboard";

    @Override
    public int b() {
        return this.actionId;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    public String toString() {
        return com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(new StringBuilder("ActionMapAndNavigationFragmentToPremiumFragment(value="), this.value, ')');
    }

    /**
     * Equality and hash depend only on value. actionId is the same constant in every instance, so
     * it cannot tell two actions apart.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationAction)) {
            return false;
        }
        NavigationAction actionMapAndNavigationFragmentToPremiumFragment = (NavigationAction) obj;
        return w_2.b(this.value, actionMapAndNavigationFragmentToPremiumFragment.value);
    }

    public int hashCode() {
        return this.value.hashCode();
    }
}
