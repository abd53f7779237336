package purchase;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Navigates from the premium videos screen to the premium screen (its in-app button).
 */
public final class PurchaseDirections implements NavDirections {
    public final String value = "dashboard";

    @Override
    public int getActionId() {
        return R.id.action_premiumVideosFragment_to_premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
