/*
 * Starts each map and info screen as the dashboard or its caller starts it, and checks maps,
 * lists, saved values and the screens they start. Before each test, fresh() grants fine location
 * and sets a GPS fix at Paris, so screens that centre on the fix land on PARIS_LAT and PARIS_LNG.
 * It also zeroes the ad counter and clears the sensor shadow. Screens are driven through start,
 * tap and type, each followed by settle, which pumps the main looper while answers from MapsTest's
 * servers come back. map reads the screen's private googleMap by reflection, and recent reads the
 * stored traffic search list.
 */
package com.obraro.streetviewmap.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapsTest;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import common.AppState;

/**
 * The activity flow's map and info screens (G19), each started as the dashboard or its caller
 * starts it: map & navigation, street view, traffic search, city search, famous places, wonders,
 * ISD/STD codes, compass.
 */
@RunWith(RobolectricTestRunner.class)
public class MapsAndInfoActivitiesTest {
    /**
     * The fix set in fresh() sits at these coordinates, and map screens must centre on them.
     */
    static final double PARIS_LAT = 48.85341, PARIS_LNG = 2.3488;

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
        AppState.setAdCounter(0);
        ShadowSensorManager.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(PARIS_LAT);
        fix.setLongitude(PARIS_LNG);
        fix.setAccuracy(5f);
        // Accuracy is set to 5 metres so the fix looks precise.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    // ---------- helpers ----------

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives create, start, resume and visible, and settle then lets the screen's
        // first network answers arrive.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Runs the main looper while HTTP answers come back to it. */
    static void settle() {
        // Ten rounds, each of looper idling followed by a 50 ms sleep, give server threads about
        // half a second to post their answers back to the main looper.
        for (int i = 0; i < 10; i++) {
            AppRun.idle(1);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep becomes an unchecked exception, so helpers need no throws
                // clause.
                throw new RuntimeException(e);
            }
        }
    }

    static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static String nextScreen(Activity activity) {
        Intent intent = next(activity);
        // Strips everything up to the last dot, so a short class name such as
        // ".activities.PremiumActivity" gives "PremiumActivity"; if nothing was started, null is
        // returned.
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static ArrayList<String> suggestions(Activity activity, int id) {
        ListAdapter adapter = ((AutoCompleteTextView) activity.findViewById(id)).getAdapter();
        ArrayList<String> names = new ArrayList<>();
        // With no adapter set yet, an empty list is returned.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) names.add(String.valueOf(adapter.getItem(i)));
        return names;
    }

    static GoogleMap map(Activity activity) {
        try {
            // getDeclaredField looks only at the activity's own class, so googleMap must be
            // declared there and not in a superclass.
            Field f = activity.getClass().getDeclaredField("googleMap");
            f.setAccessible(true);
            return (GoogleMap) f.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static ArrayList<String> recent() {
        // Traffic searches are stored under the "namedTrafficList" key.
        return LocalDataBase.getNamedTrafficList(RuntimeEnvironment.getApplication(), "namedTrafficList");
    }

    // ---------- map & navigation ----------

    @Test
    public void mapAndNavigationShowsTheSatelliteMapAtTheFixAndItsButtonsWork() {
        ObraRoActivity activity = start(ObraRoActivity.class);
        GoogleMap map = map(activity);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(PARIS_LAT, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(PARIS_LNG, map.getCameraPosition().target.longitude, 1e-6);

        tap(activity, R.id.switch_view);
        // The view switch tilts the camera to 60 degrees.
        assertEquals(60f, map.getCameraPosition().tilt, 0.01f);
        tap(activity, R.id.night_mode);
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());

        tap(activity, R.id.map_type_change);
        // Choosing hybrid in the map-type dialog applies it to the same map.
        ShadowDialog.getLatestDialog().findViewById(R.id.type_hybrid).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
    }

    @Test
    public void everyThirdGatedTapOfTheMapOpensThePaywallInsteadOfActing() {
        ObraRoActivity activity = start(ObraRoActivity.class);
        // Gated taps are counted from zero: tap 1 (search) opens an alert, tap 2 zooms, and tap 3
        // starts the paywall while the zoom stays unchanged.
        tap(activity, R.id.iv_search_location);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        tap(activity, R.id.zoom_in);
        float zoom = map(activity).getCameraPosition().zoom;
        tap(activity, R.id.zoom_in);
        assertEquals("PremiumActivity", nextScreen(activity));
        assertEquals(zoom, map(activity).getCameraPosition().zoom, 0.01f);
    }

    // ---------- street view ----------

    @Test
    public void streetViewCentresOnThePlaceRotatesAndSavesTheLocation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreetViewPanoramaActivity.class)
                .putExtra("lat", "40.7580").putExtra("long", "-73.9855");
        StreetViewPanoramaActivity activity = start(StreetViewPanoramaActivity.class, intent);
        GoogleMap map = map(activity);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        assertEquals(40.7580, map.getCameraPosition().target.latitude, 1e-6);

        tap(activity, R.id.share_current_location_search);
        // The share button turns the confirm button by 90 degrees.
        assertEquals(90f, activity.findViewById(R.id.confirm_btn).getRotation(), 0.01f);
        tap(activity, R.id.confirm_btn);
        // The saved latitude is "40.758", without the trailing zero of the "40.7580" extra.
        assertEquals("40.758", AppRun.prefs().getString(na.AdBaseActivity.SAVED_LATITUDE, null));
    }

    @Test
    public void streetViewWithoutAPlaceOpensAtSydney() {
        StreetViewPanoramaActivity activity = start(StreetViewPanoramaActivity.class);
        // With no coordinates in the intent, the map opens at Sydney's latitude.
        assertEquals(-33.87365, map(activity).getCameraPosition().target.latitude, 1e-6);
    }

    // ---------- traffic search ----------

    @Test
    public void trafficSearchSuggestsPlacesAndOpensTheTrafficMapForTheTypedPlace() {
        TrafficUpdatesSuggestionsActivity activity = start(TrafficUpdatesSuggestionsActivity.class);
        type(activity, R.id.traffic_search_location, "Pari");
        assertTrue(suggestions(activity, R.id.traffic_search_location).contains("Paris"));

        // Only the part before the comma is passed and stored, so "Paris, France" becomes "Paris".
        type(activity, R.id.traffic_search_location, "Paris, France");
        tap(activity, R.id.traffic_search_submit_btn);
        Intent intent = next(activity);
        assertEquals(TrafficMapActvity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Paris", intent.getStringExtra("searchedLocation"));
        assertEquals(Arrays.asList("Paris"), recent());
    }

    @Test
    public void aSearchGoesToTheFrontOfTheRecentSearchesAndShortInputIsRefused() {
        TrafficUpdatesSuggestionsActivity activity = start(TrafficUpdatesSuggestionsActivity.class);
        // The saved list starts as [Rome]; Madrid is put in front; searching Rome again moves it
        // to the front without adding a second copy.
        LocalDataBase.saveNamedTrafficList(activity, "namedTrafficList", new ArrayList<>(Arrays.asList("Rome")));
        type(activity, R.id.traffic_search_location, "Madrid");
        tap(activity, R.id.traffic_search_submit_btn);
        next(activity);
        assertEquals(Arrays.asList("Madrid", "Rome"), recent());

        activity = start(TrafficUpdatesSuggestionsActivity.class);
        type(activity, R.id.traffic_search_location, "Rome");
        tap(activity, R.id.traffic_search_submit_btn);
        next(activity);
        assertEquals(Arrays.asList("Rome", "Madrid"), recent());

        activity = start(TrafficUpdatesSuggestionsActivity.class);
        // Two-letter input starts nothing and leaves the saved list unchanged.
        type(activity, R.id.traffic_search_location, "NY");
        tap(activity, R.id.traffic_search_submit_btn);
        assertNull(next(activity));
        assertEquals(Arrays.asList("Rome", "Madrid"), recent());
    }

    @Test
    public void aRecentSearchOrCurrentLocationOpensItsTrafficScreen() {
        TrafficUpdatesSuggestionsActivity activity = start(TrafficUpdatesSuggestionsActivity.class);
        LocalDataBase.saveNamedTrafficList(activity, "namedTrafficList", new ArrayList<>(Arrays.asList("Rome", "Berlin")));
        tap(activity, R.id.search_traffic_in_auto_text);
        // The dialog lists the recent searches in stored order, so item 1 is Berlin, and picking
        // it moves Berlin to the front.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("Berlin", next(activity).getStringExtra("searchedLocation"));
        assertEquals(Arrays.asList("Berlin", "Rome"), recent());

        activity = start(TrafficUpdatesSuggestionsActivity.class);
        // The current-location button opens TrafficUpdatesActivity instead of the traffic map.
        tap(activity, R.id.search_current_location_traffic);
        assertEquals("TrafficUpdatesActivity", nextScreen(activity));
    }

    // ---------- city search ----------

    @Test
    public void citySearchSuggestsCitiesAndHandsTheCityBack() {
        SearchCityActivity activity = start(SearchCityActivity.class);
        type(activity, R.id.inputAutoComText, "Lond");
        assertTrue(suggestions(activity, R.id.inputAutoComText).contains("London"));

        type(activity, R.id.inputAutoComText, "London");
        ((TextView) activity.findViewById(R.id.inputAutoComText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("London", shadowOf(activity).getResultIntent().getStringExtra("city"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cityBackClearsTheTextFirstAndThenCancels() {
        SearchCityActivity activity = start(SearchCityActivity.class);
        type(activity, R.id.inputAutoComText, "Par");
        // A first back press clears the text and keeps the screen open; a second one cancels and
        // finishes.
        tap(activity, R.id.backButton);
        assertEquals("", text(activity, R.id.inputAutoComText));
        assertFalse(activity.isFinishing());
        tap(activity, R.id.backButton);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    // ---------- famous places and wonders ----------

    static View row(Activity activity, int index) {
        // A full-screen exact layout binds the first rows, and findViewByPosition returns null for
        // any row that was not laid out.
        RecyclerView list = activity.findViewById(R.id.famousRecycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void famousPlacesListTheBundledPlacesAndEachRowOpensStreetViewLiveCamAndWikipedia() {
        FamousPlacesActivity activity = start(FamousPlacesActivity.class);
        // The bundled list holds five famous places.
        assertEquals(5, ((RecyclerView) activity.findViewById(R.id.famousRecycler)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.famous_places), text(activity, R.id.titleText));

        row(activity, 0).findViewById(R.id.placeSteetView).performClick();
        Intent street = next(activity);
        assertEquals(StreetViewPanoramaActivity.class.getName(), street.getComponent().getClassName());
        assertEquals("40.7580", street.getStringExtra("lat"));

        row(activity, 0).findViewById(R.id.placeLiveCam).performClick();
        // The live-cam start arrives through the looper, so the test settles before reading it.
        settle();
        Intent player = next(activity);
        assertEquals(ActivityCamAndStreetViewDisplay.class.getName(), player.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=rnXIjl_Rzy4",
                ((CamDisplayData) player.getSerializableExtra("camera_data")).getCamUrl());

        row(activity, 0).findViewById(R.id.placeWikipedia).performClick();
        android.webkit.WebView web = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        // The encyclopedia dialog loads the mobile article URL built from the place name, with its
        // space left as is.
        assertEquals("https://en.m.wikipedia.org/wiki/Times Square", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void wondersListTheStoredListWhenThereIsOneElseTheBundledOne() {
        WonderActivity activity = start(WonderActivity.class);
        // The bundled list holds seven wonders.
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.famousRecycler)).getAdapter().getItemCount());

        // A stored "wonder" JSON array replaces the bundled list, and its latitude string is
        // passed to street view unchanged.
        AppRun.prefs().edit().putString("wonder", "[{\"name\":\"Petra\",\"image\":\"\",\"desc\":\"\",\"video\":\"v\","
                + "\"latitude\":\"30.3285\",\"longitude\":\"35.4444\"}]").apply();
        activity = start(WonderActivity.class);
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.famousRecycler)).getAdapter().getItemCount());
        row(activity, 0).findViewById(R.id.placeSteetView).performClick();
        assertEquals("30.3285", next(activity).getStringExtra("lat"));

        // A stored entry without all its keys leaves each screen open with no places.
        AppRun.prefs().edit().putString("wonder", "[{\"name\":\"Petra\"}]").putString("famous", "[{\"name\":\"Petra\"}]").apply();
        activity = start(WonderActivity.class);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.famousRecycler)).getAdapter().getItemCount());
        FamousPlacesActivity famous = start(FamousPlacesActivity.class);
        assertEquals(0, ((RecyclerView) famous.findViewById(R.id.famousRecycler)).getAdapter().getItemCount());
    }

    // ---------- ISD and STD codes ----------

    @Test
    public void isdSearchShowsTheDialCodeOfTheCountryNamed() {
        ActivityISDCodeA activity = start(ActivityISDCodeA.class);
        // Result views stay hidden until a country is found.
        assertEquals(View.GONE, activity.findViewById(R.id.resultContent).getVisibility());
        type(activity, R.id.autoCompleteTextViewIsd, "India");
        tap(activity, R.id.btnSearch);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultContent).getVisibility());
        assertEquals("India", text(activity, R.id.tvCountryName));
        assertEquals("+91", text(activity, R.id.tvCountryDialCode));

        // An unknown country leaves the last result on screen.
        type(activity, R.id.autoCompleteTextViewIsd, "Atlantis");
        tap(activity, R.id.btnSearch);
        assertEquals("India", text(activity, R.id.tvCountryName));

        // Niger is listed first and its name lies inside the one typed: the longest name wins.
        type(activity, R.id.autoCompleteTextViewIsd, "Nigeria");
        tap(activity, R.id.btnSearch);
        assertEquals("Nigeria", text(activity, R.id.tvCountryName));
        assertEquals("+234", text(activity, R.id.tvCountryDialCode));
    }

    @Test
    public void isdBackClosesTheScreenButTheSecondCountedTapOpensThePaywall() {
        ActivityISDCodeA activity = start(ActivityISDCodeA.class);
        // With the counter at 1, the back-cancel tap is the counted one that opens the paywall,
        // and the screen stays open.
        AppState.setAdCounter(1);
        activity.findViewById(R.id.back_cancel).performClick();
        assertEquals("PremiumActivity", nextScreen(activity));
        assertFalse(activity.isFinishing());

        activity = start(ActivityISDCodeA.class);
        // The system back press on a new screen closes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stdSearchFindsTheCityOfTheChosenCountryIgnoringCase() {
        ActivitySTDCodeA activity = start(ActivitySTDCodeA.class);
        // Matching ignores case and trailing spaces, so "new york " finds New York with code 212.
        type(activity, R.id.auto_complete_text_view_std, "new york ");
        tap(activity, R.id.btn_search);
        assertEquals("New York", text(activity, R.id.tv_std_country_name));
        assertEquals("212", text(activity, R.id.tv_std_country_dial_code));

        ((Spinner) activity.findViewById(R.id.sp_country_select)).setSelection(1);
        settle();
        assertFalse(activity.getCountryNames().contains("New York"));
    }

    // ---------- compass ----------

    @Test
    public void compassTurnsTheDialToTheRotationVectorHeading() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        CompassActivity activity = start(CompassActivity.class);
        // The values x=0, y=0, z=−√½ with scalar √½ describe a 90 degree turn about the vertical
        // axis, which the heading text shows as "90° E".
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0f, 0f, -0.70710677f, 0.70710677f}).build());
        assertEquals("90° E", text(activity, R.id.tvHeading));
    }

    @Test
    public void compassWithoutSensorsSaysSoAndCloseLeavesIt() {
        // fresh() added no sensors, so the compass shows its no-sensor dialog, and its negative
        // button finishes the screen.
        CompassActivity activity = start(CompassActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }
}
