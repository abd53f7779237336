/*
 * Gives the drawer rows one click path: onClick closes the drawer first and then calls the
 * subclass's run, while open starts a VIEW intent for any link string.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obraro.streetviewmap.activities.ActivityDashboard;

/** What the dashboard's drawer rows and rate dialog share: closing the drawer, opening a link. */
abstract class DrawerAction implements View.OnClickListener {
    final ActivityDashboard dashboard;

    DrawerAction(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    abstract void run();

    @Override
    public final void onClick(View view) {
        ((DrawerLayout) dashboard.binding.d).closeDrawer(GravityCompat.START);
        run();
    }

    void open(String link) {
        // If no installed app handles the link's scheme, startActivity throws
        // ActivityNotFoundException.
        dashboard.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** The app's store page. */
    void openStorePage() {
        open("market://details?id=" + dashboard.getPackageName());
    }

    /**
     * Builds the web form of the store link without opening it: for package a.b the result ends in
     * details?id=a.b, whereas openStorePage uses the market: scheme.
     */
    String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + dashboard.getPackageName();
    }
}
