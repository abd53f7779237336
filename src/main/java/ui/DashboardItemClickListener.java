package ui;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** A dashboard tile: records its title, then the interstitial gate opens its screen. */
public final class DashboardItemClickListener implements View.OnClickListener {
    private final String title;
    private final ActivityDashboard dashboard;

    public DashboardItemClickListener(String title, ActivityDashboard dashboard) {
        this.title = title;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.pendingAction = title;
        dashboard.showLoadingAd(title);
    }
}
