package app.dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Navigates from the dashboard's Street View tile to the street view screen (no arguments; the
 * screen starts at the current location).
 */
public final class StreetViewDirections implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_streetViewFragment;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }
}
