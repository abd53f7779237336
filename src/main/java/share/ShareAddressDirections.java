/*
 * Packs an address and its two coordinates into a Bundle for the navigation call, under keys
 * spelled exactly like the fields.
 */
package share;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Opens the copy-address screen with the address and its coordinates (read back by
 * CopyAddressFragmentArgs). The id is the destination itself.
 */
public final class ShareAddressDirections implements NavDirections {
    public final String shareAddress;
    public final Float shareLatitude;
    public final Float shareLongitude;

    public ShareAddressDirections(String shareAddress, Float shareLatitude, Float shareLongitude) {
        this.shareAddress = shareAddress;
        this.shareLatitude = shareLatitude;
        this.shareLongitude = shareLongitude;
    }

    @Override
    public int getActionId() {
        return R.id.copyAddressFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("shareAddress", shareAddress);
        // putFloat takes a primitive float, so the Float fields are unboxed here, and a null
        // latitude or longitude throws NullPointerException when the arguments are built.
        result.putFloat("shareLatitude", shareLatitude);
        result.putFloat("shareLongitude", shareLongitude);
        return result;
    }
}
