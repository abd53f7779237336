/*
 * Shares the app name and the store link as plain text through the system chooser when the drawer
 * item runs.
 */
package ui;

import android.content.Intent;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** Drawer "Share App": the store link through the share sheet. */
public final class DrawerShareClickListener extends DrawerAction {
    public DrawerShareClickListener(int kind, ActivityDashboard dashboard) {
        super(dashboard);
    }

    @Override
    void run() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The text has two lines: the app name, a newline, then whatever DrawerAction's storeLink
        // gives.
        share.putExtra(Intent.EXTRA_TEXT, dashboard.getString(R.string.app_name) + "\n" + storeLink());
        dashboard.startActivity(Intent.createChooser(share, dashboard.getString(R.string.drawer_share)));
    }
}
