package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's how-to-use screen: the navigation flow's howToUseFragment. */
public final class ActivityHowToUse extends FlowScreenActivity {
    public ActivityHowToUse() {
        super(R.id.howToUseFragment);
    }
}
