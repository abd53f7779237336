package dashboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Navigates from the dashboard to the premium screen; value is the source ("dashConfig" brings a
 * result back to the dashboard).
 */
public final class DashboardDirections implements NavDirections {
    public final String value;

    public DashboardDirections(String value) {
        this.value = value;
    }

    @Override
    public int getActionId() {
        return R.id.action_dashboardFragment_to_premiumFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("value", this.value);
        return bundle;
    }
}
