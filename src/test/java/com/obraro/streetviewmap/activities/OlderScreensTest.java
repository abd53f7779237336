/*
 * Robolectric tests that build each older activity through its lifecycle and check what it shows,
 * what it starts and what it saves. Before the class, StandInServers are started and the first
 * returned port becomes the weather base URL through a system property. Before each test, process
 * state is reset, fine location is granted and the static AppConstants flags are reset. Screens
 * that wait on a network reply are checked with waitFor, which alternates real sleeps with idling
 * the main looper. assertBackToWeatherStatus is shared by the screens whose back button returns to
 * ActivityWeatherStatus.
 */
package com.obraro.streetviewmap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.db.chart.view.LineChartView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.model.AppStorage;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.common.config.AppConstants;
import app.core.common.fragments.SolarSystemFragment;
import app.core.common.fragments.VideoListFragment;
import app.main.common.fragment.SettingsFragment;
import standin.StandInServers;

/** The older screens of the activity flow, each started as the host starts it, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {
    /**
     * Port of the first server, kept so a test can fetch the same forecast the activity fetched
     * and compare the numbers.
     */
    static int weatherPort;

    @BeforeClass
    public static void servers() {
        // The first entry of the returned array is the weather server's port and feeds both the
        // base URL and weatherPort.
        int[] ports = StandInServers.start(0, 0);
        weatherPort = ports[0];
        // The trailing slash makes relative request paths such as data/2.5/forecast resolve under
        // the server root.
        System.setProperty("weather.base.url", "http://127.0.0.1:" + ports[0] + "/");
        // Retrofit hands its callbacks to the main looper only on "Android".
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServers() {
        // Runs once after every test in the class, so the servers outlive each single test.
        StandInServers.stop();
    }

    /**
     * The Robolectric application of the current test, set again in fresh.
     */
    Application app;

    @Before
    public void fresh() {
        // Called before reading the application, so everything set below lands on the state it
        // just reset.
        AppRun.freshProcess();
        app = RuntimeEnvironment.getApplication();
        // A device starts the manifest's providers; Robolectric does not: Picasso's, for the thumbnails.
        Robolectric.buildContentProvider(PicassoProvider.class).create();
        // Granted by default so ActivityWeatherMap finds the permission; the denial test revokes
        // it again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // AppConstants fields are static and one test sets cityId, so it is emptied here; an empty
        // id makes the graph request no forecast.
        AppConstants.cityId = "";
        // Like cityId, these statics are fixed to "YES" before each test so no earlier test's
        // value leaks in.
        AppConstants.customAdFlag = "YES";
        AppConstants.inAppFlag = "YES";
    }

    /**
     * Polls up to 100 rounds: each sleeps 50 ms of real time so replies from worker threads can
     * arrive, then advances the main looper 100 ms so posted callbacks run. The worst case is
     * about 5 s of real time; a condition already true at the start costs no sleep.
     */
    static void waitFor(BooleanSupplier seen) throws InterruptedException {
        for (int i = 0; i < 100 && !seen.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Evaluated once more after the loop, so the test fails when the condition never became
        // true.
        assertTrue(seen.getAsBoolean());
    }

    /**
     * Checks the common back step: the started intent targets ActivityWeatherStatus, carries
     * intent_weather_gp as true, has CLEAR_TOP set, and the screen finishes.
     */
    static void assertBackToWeatherStatus(android.app.Activity activity) {
        activity.findViewById(R.id.flow_g20_back).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWeatherStatus.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("intent_weather_gp", false));
        // Tested as a bit mask because the intent may carry other flags too.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionShowsAllowAfterItsDelaySavesThePrivacyChoiceAndGoesToTheDashboard() {
        // setup() drives the activity through create, start and resume, as a launch would.
        ActivityPermission activity = Robolectric.buildActivity(ActivityPermission.class).setup().get();
        View allow = activity.findViewById(R.id.btn_permission_allow);
        // Hidden at first; it must not appear before its delay.
        assertEquals(View.INVISIBLE, allow.getVisibility());
        // Advances virtual time by 1200 ms, which is enough for the delayed reveal to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals(View.VISIBLE, allow.getVisibility());
        // Purchases were restored through the billing stand-in: none.
        assertFalse(new AppStorage(activity).purchasedRemoveAds());

        allow.performClick();
        // The preference file and the key share the name "IsPrivacyAllow"; the default false means
        // only the click can make this true.
        assertTrue(app.getSharedPreferences("IsPrivacyAllow", Context.MODE_PRIVATE).getBoolean("IsPrivacyAllow", false));
        // getNextStartedActivity pops the intent the click started.
        assertEquals(ActivityDashboard.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weatherGraphDrawsTheForecastOfTheCityIntoFourChartsAndGoesBackToWeatherStatus() throws Exception {
        // Set before the build so the activity's startup request uses this id.
        AppConstants.cityId = "2643743"; // London in the stand-in's places
        ActivityWeatherGraph activity = Robolectric.buildActivity(ActivityWeatherGraph.class).setup().get();
        LineChartView temperature = activity.findViewById(R.id.graph_temperature);
        // The forecast is fetched off the main thread, so the test polls until the chart reports
        // being shown.
        waitFor(() -> temperature.shown);

        JsonObject expected;
        // Fetches the forecast straight from the same server; the comparison relies on the server
        // returning the same list for this id as it gave the activity.
        try (InputStream in = new URL("http://127.0.0.1:" + weatherPort
                + "/data/2.5/forecast?id=2643743&appid=k").openStream()) {
            expected = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonObject first = expected.getAsJsonArray("list").get(0).getAsJsonObject();
        // The server reports kelvin and the chart holds Celsius: for example 288.15 minus 273.15
        // gives 15.0; the 0.01 tolerance absorbs float rounding.
        assertEquals(first.getAsJsonObject("main").get("temp").getAsFloat() - 273.15f,
                temperature.data.get(0).values.get(0), 0.01f);
        // Pressure and wind speed are plotted unchanged, with no conversion.
        assertEquals(first.getAsJsonObject("main").get("pressure").getAsFloat(),
                ((LineChartView) activity.findViewById(R.id.graph_pressure)).data.get(0).values.get(0), 0.01f);
        assertEquals(first.getAsJsonObject("wind").get("speed").getAsFloat(),
                ((LineChartView) activity.findViewById(R.id.graph_windspeed)).data.get(0).values.get(0), 0.01f);
        // Each of the four charts has exactly 40 values in its first data set.
        for (int id : new int[]{R.id.graph_temperature, R.id.graph_rain, R.id.graph_pressure, R.id.graph_windspeed}) {
            assertEquals(40, ((LineChartView) activity.findViewById(id)).data.get(0).values.size());
        }
        // The header is set by the activity itself.
        assertEquals("Weather Graph", ((TextView) activity.findViewById(R.id.tv_top_header)).getText().toString());
        assertBackToWeatherStatus(activity);
    }

    @Test
    public void weatherGraphWithoutACityAsksForNoForecast() throws Exception {
        // cityId is still the empty value from fresh.
        ActivityWeatherGraph activity = Robolectric.buildActivity(ActivityWeatherGraph.class).setup().get();
        // Gives a request 300 ms of real time to return before idling, so the empty checks below
        // are not just too early.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No request was made, so both the activity's list and the rain chart stay empty.
        assertTrue(activity.getWeatherList().isEmpty());
        assertTrue(((LineChartView) activity.findViewById(R.id.graph_rain)).data.isEmpty());
    }

    @Test
    public void removeAdsButtonOfAnUnpaidPersonComesBackWithNoPurchaseAndABuyerIsToldAdsAreOff() {
        // A new activity reads an unpaid state from AppStorage.
        ActivityWeatherGraph activity = Robolectric.buildActivity(ActivityWeatherGraph.class).setup().get();
        activity.findViewById(R.id.btn_inapp).performClick();
        // The unpaid purchase flow returns nothing and no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.appStorage.purchasedRemoveAds());

        // After marking the purchase, the same button shows a dialog instead of starting a
        // purchase.
        activity.appStorage.setPurchasedRemoveAds(true);
        activity.findViewById(R.id.btn_inapp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its OK button dismisses it.
        dialog.findViewById(R.id.btn_inapp_already_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void weatherMapLoadsThePageAtTheLocationAndSwitchesLayers() {
        // The GPS provider is enabled and given a last known location, which the activity reads
        // while it is created.
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityWeatherMap activity = Robolectric.buildActivity(ActivityWeatherMap.class).setup().get();
        WebView web = activity.findViewById(R.id.webView_map);
        // The page URL carries the location as lat and lon, then appid and zoom=7 as query
        // parameters.
        assertEquals("file:///android_asset/map.html?lat=48.85&lon=2.35&appid=YOUR_WEATHER_APP_ID&zoom=7",
                shadowOf(web).getLastLoadedUrl());

        // Layer switches are sent to the page as javascript: URLs, which the WebView shadow
        // records as the last loaded URL.
        activity.findViewById(R.id.ll_wind).performClick();
        assertEquals("javascript:map.removeLayer(rainLayer);map.removeLayer(tempLayer);map.addLayer(windLayer);",
                shadowOf(web).getLastLoadedUrl());
        // The wind icon's background is switched to icon_wind2 to mark the active layer.
        assertEquals(R.drawable.icon_wind2,
                shadowOf(activity.findViewById(R.id.iv_wind).getBackground()).getCreatedFromResId());
        activity.findViewById(R.id.ll_temperature).performClick();
        // The removal order differs from the wind case: wind goes first, then rain, before temp is
        // added.
        assertEquals("javascript:map.removeLayer(windLayer);map.removeLayer(rainLayer);map.addLayer(tempLayer);",
                shadowOf(web).getLastLoadedUrl());

        // The page hands the zoom back.
        activity.new JsBridge().transferZoom(9);
        // The zoom passed through the bridge is kept by the activity.
        assertEquals(9, activity.getZoom());
    }

    @Test
    public void weatherMapWithoutTheLocationPermissionAsksForItAndLoadsNothing() {
        // Overrides the grant made in fresh for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityWeatherMap activity = Robolectric.buildActivity(ActivityWeatherMap.class).setup().get();
        // Without the permission no page is loaded, so the last loaded URL stays null.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView_map)).getLastLoadedUrl());
        // Instead, the activity asks for a permission.
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void settingsHostsTheWeatherSettingsWhoseCityTheGraphUsesAndGoesBackToWeatherStatus() {
        // The activity is used by its name as it stands.
        ActivitySettingTest activity = Robolectric.buildActivity(ActivitySettingTest.class).setup().get();
        assertEquals("Weather Settings", ((TextView) activity.findViewById(R.id.tv_top_header)).getText().toString());
        // The settings screen is a SettingsFragment placed in the setting_fragment container.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment) instanceof SettingsFragment);

        ((EditText) activity.findViewById(R.id.et_city_id)).setText("2988507");
        // Saving writes the typed id into the static AppConstants.cityId, the same field the graph
        // test sets directly.
        activity.findViewById(R.id.btn_save_settings).performClick();
        assertEquals("2988507", AppConstants.cityId);
        assertBackToWeatherStatus(activity);
    }

    @Test
    public void videosListShowsFiveTabsWithTheirVideosAndAPickOpensThePlayer() {
        // Builds the list screen with its tab layout and pager.
        ActivityVideosList activity = Robolectric.buildActivity(ActivityVideosList.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs_videos_list);
        // Five tabs; the label of the fifth, at index 4, sits in a custom tab view.
        assertEquals(5, tabs.getTabCount());
        assertEquals("Launches/Landings",
                ((TextView) tabs.getTabAt(4).getCustomView().findViewById(R.id.tab_label_videos)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.viewpager_videos_list);
        // Selects the third page; idling 100 ms lets the pager attach that page's fragment.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Searches the attached fragments for the SolarSystemFragment; if none is found, solar
        // stays null and the next line throws.
        VideoListFragment solar = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof SolarSystemFragment) solar = (VideoListFragment) page;
        }
        RecyclerView list = solar.requireView().findViewById(R.id.rv_nasa_videos);
        // Robolectric draws no frames, so the list is measured and laid out by hand to 480 by 800;
        // otherwise it has no item views and findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(3, list.getAdapter().getItemCount());

        // Position 1 is the second video of the page.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoDisplay.class.getName(), next.getComponent().getClassName());
        assertEquals("Saturn's Rings", next.getStringExtra("title"));
        assertEquals("https://example.org/nasa/solar-system/2.mp4", next.getStringExtra("video_link"));
        // tabIndexV is 2, the page that was selected, so the player can list the same tab.
        assertEquals(2, next.getIntExtra("tabIndexV", -1));
    }

    @Test
    public void leavingTheVideosShowsTheCrossPromotionThenTheRemoveAdsOfferUnlessSwitchedOffOrNotNeeded() {
        ActivityVideosList activity = Robolectric.buildActivity(ActivityVideosList.class).setup().get();
        // The first back press shows the promotion dialog rather than leaving.
        activity.onBackPressed();
        Dialog promo = ShadowDialog.getLatestDialog();
        // Cancelling the promotion opens the remove-ads offer.
        promo.findViewById(R.id.cancel_custom_ad).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        // The offer is a dialog of its own, not the promotion reused.
        assertTrue(offer != promo && offer.isShowing());
        offer.findViewById(R.id.continue_ads).performClick();
        // Continuing past the offer finishes the screen.
        assertTrue(activity.isFinishing());

        // The promoted app installed: no promotion; ads removed: no offer either.
        PackageInfo other = new PackageInfo();
        // Installs a package under this name into the shadow package manager, so the activity's
        // installed check finds it.
        other.packageName = "com.duplicatefileremover.eliminatedoublefolders";
        // The package's application info is filled in with the same name.
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        shadowOf(app.getPackageManager()).installPackage(other);
        ActivityVideosList second = Robolectric.buildActivity(ActivityVideosList.class).setup().get();
        // Marked as purchased after the build but before back is pressed.
        second.appStorage.setPurchasedRemoveAds(true);
        second.onBackPressed();
        // The latest dialog is still the first activity's offer, so this activity created neither
        // dialog.
        assertSame(offer, ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
    }

    @Test
    public void videoDisplayPlaysTheLinkListsItsTabAndAPickPlaysAnother() {
        // The four extras match the ones the list screen puts in: link, thumbnail, title and tab
        // index 3.
        Intent intent = new Intent(app, ActivityVideoDisplay.class)
                .putExtra("video_link", "https://example.org/nasa/jupiter/1.mp4")
                .putExtra("thumb_link", "https://example.org/nasa/jupiter/1.jpg")
                .putExtra("title", "Juno Arrives at Jupiter")
                .putExtra("tabIndexV", 3);
        ActivityVideoDisplay activity = Robolectric.buildActivity(ActivityVideoDisplay.class, intent).setup().get();
        // Runs posted work so the label and the player are filled before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Juno Arrives at Jupiter", ((TextView) activity.findViewById(R.id.tv_video_label)).getText().toString());
        // The player's current media item points at the link from the intent.
        assertEquals("https://example.org/nasa/jupiter/1.mp4",
                activity.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        RecyclerView list = activity.findViewById(R.id.rv_videos_display_list);
        // Laid out by hand for the same reason as the list screen: without layout the rows have no
        // views.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tab 3 lists two videos.
        assertEquals(2, list.getAdapter().getItemCount());
        // Picking the second row switches both the label and the player to that video.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Jupiter's Great Red Spot", ((TextView) activity.findViewById(R.id.tv_video_label)).getText().toString());
        assertEquals("https://example.org/nasa/jupiter/2.mp4",
                activity.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());

        // The lifetime purchase through the unpaid billing stand-in comes back with nothing.
        activity.findViewById(R.id.live_earth_inapp_btn).performClick();
        // The unpaid purchase returns with nothing: no stored purchase and no dialog.
        assertFalse(activity.appStorage.purchasedRemoveAds());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
