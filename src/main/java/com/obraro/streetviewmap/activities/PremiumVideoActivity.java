package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's 4K videos screen: the navigation flow's premiumVideosFragment. */
public final class PremiumVideoActivity extends FlowScreenActivity {
    public PremiumVideoActivity() {
        super(R.id.premiumVideosFragment);
    }
}
