package c9;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Opens street view at a place ("latitude", "longitude", as the strings of the place list). The id
 * is the street view destination itself, so it works from famous places and seven wonders.
 */
public final class StreetViewDirections implements NavDirections {
    public final String latitude;
    public final String longitude;

    public StreetViewDirections(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int getActionId() {
        return R.id.streetViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("latitude", latitude);
        result.putString("longitude", longitude);
        return result;
    }
}
