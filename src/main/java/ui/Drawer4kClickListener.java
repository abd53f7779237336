package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** Drawer "4k Videos": the 4K videos screen, with no ad in between. */
public final class Drawer4kClickListener extends DrawerAction {
    public Drawer4kClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        dashboard.pendingAction = "drawer4k";
        dashboard.onAdClosed();
    }
}
