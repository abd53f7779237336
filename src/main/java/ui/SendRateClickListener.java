/*
 * Closes the dashboard's exitDialog and opens the app's own Play listing through a market details
 * URI built from its package name.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** The dialog's rate button: the app's store page, then the dialog closes. */
public final class SendRateClickListener implements View.OnClickListener {
    private final ActivityDashboard dashboard;

    public SendRateClickListener(ActivityDashboard dashboard, int kind) {
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        dashboard.exitDialog.dismiss();
        dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + dashboard.getPackageName())));
    }
}
