package ui;

import android.content.Intent;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.activities.ActivityLocalization;
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;

/** Drawer "Language": the language screen, opened from the dashboard. */
public final class DrawerLocalizationClickListener extends DrawerAction {
    public DrawerLocalizationClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        // As the navigation flow's drawer: the language screen then goes straight back, without onboarding.
        DashboardFragment.isDashboardPaused = true;
        dashboard.startActivity(new Intent(dashboard, ActivityLocalization.class).putExtra("callFrom", "ActivityDashboard"));
    }
}
