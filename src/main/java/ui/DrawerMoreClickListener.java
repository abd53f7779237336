package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** Drawer "More Apps": the maker's apps in the store. */
public final class DrawerMoreClickListener extends DrawerAction {
    public DrawerMoreClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        open(dashboard.getString(R.string.more_app));
    }
}
