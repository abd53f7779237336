package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Rate dialog star 4: fills the stars up to it. */
public final class RateStar4ClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public RateStar4ClickListener(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        RateStars.fill(dashboard, 4);
    }
}
