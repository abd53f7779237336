package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Rate dialog star 1: fills the stars up to it. */
public final class RateStar1ClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public RateStar1ClickListener(int kind, ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        RateStars.fill(dashboard, 1);
    }
}
