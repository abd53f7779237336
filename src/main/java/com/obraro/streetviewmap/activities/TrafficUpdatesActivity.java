package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's traffic status screen (extra intent_from_gp): the navigation flow's trafficStatusFragment. */
public final class TrafficUpdatesActivity extends FlowScreenActivity {
    public TrafficUpdatesActivity() {
        super(R.id.trafficStatusFragment);
    }
}
