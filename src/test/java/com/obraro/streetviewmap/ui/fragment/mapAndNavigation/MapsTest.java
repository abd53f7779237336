/*
 * Robolectric tests drive each map screen from the dashboard by finding a tile's title text,
 * tapping views by id and feeding simulated GPS fixes, then check the GoogleMap's camera, type,
 * style and traffic flag, along with toasts, clipboard contents and started intents. The Places
 * shadow answers every Geocoder lookup from two fixed places. Search suggestions come from a
 * GeoNames URL that points at a local server started once for the class. Each test starts from a
 * fresh process with fine location granted, GPS on and Paris as the last known fix, and calls
 * settle() after each action so background replies reach the main looper before anything is
 * asserted.
 */
package com.obraro.streetviewmap.ui.fragment.mapAndNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.StandInServers;

/** The map screens from the dashboard: map & navigation, traffic status, street view, share and copy address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapsTest.Places.class)
public class MapsTest {
    /**
     * These coordinates are shared by the Geocoder shadow, the GPS fixes and the camera
     * assertions, so a fix at one of them both centres the map within 1e-6 and matches a geocoded
     * place.
     */
    static final double PARIS_LAT = 48.85, PARIS_LNG = 2.35, LONDON_LAT = 51.5, LONDON_LNG = -0.12;

    /** Android's Geocoder with two known places, the same answer for every Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class Places {
        static Address place(String line, double lat, double lng) {
            Address a = new Address(Locale.UK);
            a.setAddressLine(0, line);
            a.setLatitude(lat);
            a.setLongitude(lng);
            return a;
        }

        /**
         * Order matters because getFromLocationName returns the first prefix match, so any query
         * that matches both places resolves to Paris.
         */
        static final List<Address> ALL = List.of(place("Paris, France", PARIS_LAT, PARIS_LNG),
                place("London, United Kingdom", LONDON_LAT, LONDON_LNG));

        @Implementation
        protected static boolean isPresent() {
            // Returns true so that app code which checks Geocoder.isPresent() goes on to call the
            // lookups below.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            for (Address a : ALL) {
                if (Math.abs(a.getLatitude() - lat) < 0.01 && Math.abs(a.getLongitude() - lng) < 0.01) {
                    return List.of(a);
                }
            }
            return Collections.emptyList();
        }

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            for (Address a : ALL) {
                // Forward lookup is a case-insensitive prefix match against the trimmed query, so
                // "Par" matches "paris, france"; a blank query matches Paris because every string
                // starts with "", and a null name throws.
                if (a.getAddressLine(0).toLowerCase(Locale.ROOT).startsWith(name.trim().toLowerCase(Locale.ROOT))) {
                    return List.of(a);
                }
            }
            return Collections.emptyList();
        }
    }

    @BeforeClass
    public static void servers() {
        // The second returned port serves GeoNames; the app reads this property while tests run,
        // and one test changes it partway through to make a request fail.
        int[] ports = StandInServers.start(0, 0);
        System.setProperty("geonames.base.url", "http://127.0.0.1:" + ports[1] + "/");
        // Set once for the whole class, before any app code runs.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @AfterClass
    public static void stopServers() {
        StandInServers.stop();
    }

    @Before
    public void fresh() {
        // Each test needs its own app state; otherwise screens and listeners from an earlier test
        // would carry over.
        AppRun.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The screens open centred on this last known fix, which is why the map tests expect Paris
        // and zoom 15 before any new fix arrives.
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(PARIS_LAT, PARIS_LNG));
    }

    @After
    public void noBuyer() {
        // Clears the owned products that the buyer test adds, so later tests see a non-buyer with
        // the premium button shown.
        BillingClient.ownedProductIdsForTests.clear();
    }

    // ---------- helpers ----------

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static Location location(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // Gives the fix an accuracy of 5 m and the current time as its timestamp.
        l.setAccuracy(5f);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /** The device reports a new GPS fix. */
    static void fix(double lat, double lng) {
        // Delivers the fix to every listener registered with the shadow LocationManager, then
        // waits for camera moves and geocoding to finish.
        shadowOf(locationManager()).simulateLocation(location(lat, lng));
        settle();
    }

    /** Runs the main looper while background work (Geocoder, HTTP) comes back to it. */
    static void settle() {
        // Fifteen rounds of idling the looper plus a 60 ms sleep give worker threads about 0.9 s
        // of wall time to post their results; a single idle would run only the work already
        // queued.
        for (int i = 0; i < 15; i++) {
            AppRun.idle(1);
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static View withText(View v, String text) {
        // Searches depth first for the first TextView whose text equals the given string exactly,
        // and returns null when none does; contentEquals also compares styled CharSequences.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void tapTile(MainActivity activity, String tile) {
        // A tile's title is a label inside a clickable container, so the code walks up the parents
        // to the first view with a click listener; the title must be on screen, or v is null.
        View v = withText(AppRun.screen(activity).requireView(), tile);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Starts the app and taps the dashboard tile with this title. */
    static MainActivity open(String tile) {
        // Both helpers wait with settle, so the returned activity already shows the screen the
        // tile opens.
        MainActivity activity = AppRun.toDashboard();
        tapTile(activity, tile);
        return activity;
    }

    static void tap(MainActivity activity, int id) {
        // The id must belong to the current screen's view; findViewById returns null for any other
        // id.
        AppRun.screen(activity).requireView().findViewById(id).performClick();
        settle();
    }

    static CameraPosition camera(GoogleMap map) {
        return map.getCameraPosition();
    }

    static void assertAt(GoogleMap map, double lat, double lng) {
        // A tolerance of 1e-6 means the camera target must be the exact fix or place, not just
        // near it.
        assertEquals(lat, camera(map).target.latitude, 1e-6);
        assertEquals(lng, camera(map).target.longitude, 1e-6);
    }

    static Object field(Object owner, String name) {
        try {
            // Only fields declared on the object's own runtime class are found, not inherited
            // ones; reflection failures become AssertionError, so the test fails instead of
            // erroring.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The JSON text of the map's style, or of a raw style resource. */
    static String style(GoogleMap map) {
        // Reads GoogleMap's private mapStyle and then its json field; it returns null when no
        // style has been set.
        Object style = field(map, "mapStyle");
        return style == null ? null : (String) field(style, "json");
    }

    static String style(int raw) {
        // Loads the raw style resource the same way, so the tests compare JSON text rather than
        // object identity.
        return (String) field(MapStyleOptions.loadRawResourceStyle(RuntimeEnvironment.getApplication(), raw), "json");
    }

    static AlertDialog searchDialog() {
        // The most recently shown dialog is assumed to be the search dialog; any other dialog type
        // throws ClassCastException here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The text field of the open search dialog. */
    static AutoCompleteTextView searchInput() {
        // Breadth-first search that uses the growing list as a queue over the dialog's decor view
        // tree, returning the first AutoCompleteTextView it reaches.
        List<View> views = new ArrayList<>();
        views.add(searchDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (v instanceof AutoCompleteTextView) return (AutoCompleteTextView) v;
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) views.add(((ViewGroup) v).getChildAt(c));
            }
        }
        throw new AssertionError("no search field");
    }

    static List<String> suggestions(AutoCompleteTextView input) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = input.getAdapter();
        // With no adapter the result is an empty list; each item is turned into text with
        // String.valueOf.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) out.add(String.valueOf(adapter.getItem(i)));
        return out;
    }

    /** Types into the open search dialog, picks the first suggestion and taps OK; gives the suggestions. */
    static List<String> search(String typed) {
        AutoCompleteTextView input = searchInput();
        // After typing it settles so suggestions can load, then puts in the first suggestion, so
        // "Par" becomes "Paris" before OK. With no suggestions, OK submits the typed text as it
        // is, such as "Atlantis". The list that is returned is the one seen after the first
        // typing.
        input.setText(typed);
        settle();
        List<String> shown = suggestions(input);
        if (!shown.isEmpty()) {
            input.setText(shown.get(0));
            settle();
        }
        searchDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        return shown;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String snackbarText(MainActivity activity) {
        // Looks only for text equal to the gps_disabled string, so the result is either that
        // string or null.
        View v = withText(activity.getWindow().getDecorView(), string(R.string.gps_disabled));
        return v == null ? null : ((TextView) v).getText().toString();
    }

    // ---------- map & navigation ----------

    static MapAndNavigationFragment map(MainActivity activity) {
        // Casts whatever screen is showing; this is only valid while the map screen is open.
        return (MapAndNavigationFragment) AppRun.screen(activity);
    }

    @Test
    public void mapOpensAsSatelliteAtTheLastKnownLocation() {
        MainActivity activity = open("Map & Navigation");
        GoogleMap map = map(activity).googleMap;
        // Expects satellite type, the Paris last known fix and zoom 15.
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertAt(map, PARIS_LAT, PARIS_LNG);
        assertEquals(15f, camera(map).zoom, 0f);
    }

    @Test
    public void mapZoomInAndOutButtonsZoomInAndOut() {
        MainActivity activity = open("Map & Navigation");
        GoogleMap map = map(activity).googleMap;
        // Each tap changes zoom by one step: 15 goes to 16, then down twice to 14.
        tap(activity, R.id.zoomIn);
        assertEquals(16f, camera(map).zoom, 0f);
        tap(activity, R.id.zoomOut);
        tap(activity, R.id.zoomOut);
        assertEquals(14f, camera(map).zoom, 0f);
    }

    @Test
    public void nightModeButtonSwitchesBetweenNightAndRetroStyles() {
        MainActivity activity = open("Map & Navigation");
        GoogleMap map = map(activity).googleMap;
        // The first tap sets normal type with the night style; the second changes the style to
        // retro.
        tap(activity, R.id.nightMode);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
        assertEquals(style(R.raw.mapstyle_night), style(map));
        tap(activity, R.id.nightMode);
        assertEquals(style(R.raw.mapstyle_retro), style(map));
    }

    @Test
    public void mapTypePopupSetsHybridSatelliteAndTerrain() {
        MainActivity activity = open("Map & Navigation");
        GoogleMap map = map(activity).googleMap;
        // Each row holds the popup button id, the map type expected and the toast string.
        // Satellite comes last so the loop ends on the type the screen opened with.
        int[][] picks = {{R.id.type_hybrid, GoogleMap.MAP_TYPE_HYBRID, R.string.hybrid},
                {R.id.type_terrain, GoogleMap.MAP_TYPE_TERRAIN, R.string.terrain},
                {R.id.type_satellite, GoogleMap.MAP_TYPE_SATELLITE, R.string.satellite}};
        for (int[] pick : picks) {
            tap(activity, R.id.mapTypeChange);
            android.app.Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            popup.findViewById(pick[0]).performClick();
            // A single idle is used instead of settle because the type change, toast and dismissal
            // are expected synchronously.
            AppRun.idle(1);
            assertEquals(pick[1], map.getMapType());
            assertEquals(string(pick[2]), ShadowToast.getTextOfLatestToast());
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void switchViewTiltsTheMapTo3dAndBackTo2d() {
        MainActivity activity = open("Map & Navigation");
        GoogleMap map = map(activity).googleMap;
        // Switching to 3D sets tilt to 60 and keeps the target at Paris; switching back sets tilt
        // to 0.
        tap(activity, R.id.switchView);
        assertEquals(60f, camera(map).tilt, 0f);
        assertAt(map, PARIS_LAT, PARIS_LNG);
        tap(activity, R.id.switchView);
        assertEquals(0f, camera(map).tilt, 0f);
    }

    @Test
    public void currentLocationButtonFollowsTheDevice() {
        MainActivity activity = open("Map & Navigation");
        // Tapping current location first makes the later London fix move the camera.
        tap(activity, R.id.currentLocation);
        fix(LONDON_LAT, LONDON_LNG);
        assertAt(map(activity).googleMap, LONDON_LAT, LONDON_LNG);
    }

    @Test
    public void withApproximateLocationOnlyTheNetworkFixIsFollowedAndLeavingStopsTheUpdates() {
        Application app = RuntimeEnvironment.getApplication();
        // Removing fine permission while granting coarse permission, with the network provider on,
        // means only a network fix can be followed.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        MainActivity activity = open("Map & Navigation");
        tap(activity, R.id.currentLocation);
        Location approximate = location(LONDON_LAT, LONDON_LNG);
        approximate.setProvider(LocationManager.NETWORK_PROVIDER);
        shadowOf(locationManager()).simulateLocation(approximate);
        settle();
        assertAt(map(activity).googleMap, LONDON_LAT, LONDON_LNG);
        // Going back to the dashboard must unregister every location listener, which is checked
        // through the shadow's listener list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals("DashboardFragment", AppRun.screen(activity).getClass().getSimpleName());
        assertTrue(shadowOf(locationManager()).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void mapSearchSuggestsGeoNamesPlacesAndMovesToThePlacePicked() {
        MainActivity activity = open("Map & Navigation");
        tap(activity, R.id.ivSearchLocation);
        // "Par" gets the GeoNames suggestion "Paris", which the Geocoder shadow resolves to Paris,
        // France, so the camera moves there at zoom 16.
        List<String> shown = search("Par");
        assertEquals("Paris", shown.get(0));
        GoogleMap map = map(activity).googleMap;
        assertAt(map, PARIS_LAT, PARIS_LNG);
        assertEquals(16f, camera(map).zoom, 0f);

        tap(activity, R.id.ivSearchLocation);
        // "Atlantis" has no suggestion and no Geocoder match, so the screen shows the not-exist
        // toast and the camera stays at Paris.
        search("Atlantis");
        assertEquals(string(R.string.searched_location_not_exist), ShadowToast.getTextOfLatestToast());
        assertAt(map, PARIS_LAT, PARIS_LNG);
    }

    @Test
    public void aFailedSuggestionAnswerIsAskedAgainForTheTypedTextOnEveryMapScreen() throws Exception {
        MainActivity activity = AppRun.toDashboard();
        // Each row holds a dashboard tile title and the id of that screen's search button.
        Object[][] screens = {{"Map & Navigation", R.id.ivSearchLocation}, {"Traffic Status", R.id.traffic_search_suggestion},
                {"Street View", R.id.share_current_location_search}, {"Share Address", R.id.share_current_location_search}};
        String geoNames = System.getProperty("geonames.base.url");
        for (Object[] screen : screens) {
            tapTile(activity, (String) screen[0]);
            tap(activity, (Integer) screen[1]);
            AutoCompleteTextView input = searchInput();
            // The URL points at a "down/" path while "Lon" is typed. The 1 s sleep lets the first
            // request go out and fail before the URL is restored, so the suggestions seen after
            // settle must come from a second request for the same text.
            System.setProperty("geonames.base.url", geoNames + "down/");
            input.setText("Lon");
            Thread.sleep(1000);
            System.setProperty("geonames.base.url", geoNames);
            settle();
            assertEquals((String) screen[0], List.of("London", "London"), suggestions(input));
            // The dialog is cancelled and the test goes back to the dashboard so the next tile can
            // be tapped from there.
            searchDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            activity.getOnBackPressedDispatcher().onBackPressed();
            settle();
        }
    }

    @Test
    public void premiumButtonOpensThePaywall() {
        MainActivity activity = open("Map & Navigation");
        View premium = AppRun.screen(activity).requireView().findViewById(R.id.btn_inapp);
        // A non-buyer sees the premium button, and tapping it opens PremiumFragment.
        assertEquals(View.VISIBLE, premium.getVisibility());
        premium.performClick();
        settle();
        assertEquals("PremiumFragment", AppRun.screen(activity).getClass().getSimpleName());
    }

    @Test
    public void buyersSeeNoPremiumButton() {
        // Owning this product id marks the user as a buyer, so the button is gone; the @After
        // method removes it again.
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        MainActivity activity = open("Map & Navigation");
        assertEquals(View.GONE, AppRun.screen(activity).requireView().findViewById(R.id.btn_inapp).getVisibility());
    }

    @Test
    public void withGpsOffCurrentLocationSaysSoAndTheMapStays() {
        // GPS is off from the start, so the tap must show the gps_disabled snackbar text.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = open("Map & Navigation");
        AppRun.screen(activity).requireView().findViewById(R.id.currentLocation).performClick();
        // Only one idle runs before the snackbar check, with no settle.
        AppRun.idle(1);
        assertEquals(string(R.string.gps_disabled), snackbarText(activity));
        CameraPosition before = camera(map(activity).googleMap);
        fix(LONDON_LAT, LONDON_LNG);
        // A later fix must leave the whole camera position unchanged, which shows no location
        // updates were started.
        assertEquals(before, camera(map(activity).googleMap));
    }

    // ---------- traffic status ----------

    static TrafficStatusFragment traffic(MainActivity activity) {
        return (TrafficStatusFragment) AppRun.screen(activity);
    }

    @Test
    public void trafficLayerIsOnAndItsButtonTurnsItOffAndOn() {
        MainActivity activity = open("Traffic Status");
        GoogleMap map = traffic(activity).googleMap;
        // Traffic is on when the screen opens; each tap toggles it.
        assertTrue(map.isTrafficEnabled());
        tap(activity, R.id.traffic_enable);
        assertFalse(map.isTrafficEnabled());
        tap(activity, R.id.traffic_enable);
        assertTrue(map.isTrafficEnabled());
    }

    @Test
    public void trafficMapTypeAndZoom() {
        MainActivity activity = open("Traffic Status");
        GoogleMap map = traffic(activity).googleMap;
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        tap(activity, R.id.iv_map_type);
        ShadowDialog.getLatestDialog().findViewById(R.id.type_terrain).performClick();
        assertEquals(GoogleMap.MAP_TYPE_TERRAIN, map.getMapType());
        // Zoom is checked relative to the starting value, which this test does not assert, so two
        // steps in and one out leave it one step higher.
        float zoom = camera(map).zoom;
        tap(activity, R.id.zoom_in);
        tap(activity, R.id.zoom_in);
        assertEquals(zoom + 2, camera(map).zoom, 0f);
        tap(activity, R.id.zoom_out);
        assertEquals(zoom + 1, camera(map).zoom, 0f);
    }

    @Test
    public void trafficCurrentLocationCentresOnTheDevice() {
        MainActivity activity = open("Traffic Status");
        // As on the map screen, a later fix recentres only after the current-location tap.
        tap(activity, R.id.traffic_update_current);
        fix(LONDON_LAT, LONDON_LNG);
        assertAt(traffic(activity).googleMap, LONDON_LAT, LONDON_LNG);
    }

    @Test
    public void trafficSearchSuggestsAndShowsThePlaceWithTraffic() {
        MainActivity activity = open("Traffic Status");
        GoogleMap map = traffic(activity).googleMap;
        // Traffic is turned off first, so the search result must turn it back on, along with
        // moving to London at zoom 16 and adding exactly one marker, read through the private
        // markers list.
        tap(activity, R.id.traffic_enable);
        tap(activity, R.id.traffic_search_suggestion);
        List<String> shown = search("Lond");
        assertEquals("London", shown.get(0));
        assertAt(map, LONDON_LAT, LONDON_LNG);
        assertEquals(16f, camera(map).zoom, 0f);
        assertTrue(map.isTrafficEnabled());
        assertEquals(1, ((List<?>) field(map, "markers")).size());
    }

    // ---------- street view ----------

    @Test
    public void streetViewNamesThePlaceAtTheMapCentreAfterEachCameraStop() {
        // The label comes from reverse geocoding the map centre each time the camera stops.
        MainActivity activity = open("Street View");
        StreetViewFragment screen = (StreetViewFragment) AppRun.screen(activity);
        TextView label = screen.requireView().findViewById(R.id.location_display_text);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, screen.mMap.getMapType());
        fix(PARIS_LAT, PARIS_LNG);
        assertEquals("Paris, France", label.getText().toString());

        tap(activity, R.id.getCity);
        fix(LONDON_LAT, LONDON_LNG);
        assertEquals("London, United Kingdom", label.getText().toString());

        tap(activity, R.id.getCity);
        // (0.5, -30) has no Geocoder match, so the label falls back to the waiting_for_location
        // text.
        fix(0.5, -30);
        assertEquals(string(R.string.waiting_for_location), label.getText().toString());
    }

    // ---------- share address and copy address ----------

    static ShareAddressFragment share(MainActivity activity) {
        // Casts the current screen; this is only valid while the share-address screen is open.
        return (ShareAddressFragment) AppRun.screen(activity);
    }

    static TextView shareTitle(MainActivity activity) {
        return AppRun.screen(activity).requireView().findViewById(R.id.location_display_text);
    }

    /** The share-address screen with the device at London, confirmed: the copy-address screen. */
    static MainActivity toCopyAddress() {
        // The London fix gives the screen an address before confirm; without one, confirm stays on
        // the screen.
        MainActivity activity = open("Share Address");
        fix(LONDON_LAT, LONDON_LNG);
        tap(activity, R.id.confirm_btn);
        return activity;
    }

    @Test
    public void shareAddressShowsTheAddressUnderTheMapCentreAndConfirmOpensCopyAddress() {
        MainActivity activity = open("Share Address");
        // Even with Paris as the last known fix, the title shows the waiting text until a new fix
        // is geocoded.
        assertEquals(string(R.string.waiting_for_location), shareTitle(activity).getText().toString());
        fix(LONDON_LAT, LONDON_LNG);
        assertEquals("London, United Kingdom", shareTitle(activity).getText().toString());
        tap(activity, R.id.confirm_btn);
        assertEquals("CopyAddressFragment", AppRun.screen(activity).getClass().getSimpleName());
        // The copy screen shows the same address line that the share screen showed.
        assertEquals("London, United Kingdom", ((TextView) AppRun.screen(activity).requireView()
                .findViewById(R.id.copy_share_tv)).getText().toString());
    }

    @Test
    public void confirmWithoutAnAddressStaysAndSaysNoLocation() {
        MainActivity activity = open("Share Address");
        // With no geocoded address yet, confirm keeps ShareAddressFragment and shows the
        // no_location_found toast.
        tap(activity, R.id.confirm_btn);
        assertEquals("ShareAddressFragment", AppRun.screen(activity).getClass().getSimpleName());
        assertEquals(string(R.string.no_location_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAddressSearchZoomAndCurrentLocation() {
        MainActivity activity = open("Share Address");
        GoogleMap map = share(activity).googleMap;
        tap(activity, R.id.share_current_location_search);
        List<String> shown = search("Par");
        assertEquals("Paris", shown.get(0));
        assertAt(map, PARIS_LAT, PARIS_LNG);
        // Search moves to Paris and the title re-geocodes it. The zoom goes from 16 after search
        // to 17, then down twice to 15.
        assertEquals("Paris, France", shareTitle(activity).getText().toString());
        tap(activity, R.id.zoom_in);
        assertEquals(17f, camera(map).zoom, 0f);
        tap(activity, R.id.zoom_out);
        tap(activity, R.id.zoom_out);
        assertEquals(15f, camera(map).zoom, 0f);
        // The current-location button followed by a London fix recentres the map and retitles it.
        tap(activity, R.id.share_current_location);
        fix(LONDON_LAT, LONDON_LNG);
        assertAt(map, LONDON_LAT, LONDON_LNG);
        assertEquals("London, United Kingdom", shareTitle(activity).getText().toString());
    }

    @Test
    public void copyPutsTheAddressAndMapLinkOnTheClipboard() {
        MainActivity activity = toCopyAddress();
        tap(activity, R.id.copy_btn);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text starts with the address, a newline, then a maps link built from the fix
        // as 51.5,-0.12 and another newline; startsWith allows trailing text.
        assertTrue(copied, copied.startsWith("London, United Kingdom\nhttp://maps.google.com/maps?daddr=51.5,-0.12\n"));
        assertEquals(string(R.string.text_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensTheChooserWithTheAddressAndMapLink() {
        MainActivity activity = toCopyAddress();
        tap(activity, R.id.share_btn);
        // Sharing starts a chooser that wraps an ACTION_SEND intent whose text begins with the
        // same address and link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("London, United Kingdom\nhttp://maps.google.com/maps?daddr=51.5,-0.12"));
    }
}
