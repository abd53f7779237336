package app.address.share;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Share address → premium, value="dashboard" like the other screens' premium directions. The id is
 * the premium destination itself.
 */
public final class ShareAddressToPremiumAction implements NavDirections {
    public final String value = "dashboard";

    @Override
    public int getActionId() {
        return R.id.premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
