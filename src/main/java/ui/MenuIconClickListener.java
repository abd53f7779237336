/*
 * On a tap, records "menu" in the shared o_2 holder and then opens the dashboard's DrawerLayout
 * from the start edge.
 */
package ui;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obraro.streetviewmap.activities.ActivityDashboard;

import jb.o_2;

/** The dashboard's menu icon: opens the drawer and notes it in the shared value. */
public final class MenuIconClickListener implements View.OnClickListener {
    private final o_2 lastAction;
    private final ActivityDashboard dashboard;

    public MenuIconClickListener(o_2 lastAction, ActivityDashboard dashboard) {
        this.lastAction = lastAction;
        this.dashboard = dashboard;
    }

    @Override
    public void onClick(View view) {
        // This is set before the drawer opens; binding.d is cast to DrawerLayout, so it must hold
        // the drawer or the cast fails.
        lastAction.element = "menu";
        ((DrawerLayout) dashboard.binding.d).openDrawer(GravityCompat.START);
    }
}
