package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** The dashboard's delayed start of its second native slot. */
public final class DashboardDelayedAction implements Runnable {
    private final ActivityDashboard dashboard;

    public DashboardDelayedAction(int kind, ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void run() {
        new SecondNativeAdRunnable(dashboard).run();
    }
}
