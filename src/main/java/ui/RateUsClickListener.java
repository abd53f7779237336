package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The dashboard's "Rate Us" tile: the rate dialog (action 1; 2 is the exit dialog). */
public final class RateUsClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public RateUsClickListener(int kind, ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.showConfirmDialog(1, dashboard.getString(R.string.rate_us_title), dashboard.getString(R.string.not_now));
    }
}
