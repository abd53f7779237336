/*
 * Reaches the famous places, seven wonders, ISD and STD code, compass and privacy policy screens
 * from the dashboard under Robolectric. The tests check each screen's content, the links its rows
 * and toolbar open, and how ads and a purchase change leaving it. Each test starts with a fresh
 * process, no ad time, no loaded interstitial, no purchases and no sensors, so ads come only
 * through adsOn, buyers through ownedProductIdsForTests, and sensors through addSensor. The
 * helpers lay out the place list so its rows exist, drive the autocomplete inputs, send sensor
 * events and read back the dial angle from the compass animation.
 */
package com.obraro.streetviewmap.ui.fragment.famousPlaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static com.obraro.streetviewmap.AppRun.screen;

import android.app.Dialog;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.maps.model.LatLng;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.isdCode.IsdCodeFragment;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.ads2.InterstitialAdLoader;
import billing.BillingManager;
import standin.StandInServers;

/**
 * Famous places, seven wonders, ISD and STD codes, the compass and the privacy policy, each reached
 * from the dashboard as a person reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    @Before
    public void freshProcess() {
        AppRun.freshProcess();
        // The ad statics start anew with the process, as the clock does with each test.
        BillingManager.lastAdShownAt = 0;
        // Clears the static loaded ad, so each test begins with no interstitial ready.
        InterstitialAdLoader.interstitialAd = null;
        BillingClient.ownedProductIdsForTests.clear();
        // Removes the sensors added by earlier tests; with none registered, the compass screen
        // reports that the device lacks support.
        ShadowSensorManager.reset();
    }

    @After
    public void noBuyer() {
        // The owned set is static, so a buyer must not carry into the next test.
        BillingClient.ownedProductIdsForTests.clear();
    }

    static MainActivity open(int tile) {
        MainActivity activity = AppRun.toDashboard();
        AppRun.click(activity, tile);
        // idle(2) lets the navigation started by the tile finish before the caller reads the
        // screen.
        idle(2);
        return activity;
    }

    static String name(MainActivity activity) {
        return screen(activity).getClass().getSimpleName();
    }

    static View view(MainActivity activity, int id) {
        return screen(activity).requireView().findViewById(id);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static RecyclerView list(MainActivity activity) {
        RecyclerView recycler = (RecyclerView) view(activity, R.id.famousRecycler);
        // A RecyclerView binds rows only after measure and layout; without this step,
        // findViewHolderForAdapterPosition returns null. A 1080 by 4000 area leaves room for the
        // first rows these tests reach.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    /** Taps a control (placeLiveCam, placeSteetView, placeWikipedia) of a row of the place list. */
    static void tapRow(MainActivity activity, int position, int control) {
        // Throws a NullPointerException when the position has no bound row, for example a row
        // beyond the laid-out height.
        list(activity).findViewHolderForAdapterPosition(position).itemView.findViewById(control).performClick();
        idle(3);
    }

    static String rowName(MainActivity activity, int position) {
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.placeName)).getText().toString();
    }

    static String playerCamUrl(MainActivity activity) {
        // The player screen gets a CamDisplayData under "data", and its cam URL is the link the
        // tapped row passed.
        return ((CamDisplayData) screen(activity).requireArguments().getSerializable("data")).getCamUrl();
    }

    static void type(MainActivity activity, int input, String value) {
        ((AutoCompleteTextView) view(activity, input)).setText(value);
        idle(1);
    }

    /** Types the start of a name into an input and picks the first suggestion of its dropdown. */
    static void pick(MainActivity activity, int input, String start) {
        AutoCompleteTextView field = (AutoCompleteTextView) view(activity, input);
        // Focus and showDropDown make the dropdown appear, and the idle calls let the adapter's
        // filter deliver its results.
        field.requestFocus();
        field.setText(start);
        idle(1);
        field.showDropDown();
        idle(1);
        field.setListSelection(0);
        // setListSelection(0) marks the first suggestion, and performCompletion then commits it
        // just as a tap on that row would.
        field.performCompletion();
        idle(1);
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(3);
    }

    static SensorManager sensors(MainActivity activity) {
        return activity.getSystemService(SensorManager.class);
    }

    static Sensor addSensor(MainActivity activity, int type) {
        // The sensor has to be registered before the compass screen opens, so that the screen
        // finds it when it starts listening.
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensors(activity)).addSensor(sensor);
        return sensor;
    }

    static void sense(MainActivity activity, Sensor sensor, float... values) {
        // Delivers the event to every listener registered for the sensor, and then idles so the
        // view updates.
        shadowOf(sensors(activity)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        idle(1);
    }

    /** An interstitial unit, as remote config gives it: the gate then shows an ad. */
    static void adsOn() {
        prefs().edit().putString("dashInt", "ca-app-pub-3940256099942544/1033173712").apply();
    }

    @Test
    public void famousPlacesListsTheBundledPlacesAndALiveCamOpensThePlayerAfterTheInterstitial() {
        adsOn();
        MainActivity activity = open(R.id.llFamous);
        assertEquals("FamousPlacesFragment", name(activity));
        assertEquals("Famous Places", text(activity, R.id.tv_top_header));
        // The asset holds five places, with Times Square first.
        assertEquals(5, list(activity).getAdapter().getItemCount());
        assertEquals("Times Square", rowName(activity, 0));
        // Waits out the ad gap opened by the dashboard's own interstitial, so the live-cam tap can
        // show a new one.
        idle(11);
        long before = BillingManager.lastAdShownAt;
        tapRow(activity, 0, R.id.placeLiveCam);
        // A later lastAdShownAt shows that an interstitial ran before the player opened.
        assertTrue(BillingManager.lastAdShownAt > before);
        assertEquals("YoutubePlayerFragment", name(activity));
        assertEquals("https://www.youtube.com/watch?v=rnXIjl_Rzy4", playerCamUrl(activity));
    }

    @Test
    public void streetViewOfAPlaceOpensTheStreetViewScreenAtItsCoordinates() {
        // Only this test needs the servers, so it starts them here and stops them in finally, even
        // when an assertion fails.
        int[] ports = StandInServers.start(0, 0);
        System.setProperty("weather.base.url", "http://127.0.0.1:" + ports[0] + "/");
        System.setProperty("geonames.base.url", "http://127.0.0.1:" + ports[1] + "/");
        try {
            MainActivity activity = open(R.id.llFamous);
            tapRow(activity, 1, R.id.placeSteetView);
            assertEquals("StreetViewFragment", name(activity));
            LatLng target = ((StreetViewFragment) screen(activity)).mMap.getCameraPosition().target;
            // Row 1's coordinates, 35.6595 and 139.7005, become the map camera's target, checked
            // to within 1e-6 degrees.
            assertEquals(35.6595, target.latitude, 1e-6);
            assertEquals(139.7005, target.longitude, 1e-6);
        } finally {
            StandInServers.stop();
        }
    }

    @Test
    public void wikipediaOfAPlaceOpensItsPageInAFullScreenWebViewDialog() {
        MainActivity activity = open(R.id.llFamous);
        tapRow(activity, 2, R.id.placeWikipedia);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView page = dialog.findViewById(R.id.webView);
        // The address is the mobile Wikipedia path with the place name appended as it stands,
        // space included. The page opens in a dialog, so the list screen stays underneath.
        assertEquals("https://en.m.wikipedia.org/wiki/Grand Canal", shadowOf(page).getLastLoadedUrl());
        assertEquals("FamousPlacesFragment", name(activity));
    }

    @Test
    public void sevenWondersListsTheWondersAndAWondersLiveCamGetsItsLink() {
        MainActivity activity = open(R.id.llWonder);
        assertEquals("SevenWondersFragment", name(activity));
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertEquals("Petra", rowName(activity, 1));
        // Row 1 is Petra, and its live cam passes its own YouTube link to the player.
        tapRow(activity, 1, R.id.placeLiveCam);
        assertEquals("YoutubePlayerFragment", name(activity));
        assertEquals("https://www.youtube.com/watch?v=ydYDqZQpim8", playerCamUrl(activity));
    }

    @Test
    public void aStoredPlaceListWinsOverTheAssetAndAnEmptyOneFallsBackToIt() {
        // A stored "famous" list with one complete place replaces the asset, while an empty
        // "wonder" string falls back to the seven bundled wonders.
        prefs().edit().putString("famous", "[{\"name\":\"Eiffel Tower\",\"image\":\"\",\"desc\":\"Paris\","
                + "\"video\":\"https://www.youtube.com/watch?v=abc\",\"latitude\":\"48.8584\",\"longitude\":\"2.2945\"}]")
                .putString("wonder", "").apply();
        MainActivity activity = open(R.id.llFamous);
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Eiffel Tower", rowName(activity, 0));
        back(activity);
        AppRun.click(activity, R.id.llWonder);
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertEquals("Great Wall of China", rowName(activity, 0));
    }

    @Test
    public void aStoredPlaceWithoutAllItsKeysLeavesTheScreenOpenWithNoPlaces() {
        // These entries lack the image, desc, video and coordinate keys; each screen still opens,
        // with no rows and no fallback to the asset.
        prefs().edit().putString("famous", "[{\"name\":\"Eiffel Tower\"}]").putString("wonder", "[{\"name\":\"Petra\"}]").apply();
        MainActivity activity = open(R.id.llFamous);
        assertEquals("FamousPlacesFragment", name(activity));
        assertEquals(0, list(activity).getAdapter().getItemCount());
        back(activity);
        AppRun.click(activity, R.id.llWonder);
        assertEquals("SevenWondersFragment", name(activity));
        assertEquals(0, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void isdShowsTheNameAndDialCodeOfTheCountryTypedOrPicked() {
        MainActivity activity = open(R.id.llIsdCode);
        assertEquals("ISD Codes", text(activity, R.id.tv_top_header));
        type(activity, R.id.auto_complete_text_view_isd, "Canada");
        AppRun.click(activity, R.id.btn_search);
        assertEquals(View.VISIBLE, view(activity, R.id.result_content).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.iv_isd_title).getVisibility());
        assertEquals("Canada", text(activity, R.id.tv_country_name));
        // A typed exact name followed by search shows the result panel and hides the title image.
        assertEquals("+1", text(activity, R.id.tv_country_dial_code));
        // Picking from the dropdown fills the result without the search button.
        pick(activity, R.id.auto_complete_text_view_isd, "Jap");
        assertEquals("Japan", text(activity, R.id.tv_country_name));
        assertEquals("+81", text(activity, R.id.tv_country_dial_code));
        // Niger is listed first and its name lies inside the one typed: the longest name wins.
        type(activity, R.id.auto_complete_text_view_isd, "Nigeria");
        AppRun.click(activity, R.id.btn_search);
        assertEquals("Nigeria", text(activity, R.id.tv_country_name));
        assertEquals("+234", text(activity, R.id.tv_country_dial_code));
        // Back from the premium screen, the dropdown lists each country once.
        AppRun.click(activity, R.id.btn_inapp);
        back(activity);
        // Returning from premium must not append the country names again, so the list keeps its 14
        // entries.
        assertEquals(14, ((IsdCodeFragment) AppRun.screen(activity)).countryNames.size());
    }

    @Test
    public void anUnknownCountryShowsNoResultAndLeavesTheLastOne() {
        MainActivity activity = open(R.id.llIsdCode);
        type(activity, R.id.auto_complete_text_view_isd, "Atlantis");
        AppRun.click(activity, R.id.btn_search);
        // An unknown name hides the result panel and shows the title image again.
        assertEquals(View.GONE, view(activity, R.id.result_content).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.iv_isd_title).getVisibility());
        type(activity, R.id.auto_complete_text_view_isd, "India");
        AppRun.click(activity, R.id.btn_search);
        // An empty search changes nothing, so India, the last match, stays shown.
        type(activity, R.id.auto_complete_text_view_isd, "");
        AppRun.click(activity, R.id.btn_search);
        assertEquals("India", text(activity, R.id.tv_country_name));
    }

    @Test
    public void stdCountryPickedLoadsItsCitiesAndTheCityPickedOrTypedShowsItsCode() {
        MainActivity activity = open(R.id.llStdCode);
        assertEquals("StdCodeFragment", name(activity));
        ((Spinner) view(activity, R.id.sp_country_select)).setSelection(2);
        idle(2);
        AutoCompleteTextView input = (AutoCompleteTextView) view(activity, R.id.auto_complete_text_view_std);
        assertEquals(5, input.getAdapter().getCount());
        assertEquals("Karachi", input.getAdapter().getItem(0));
        pick(activity, R.id.auto_complete_text_view_std, "Lah");
        assertEquals(View.VISIBLE, view(activity, R.id.std_result_content).getVisibility());
        assertEquals("Lahore", text(activity, R.id.tv_std_country_name));
        assertEquals("042", text(activity, R.id.tv_std_country_dial_code));
        ((Spinner) view(activity, R.id.sp_country_select)).setSelection(1);
        idle(2);
        // Lower case and a trailing space still match Glasgow, after spinner position 1 has loaded
        // its cities.
        type(activity, R.id.auto_complete_text_view_std, "glasgow ");
        AppRun.click(activity, R.id.btn_search);
        assertEquals("Glasgow", text(activity, R.id.tv_std_country_name));
        assertEquals("0141", text(activity, R.id.tv_std_country_dial_code));
    }

    @Test
    public void compassTurnsTheDialToTheRotationVectorHeading() {
        MainActivity activity = AppRun.toDashboard();
        Sensor rotation = addSensor(activity, Sensor.TYPE_ROTATION_VECTOR);
        AppRun.click(activity, R.id.llCompass);
        assertEquals("CompassFragment", name(activity));
        // z = -sin 45° and w = cos 45° give a -90° turn about the vertical axis. The rotation
        // matrix then has R[1] = 1 and R[4] = 0, so the azimuth is atan2(1, 0) = 90° (E), and the
        // dial turns the opposite way, to -90°.
        sense(activity, rotation, 0f, 0f, -0.70710677f, 0.70710677f);
        assertEquals("90° E", text(activity, R.id.tvHeading));
        assertEquals(-90f, dialAngle(activity), 0.5f);
    }

    @Test
    public void withoutARotationVectorTheAccelerometerAndMagnetometerGiveTheHeading() {
        MainActivity activity = AppRun.toDashboard();
        Sensor accelerometer = addSensor(activity, Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = addSensor(activity, Sensor.TYPE_MAGNETIC_FIELD);
        AppRun.click(activity, R.id.llCompass);
        // Gravity along +z means the device lies flat, and the field's horizontal part along -y
        // puts north behind the top edge. The azimuth is atan2(0, -1) = 180°, or S; the pair is
        // sent ten times before the check.
        for (int i = 0; i < 10; i++) {
            sense(activity, accelerometer, 0f, 0f, 9.81f);
            sense(activity, magnetometer, 0f, -20f, -40f);
        }
        assertEquals("180° S", text(activity, R.id.tvHeading));
    }

    @Test
    public void aDeviceWithoutTheSensorsSaysSoAndCloseLeavesTheCompass() {
        MainActivity activity = open(R.id.llCompass);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Your device doesn't support compass",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog's negative button leaves the compass and returns to the dashboard.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(2);
        assertEquals("DashboardFragment", name(activity));
    }

    @Test
    public void theToolbarsBackOfEachScreenGoesThroughTheInterstitialToTheDashboard() {
        adsOn();
        MainActivity activity = AppRun.toDashboard();
        int[] tiles = {R.id.llFamous, R.id.llWonder, R.id.llIsdCode, R.id.llStdCode, R.id.llCompass};
        for (int tile : tiles) {
            AppRun.click(activity, tile);
            idle(2);
            String screen = name(activity);
            // The dashboard's own interstitial was just shown: the next waits out the ad gap.
            idle(11);
            long before = BillingManager.lastAdShownAt;
            // The compass toolbar uses compassBack, while the other four screens use back_cancel.
            AppRun.click(activity, tile == R.id.llCompass ? R.id.compassBack : R.id.back_cancel);
            idle(1);
            // Each assertion carries the screen name as its message, so a failure says which
            // screen skipped the ad or failed to return.
            assertTrue(screen, BillingManager.lastAdShownAt > before);
            assertEquals(screen, "DashboardFragment", name(activity));
        }
    }

    @Test
    public void theToolbarsPremiumButtonOpensThePremiumScreenForFreeUsers() {
        int[] tiles = {R.id.llFamous, R.id.llWonder, R.id.llIsdCode, R.id.llStdCode};
        MainActivity activity = AppRun.toDashboard();
        for (int tile : tiles) {
            AppRun.click(activity, tile);
            idle(2);
            String screen = name(activity);
            assertEquals(screen, View.VISIBLE, view(activity, R.id.btn_inapp).getVisibility());
            AppRun.click(activity, R.id.btn_inapp);
            assertEquals(screen, "PremiumFragment", name(activity));
            // The first back returns from premium to the screen, and the second leaves that screen
            // for the next tile.
            back(activity);
            assertEquals(screen, name(activity));
            back(activity);
        }
    }

    @Test
    public void premiumUsersSeeNoPremiumButtonAndLeaveWithoutAnInterstitial() {
        adsOn();
        // Owning the yearly product makes the user a buyer even though an interstitial unit is
        // set.
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        MainActivity activity = AppRun.toDashboard();
        int[] tiles = {R.id.llFamous, R.id.llWonder, R.id.llIsdCode, R.id.llStdCode, R.id.llCompass};
        for (int tile : tiles) {
            AppRun.click(activity, tile);
            idle(2);
            String screen = name(activity);
            View premium = view(activity, R.id.btn_inapp);
            // The compass layout may have no btn_inapp at all, and then view returns null;
            // otherwise the button must be GONE.
            assertTrue(screen, premium == null || premium.getVisibility() == View.GONE);
            long before = BillingManager.lastAdShownAt;
            back(activity);
            // An unchanged lastAdShownAt shows that no interstitial ran on the way back.
            assertEquals(screen, before, BillingManager.lastAdShownAt);
            assertEquals(screen, "DashboardFragment", name(activity));
        }
    }

    @Test
    public void thePrivacyPolicyDestinationShowsThePolicyText() {
        // Nothing in the app leads here (the drawer's privacy item opens the policy address in a
        // browser), so the graph is navigated to the destination.
        MainActivity activity = AppRun.toDashboard();
        NavHostFragment.findNavController(screen(activity)).navigate(R.id.privacyPolicyFragment);
        idle(2);
        assertEquals("PrivacyPolicyFragment", name(activity));
        WebView page = (WebView) view(activity, R.id.privacy_webview);
        // The policy is put into the WebView through loadData, so the HTML is checked in the last
        // loaded data rather than in a URL.
        assertTrue(shadowOf(page).getLastLoadData().data.contains("<strong>Privacy Policy</strong>"));
    }

    /** The angle the dial's last rotation leaves it at, in degrees. */
    static float dialAngle(MainActivity activity) {
        View dial = view(activity, R.id.compassDial);
        Animation animation = dial.getAnimation();
        assertNotNull(animation);
        // A small size is given so the rotation can build its matrix; the pivot only moves the
        // translation, not the angle.
        animation.initialize(100, 100, 100, 100);
        Transformation transformation = new Transformation();
        // Asks for the transformation at a time far past the animation's start and duration, so
        // the value read is its end state.
        animation.getTransformation(Long.MAX_VALUE / 2, transformation);
        float[] m = new float[9];
        transformation.getMatrix().getValues(m);
        // A rotation by θ leaves MSCALE_X = cos θ and MSKEW_Y = sin θ; for -90° these are 0 and
        // -1, and atan2(-1, 0) gives -90°.
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }
}
