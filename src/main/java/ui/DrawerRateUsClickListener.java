package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Drawer "Rate Us": the app's store page. */
public final class DrawerRateUsClickListener extends DrawerAction {
    public DrawerRateUsClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        openStorePage();
    }
}
