/*
 * Drawer action that passes the privacy policy string resource to DrawerAction's open helper when
 * it runs.
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** Drawer "Privacy Policy": the policy page in the browser. */
public final class DrawerPrivacyPolicyClickListener extends DrawerAction {
    /**
     * The kind argument is ignored; only the dashboard goes to DrawerAction.
     */
    public DrawerPrivacyPolicyClickListener(ActivityDashboard dashboard, int kind) {
        super(dashboard);
    }

    @Override
    void run() {
        open(dashboard.getString(R.string.privacy_pol));
    }
}
