package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Navigates from the earth cameras lists to the premium screen.
 */
public final class PremiumDirections implements NavDirections {
    public final String value = "dashboard";

    @Override
    public int getActionId() {
        return R.id.action_telvoBexFragment_to_premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
