package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's language screen (extra callFrom): the navigation flow's languageFragment. */
public final class ActivityLocalization extends FlowScreenActivity {
    public ActivityLocalization() {
        super(R.id.languageFragment);
    }
}
