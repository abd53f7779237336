package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import g.f_2;

/**
 * The activity flow's name for ActionBarDrawerToggle, with the members that the dashboard's inlined
 * syncState reads: a the activity's toggle delegate, b the drawer, c the arrow drawable, d and e_4
 * the open and close descriptions, f whether the "not visible" warning was given, e(position).
 */
public final class b_2 implements DrawerLayout.DrawerListener {
    public final Delegate a;
    public final Drawer b;
    public final f_2 c;
    public final int d = 0;
    public final int e_4 = 0;
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout) {
        a = new Delegate(((AppCompatActivity) activity).getDrawerToggleDelegate());
        b = new Drawer(drawerLayout);
        c = new f_2(activity);
    }

    /** Moves the arrow: 0 is the menu icon, 1 the back arrow. */
    public void e(float position) {
        if (position == 1.0F) {
            c.setVerticalMirror(true);
        } else if (position == 0.0F) {
            c.setVerticalMirror(false);
        }
        c.setProgress(position);
    }

    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        e(Math.min(1.0F, Math.max(0.0F, slideOffset)));
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        e(1.0F);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        e(0.0F);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** The activity's toggle delegate: a() whether the navigation icon shows, c() sets it. */
    public static final class Delegate {
        private final ActionBarDrawerToggle.Delegate delegate;

        Delegate(ActionBarDrawerToggle.Delegate delegate) {
            this.delegate = delegate;
        }

        public boolean a() {
            return delegate != null && delegate.isNavigationVisible();
        }

        public void c(Drawable upDrawable, int contentDescription) {
            if (delegate != null) {
                delegate.setActionBarUpIndicator(upDrawable, contentDescription);
            }
        }
    }

    /** The drawer: n() whether it is open. */
    public static final class Drawer {
        private final DrawerLayout drawerLayout;

        Drawer(DrawerLayout drawerLayout) {
            this.drawerLayout = drawerLayout;
        }

        public boolean n() {
            return drawerLayout.isDrawerOpen(GravityCompat.START);
        }
    }
}
