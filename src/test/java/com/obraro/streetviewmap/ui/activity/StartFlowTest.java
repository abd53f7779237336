/*
 * Walks the start screens of MainActivity's navigation graph by tapping, on each screen, the first
 * shown control from a fixed list, and records each new fragment class until the dashboard is
 * reached or nothing can be tapped. The first test runs the full tour with weather and place
 * lookups sent to local StandInServers, and prints each screen's visible texts. The other tests
 * set start flags in the preferences to skip screens and check that a language is saved only when
 * applied.
 */
package com.obraro.streetviewmap.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static com.obraro.streetviewmap.AppRun.screen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServers;

/**
 * The app's start from MainActivity and its navigation graph. The tour is also the README's start
 * command: it prints what each screen shows on its way from the splash to the dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    /** The control that leads on from each start screen, in the order tried. */
    @Before
    public void freshProcess() {
        // Runs before every test, so each one starts from a new process state.
        AppRun.freshProcess();
    }

    /**
     * The order matters: close buttons are tried before continue, next and apply, and the first
     * one shown is tapped.
     */
    static final int[] NEXT = {R.id.closeLeft, R.id.closeRight, R.id.continueBtn, R.id.useButtonNext,
            R.id.applyLanguage, R.id.btnNext};

    public static void texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the first visible control of NEXT on the current screen; false when there is none. */
    static boolean next(MainActivity activity) {
        View root = screen(activity).requireView();
        for (int id : NEXT) {
            View control = root.findViewById(id);
            // isShown also needs every parent to be visible, so a control inside a hidden
            // container is not tapped.
            if (control != null && control.isShown()) {
                control.performClick();
                return true;
            }
        }
        return false;
    }

    /** Walks the start screens, tapping their next controls, and gives the screens it passed. */
    static List<String> walk(MainActivity activity, boolean print) {
        List<String> screens = new ArrayList<>();
        // Capped at 20 steps, so a screen that keeps leading back cannot loop forever.
        for (int step = 0; step < 20; step++) {
            idle(5);
            Fragment screen = screen(activity);
            String name = screen.getClass().getSimpleName();
            // A name is added only when it differs from the last one, so a screen that stays after
            // a tap is listed once.
            if (screens.isEmpty() || !screens.get(screens.size() - 1).equals(name)) {
                screens.add(name);
                if (print) {
                    List<String> shown = new ArrayList<>();
                    texts(screen.requireView(), shown);
                    System.out.println("[" + name + "] " + String.join(" | ", shown));
                }
            }
            // Stops at the dashboard, or when the current screen has none of the NEXT controls.
            if (name.equals("DashboardFragment") || !next(activity)) {
                break;
            }
        }
        return screens;
    }

    @Test
    public void startGoesFromTheSplashThroughPaywallHowToUseLanguageAndOnboardingToTheDashboard() {
        int[] ports = StandInServers.start(0, 0);
        // The base URL properties point these lookups at the local ports for the length of the
        // tour.
        System.setProperty("weather.base.url", "http://127.0.0.1:" + ports[0] + "/");
        System.setProperty("geonames.base.url", "http://127.0.0.1:" + ports[1] + "/");
        try {
            MainActivity activity = AppRun.launch();
            assertEquals(List.of("SplashFragment", "PremiumFragment", "HowToUseFragment", "LanguageFragment",
                    "OnBoardFragment", "DashboardFragment"), walk(activity, true));
        } finally {
            // Stopped in finally, so the servers end even when the assertion fails.
            StandInServers.stop();
        }
    }

    @Test
    public void settingsFlagsDecideWhichStartScreensShow() {
        // With these three flags false, only the splash, onboarding and dashboard are expected.
        prefs().edit().putBoolean("splashPremium", false).putBoolean("htuControlFirstTime", false)
                .putBoolean("langControlFirstTime", false).apply();
        MainActivity activity = AppRun.launch();
        assertEquals(List.of("SplashFragment", "OnBoardFragment", "DashboardFragment"), walk(activity, false));
    }

    @Test
    public void aLanguagePickedAndAppliedIsSavedAndSkipLeavesIt() {
        // Only the paywall and how-to-use are turned off, so one tap after the splash reaches the
        // language screen.
        prefs().edit().putBoolean("splashPremium", false).putBoolean("htuControlFirstTime", false).apply();
        MainActivity activity = AppRun.launch();
        idle(5);
        next(activity);
        idle(2);
        assertEquals("LanguageFragment", screen(activity).getClass().getSimpleName());
        String before = MyApp.appContainer.getLocalization();
        activity.findViewById(R.id.skipLanguage).performClick();
        idle(2);
        // Skip must leave the stored localization as it was.
        assertEquals(before, MyApp.appContainer.getLocalization());

        activity = AppRun.launch();
        idle(5);
        next(activity);
        idle(2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates no rows until measured and laid out; the 1000×4000 box gives it
        // room to bind position 1, the second language.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.applyLanguage).performClick();
        idle(2);
        // Picking another row and applying it must change the stored localization.
        assertNotEquals(before, MyApp.appContainer.getLocalization());
    }
}
