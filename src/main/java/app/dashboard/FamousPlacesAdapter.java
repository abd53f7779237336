package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Navigates from the dashboard's premium tile to the premium screen (a direction, whatever its
 * name says).
 */
public final class FamousPlacesAdapter implements NavDirections {
    public final String value;

    public FamousPlacesAdapter(String value) {
        this.value = value;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
