package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Rate dialog star 5: fills the stars up to it. */
public final class RateStar5ClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public RateStar5ClickListener(int kind, ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        RateStars.fill(dashboard, 5);
    }
}
