/*
 * On a tap, writes "premium" into the shared o_2 holder and starts PremiumActivity from the
 * dashboard.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.activities.PremiumActivity;

import jb.o_2;

/** The dashboard's premium icon: the paywall, noted in the shared value. */
public final class PremiumClickListener implements View.OnClickListener {
    private final o_2 lastAction;
    private final ActivityDashboard dashboard;

    /**
     * The kind argument is dropped; only the holder and the dashboard are kept.
     */
    public PremiumClickListener(int kind, o_2 lastAction, ActivityDashboard dashboard) {
        this.lastAction = lastAction;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // This is written before the start call, so the holder already reads "premium" when the
        // paywall opens.
        lastAction.element = "premium";
        dashboard.startActivity(new Intent(dashboard, PremiumActivity.class));
    }
}
