package com.obraro.streetviewmap.activities;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The activity flow's share address screen: the navigation flow's shareAddressFragment. */
public final class ShareAddressActivity extends FlowScreenActivity {
    public ShareAddressActivity() {
        super(R.id.shareAddressFragment);
    }
}
