package ui;

import android.content.DialogInterface;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** When the rate or exit dialog closes, its stars are cleared and no back action is left pending. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final ActivityDashboard dashboard;

    public DialogDismissListener(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        RateStars.fill(dashboard, 0);
        dashboard.pendingAction = "";
    }
}
