package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Rate dialog star 2: fills the stars up to it. */
public final class RateStar2ClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public RateStar2ClickListener(ActivityDashboard dashboard, int kind) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        RateStars.fill(dashboard, 2);
    }
}
