package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's traffic status screen for a searched place (extra searchedLocation): the navigation flow's trafficStatusFragment. */
public final class TrafficMapActvity extends FlowScreenActivity {
    public TrafficMapActvity() {
        super(R.id.trafficStatusFragment);
    }
}
