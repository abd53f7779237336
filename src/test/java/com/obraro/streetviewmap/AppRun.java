package com.obraro.streetviewmap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Runs the app as it starts for a person: MainActivity, its navigation graph, its settings. */
public final class AppRun {
    private AppRun() {
    }

    /** The process starts anew for each test: no settings store or dashboard pause flag is left from the one before. */
    public static void freshProcess() {
        MyApp.appContainer = null;
        com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment.isDashboardPaused = false;
    }

    public static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
    }

    public static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    public static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen the navigation graph shows now. */
    public static Fragment screen(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void click(MainActivity activity, int id) {
        View view = screen(activity).requireView().findViewById(id);
        view.performClick();
        idle(2);
    }

    /**
     * Starts the app with the paywall and the start screens switched off by their settings, taps the
     * splash's Continue and lands on the dashboard.
     */
    public static MainActivity toDashboard() {
        prefs().edit().putBoolean("splashPremium", false).putBoolean("htuControlFirstTime", false)
                .putBoolean("langControlFirstTime", false).putBoolean("onBoardControlFirstTime", false).apply();
        MainActivity activity = launch();
        idle(5);
        click(activity, R.id.continueBtn);
        idle(3);
        return activity;
    }
}
