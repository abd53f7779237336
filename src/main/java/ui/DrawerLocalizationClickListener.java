package ui;

import android.content.Intent;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.activities.ActivityLocalization;

/** Drawer "Language": the language screen, opened from the dashboard. */
public final class DrawerLocalizationClickListener extends DrawerAction {
    public DrawerLocalizationClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        dashboard.startActivity(new Intent(dashboard, ActivityLocalization.class).putExtra("callFrom", "ActivityDashboard"));
    }
}
