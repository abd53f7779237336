/*
 * Covers three paths with MapsTest's network helpers, started once for the class, and its Places
 * shadow: applying a language from the dashboard's drawer, opening the traffic map for a searched
 * place, and the compass when it has only one of its fallback sensors. Screens are built with
 * start and settle from MapsAndInfoActivitiesTest, which run setup and then pump the main looper
 * while network answers arrive. Before each test, fresh() resets process state, loads the locale
 * settings and clears the sensor shadow.
 */
package com.obraro.streetviewmap.activities;

import static com.obraro.streetviewmap.activities.MapsAndInfoActivitiesTest.settle;
import static com.obraro.streetviewmap.activities.MapsAndInfoActivitiesTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapsTest;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import billing.BillingManager;
import locale.LocaleHelper;
/** The activity flow's way back to its own dashboard, the searched traffic place and the compass's sensors, without onboarding. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTest.Places.class)
public class FlowDashboardTrafficPlaceAndCompassTest {

    @BeforeClass
    public static void servers() {
        MapsTest.servers();
    }

    @AfterClass
    public static void stopServers() {
        MapsTest.stopServers();
    }

    @Before
    public void fresh() {
        AppRun.freshProcess();
        // Loads the stored locale settings into the fresh process before any screen starts.
        LocaleHelper.getSettings(RuntimeEnvironment.getApplication());
        // The sensor shadow keeps sensors between tests, so they are cleared before each test adds
        // its own.
        ShadowSensorManager.reset();
    }

    @Test
    public void theDrawersLanguageAppliedBringsBackTheFlowsOwnDashboardInThatLanguageWithoutOnboarding() {
        ActivityDashboard dashboard = start(ActivityDashboard.class);
        dashboard.findViewById(R.id.drawerLocalization).performClick();
        ActivityLocalization language = start(ActivityLocalization.class, shadowOf(dashboard).getNextStartedActivity());
        RecyclerView list = language.findViewById(R.id.recyclerView);
        // Measuring with zero specs and then laying out at 1000 by 4000 binds the rows, so the
        // view holder at position 1 exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Every navigation destination from here on is recorded, so a passing visit to onboarding
        // would also fail the check below.
        List<Integer> shown = new ArrayList<>();
        ((NavHostFragment) language.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController()
                .addOnDestinationChangedListener((nav, destination, arguments) -> shown.add(destination.getId()));
        language.findViewById(R.id.applyLanguage).performClick();
        settle();
        assertFalse(shown.contains(R.id.onBoardFragment));
        // Applying a language must not write any onboarding flag.
        assertFalse(AppRun.prefs().contains("onBoardControlFirstTime") || AppRun.prefs().contains("onBoardControl")
                || AppRun.prefs().contains("firstTimeUser"));

        Intent back = shadowOf(language).getNextStartedActivity();
        assertEquals(ActivityDashboard.class.getName(), back.getComponent().getClassName());
        // Only the CLEAR_TOP bit is checked, so any other flags on the intent do not matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(language.isFinishing());
        // The restarted dashboard's first locale must use the language that the settings now
        // store.
        String applied = BillingManager.getSettings().getLocalization();
        ActivityDashboard again = start(ActivityDashboard.class, back);
        assertEquals(applied, again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theTrafficMapShowsTheSearchedPlaceThroughItsSearch() {
        TrafficMapActvity activity = start(TrafficMapActvity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrafficMapActvity.class).putExtra("searchedLocation", "London"));
        TrafficStatusFragment traffic = (TrafficStatusFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(traffic.searchResults.contains("London"));
        GoogleMap map = traffic.googleMap;
        // The camera must rest on the point the search resolved for London, within 1e-6 degrees.
        assertEquals(51.5, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(-0.12, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void theCompassWithOnlyOneOfItsTwoFallbackSensorsSaysThereIsNone() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Only the accelerometer is added, which the compass counts as having no usable sensor, so
        // it shows its dialog.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        start(CompassActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }
}
