package app.weather;

import android.os.Bundle;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import l1.h0_2;

import z9.w_2;

/**
 * Navigation from the weather screen to premium. It always carries "dashboard" under the bundle
 * key "value".
 */
public final class WeatherToPremiumAction implements h0_2 {
    public final String value = "dashboard";
    public final int actionId = R.id.action_weatherFragment_to_premiumFragment;

    @Override
    public int b() {
        return actionId;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }

    /**
     * Equality and hashCode use only value, and value is a fixed constant, so any two instances
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherToPremiumAction)) {
            return false;
        }
        WeatherToPremiumAction ActionWeatherFragmentToPremiumFragment = (WeatherToPremiumAction) obj;
        if (!w_2.b(this.value, ActionWeatherFragmentToPremiumFragment.value)) {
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
        return com.google.android.gms.ads.nonagon.signalgeneration.a_2.l(new StringBuilder("ActionWeatherFragmentToPremiumFragment(value="), this.value, ')');
    }
}
