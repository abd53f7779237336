package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's weather screen (extra intent_weather_gp): the navigation flow's weatherFragment. */
public final class ActivityWeatherStatus extends FlowScreenActivity {
    public ActivityWeatherStatus() {
        super(R.id.weatherFragment);
    }
}
