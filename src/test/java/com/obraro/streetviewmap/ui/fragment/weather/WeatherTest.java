/*
 * Drives the app's weather screen end to end under Robolectric. Each test starts from a fresh
 * process, opens the dashboard and taps its Weather tile, then feeds location fixes, typed city
 * names, permission answers or network state and checks the labels, lists, toasts and navigation
 * that follow. Class setup starts two local HTTP servers and points the app's weather and GeoNames
 * base URLs at them, while a shadow Geocoder answers place lookups from a small table refilled
 * before each test. Answers arrive on other threads, so tests poll with waitFor, which alternates
 * real sleeps with main-looper steps, and expected values are read from the same weather server
 * through forecast.
 */
package com.obraro.streetviewmap.ui.fragment.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.retrofit.ForecastApiResponse;
import com.obraro.streetviewmap.retrofit.RetrofitClient;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.weather.WeatherLoadCallback;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import standin.StandInServers;

/** The weather screen from the dashboard tile, against the OpenWeatherMap and GeoNames stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WeatherTest.StaticGeocoder.class)
public class WeatherTest {
    static int weatherPort;

    /** Forward geocoding with one answer table for every Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class StaticGeocoder {
        /**
         * Keys are trimmed lowercase names and values are {latitude, longitude}. The map is static
         * and shared by every Geocoder, so fresh() clears and refills it to keep one test's
         * entries out of the next.
         */
        static final Map<String, double[]> PLACES = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int max) {
            List<Address> out = new ArrayList<>();
            // Lookup normalizes the name, so "  London " finds "london". An unknown name,
            // including an empty one, gives an empty list, and max is ignored, so at most one
            // address comes back.
            double[] at = PLACES.get(name.trim().toLowerCase(Locale.ROOT));
            if (at != null) {
                Address a = new Address(Locale.US);
                a.setLatitude(at[0]);
                a.setLongitude(at[1]);
                out.add(a);
            }
            return out;
        }
    }

    @BeforeClass
    public static void servers() {
        // The returned array gives the weather server's port first and the GeoNames server's
        // second, as the two properties below use them.
        int[] ports = StandInServers.start(0, 0);
        weatherPort = ports[0];
        // The base URLs end in "/" because Retrofit rejects a base URL without a trailing slash;
        // they are set before any test runs, so clients built during the tests can read them.
        System.setProperty("weather.base.url", "http://127.0.0.1:" + ports[0] + "/");
        System.setProperty("geonames.base.url", "http://127.0.0.1:" + ports[1] + "/");
        // Retrofit hands its callbacks to the main looper only on "Android".
        System.setProperty("java.vm.name", "Dalvik");
        // Image loads of web URLs go to a closed local port instead of the network.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
    }

    @AfterClass
    public static void stopServers() {
        // Runs once after every test in the class has finished.
        StandInServers.stop();
    }

    Application app;
    LocationManager locationManager;

    @Before
    public void fresh() {
        AppRun.freshProcess();
        // The geocoder table is rebuilt before the app is fetched, so the lookups of each test see
        // exactly these two places.
        StaticGeocoder.PLACES.clear();
        StaticGeocoder.PLACES.put("london", new double[]{51.50853, -0.12574});
        StaticGeocoder.PLACES.put("atlantis", new double[]{0, -30});
        app = RuntimeEnvironment.getApplication();
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts enabled, so opening the screen leads to listening for fixes;
        // gpsOffShowsGpsDisabled turns it off afterwards.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text and which isShown(),
     * meaning it and all its ancestors are visible. contentEquals also matches styled text, and
     * the method returns null when nothing matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = withText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** From the app's start: the dashboard, then its "Weather" tile. */
    static MainActivity openWeather() {
        MainActivity activity = AppRun.toDashboard();
        tapWeatherTile(activity);
        return activity;
    }

    static void tapWeatherTile(MainActivity activity) {
        View tile = withText(AppRun.screen(activity).requireView(), "Weather");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        AppRun.idle(3);
    }

    /** Runs the main looper in short steps until what the person should see is there (the stand-ins answer on other threads). */
    static void waitFor(BooleanSupplier seen) throws InterruptedException {
        // The loop is bounded at 100 rounds, about 5 s of real sleep plus 10 s of looper time. The
        // sleep gives the server threads real time, while idleFor runs the main-looper tasks
        // posted up to 100 ms ahead, including delivered network callbacks.
        for (int i = 0; i < 100 && !seen.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // If the condition never held within the bound, the test fails here.
        assertTrue(seen.getAsBoolean());
    }

    static BooleanSupplier toast(String text) {
        // Only the latest toast is compared, which is why cityNotFoundShowsTheMessages resets
        // toasts between two waits for the same message.
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    static String text(MainActivity activity, int id) {
        // The id is looked up in whatever screen AppRun.screen reports now, so after navigation it
        // searches the new screen's views.
        return ((TextView) AppRun.screen(activity).requireView().findViewById(id)).getText().toString();
    }

    static boolean shown(MainActivity activity, String text) {
        // Searches the whole activity window rather than the fragment's view, so text shown
        // outside the fragment's layout is found too.
        return withText(activity.getWindow().getDecorView(), text) != null;
    }

    void giveFix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // The fix reaches only listeners registered for GPS updates, so it has an effect only once
        // the screen is listening.
        shadowOf(locationManager).simulateLocation(fix);
    }

    static JsonObject forecast(String query) throws Exception {
        // Reads the forecast straight from the weather server at the endpoint the screen's answers
        // come from. The expected temperature, rain and list sizes therefore follow the served
        // data instead of fixed numbers, and a non-success answer makes openStream throw.
        try (InputStream in = new URL("http://127.0.0.1:" + weatherPort + "/data/2.5/forecast?" + query + "&appid=k").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The search dialog of the city button, with text typed into it. */
    static AlertDialog search(MainActivity activity, String typed) {
        AppRun.click(activity, R.id.getCity);
        // The dialog is taken from the shadow's latest dialog. The field itself is reached through
        // the fragment's citySearchView instead of the dialog's views.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((WeatherFragment) AppRun.screen(activity)).citySearchView.setText(typed);
        return dialog;
    }

    static void ok(AlertDialog dialog) {
        // AlertDialog creates its buttons only once shown, so this works only on the dialog that
        // search() has just opened.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void fixShowsTheForecastOfThePlace() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        giveFix(48.85, 2.35);
        // A non-empty city label marks the whole path from fix to request to displayed answer.
        waitFor(() -> text(activity, R.id.cityName).length() > 0);

        JsonObject expected = forecast("lat=48.85&lon=2.35");
        JsonArray list = expected.getAsJsonArray("list");
        JsonObject now = list.get(0).getAsJsonObject();
        DecimalFormat format = new DecimalFormat("0.#");
        assertEquals("Paris", text(activity, R.id.cityName));
        assertEquals("FR", text(activity, R.id.countryName));
        // The served temperature is Kelvin. For example 288.71 K minus 273.15 is 15.56, and the
        // "0.#" pattern gives "15.6".
        assertEquals(format.format(now.getAsJsonObject("main").get("temp").getAsDouble() - 273.15),
                text(activity, R.id.weatherTemp));
        assertEquals("°C", text(activity, R.id.tempDegree));
        JsonObject weather = now.getAsJsonArray("weather").get(0).getAsJsonObject();
        assertEquals(weather.get("description").getAsString(), text(activity, R.id.weatherCondition));
        // Rain chance is a fraction, so 0.35 times 100 formats as "35%"; the one-decimal pattern
        // hides float error such as 35.000001.
        assertEquals(format.format(now.get("pop").getAsFloat() * 100) + "%", text(activity, R.id.rainText));
        View icon = AppRun.screen(activity).requireView().findViewById(R.id.tempIcon);
        // The test expects the string form of the tag Glide sets on the icon to contain the icon
        // URL built from the code in the first weather entry; the message shows the tag on
        // failure.
        assertTrue(String.valueOf(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)),
                String.valueOf(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                        .contains("openweathermap.org/img/w/" + weather.get("icon").getAsString() + ".png"));

        Set<String> days = new HashSet<>();
        for (int i = 0; i < list.size(); i++) {
            // The first ten characters of dt_txt are the date. For example 40 entries spread over
            // 6 dates should give 6 daily rows and 40 hourly rows.
            days.add(list.get(i).getAsJsonObject().get("dt_txt").getAsString().substring(0, 10));
        }
        RecyclerView daily = AppRun.screen(activity).requireView().findViewById(R.id.recyclerDaily);
        RecyclerView hourly = AppRun.screen(activity).requireView().findViewById(R.id.recyclerHourly);
        assertEquals(days.size(), daily.getAdapter().getItemCount());
        assertEquals(list.size(), hourly.getAdapter().getItemCount());
    }

    @Test
    public void cityButtonSuggestsGeoNamesPlaces() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        AlertDialog dialog = search(activity, "Lo");
        AutoCompleteTextView field = ((WeatherFragment) AppRun.screen(activity)).citySearchView;
        // The field gets an adapter only once the GeoNames suggestions for "Lo" have arrived.
        waitFor(() -> field.getAdapter() != null);

        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Search location"));
        ListAdapter suggestions = field.getAdapter();
        List<Object> names = new ArrayList<>();
        // Items come back as Object, so contains("London") matches only if the adapter holds equal
        // Strings.
        for (int i = 0; i < suggestions.getCount(); i++) names.add(suggestions.getItem(i));
        assertTrue(names.toString(), names.contains("London"));
    }

    @Test
    public void pickedCityGetsItsForecast() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        // Pressing OK with "London" resolves through the geocoder table, then asks the weather
        // server.
        ok(search(activity, "London"));
        waitFor(() -> text(activity, R.id.cityName).length() > 0);

        assertEquals("London", text(activity, R.id.cityName));
        assertEquals("GB", text(activity, R.id.countryName));
        JsonObject now = forecast("q=London").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(new DecimalFormat("0.#").format(now.getAsJsonObject("main").get("temp").getAsDouble() - 273.15),
                text(activity, R.id.weatherTemp));
    }

    @Test
    public void cityNotFoundShowsTheMessages() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        // The geocoder knows no such place, or nothing was typed.
        ok(search(activity, "Xyzzy"));
        waitFor(toast("The searched location does not exist"));
        // Without this reset, the second wait would pass on the first toast's text.
        ShadowToast.reset();
        ok(search(activity, ""));
        waitFor(toast("The searched location does not exist"));
        // The geocoder finds it, OpenWeatherMap does not.
        ok(search(activity, "Atlantis"));
        waitFor(() -> shown(activity, "Location not found"));
        // The failed lookup leaves the city label empty.
        assertEquals("", text(activity, R.id.cityName));
    }

    @Test
    public void aNotFoundAnswerArrivingAfterTheScreenIsLeftIsDropped() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        // The fragment reference is kept so a response can be handed to it after it is no longer
        // the shown screen.
        WeatherFragment weather = (WeatherFragment) AppRun.screen(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(1);
        assertEquals("DashboardFragment", AppRun.screen(activity).getClass().getSimpleName());
        // The search's 404 comes back after the person has left the weather screen.
        Call<ForecastApiResponse> call = RetrofitClient.INSTANCE.getGetClient().getWeatherName("Atlantis", "k");
        // The call is built but never executed; the callback gets a 404 with an empty body
        // directly, as if it had come back late.
        new WeatherLoadCallback(weather).onResponse(call, Response.error(404, ResponseBody.create("", null)));
        AppRun.idle(1);
        // The late answer leaves navigation where it was instead of changing screens.
        assertEquals("DashboardFragment", AppRun.screen(activity).getClass().getSimpleName());
    }

    @Test
    public void offlineAsksForNoFixAndSearchSaysCheckConnection() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = AppRun.toDashboard();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is set before the tile is tapped, so the screen opens already
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        tapWeatherTile(activity);

        assertTrue(AppRun.screen(activity) instanceof WeatherFragment);
        // Offline, the screen registers no location listener.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        ok(search(activity, "London"));
        waitFor(toast("Check your internet connection"));
        assertEquals("", text(activity, R.id.cityName));
    }

    @Test
    public void gpsOffShowsGpsDisabled() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // GPS is switched off before the screen opens, unlike the default from fresh().
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity activity = openWeather();

        assertTrue(shown(activity, "GPS is turned off. Turn it on to see your location."));
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());

        // GPS turned off while the screen listens.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(2);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tapWeatherTile(activity);
        // Switching off while the screen listens is a separate path from opening with GPS already
        // off, and shows a different message.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        AppRun.idle(1);
        assertTrue(shown(activity, "GPS disabled"));
    }

    /** Answers the location prompt the screen raised; gives the prompt. */
    static ShadowActivity.PermissionsRequest answer(MainActivity activity, int result) {
        // Robolectric shows no system prompt, so the last request is read from the shadow and its
        // result is delivered to the activity directly.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The request code is echoed back so the screen can match the answer to its own request.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        AppRun.idle(2);
        return asked;
    }

    @Test
    public void permissionDeniedWaitsAndTheNextVisitAsksAgain() throws Exception {
        // No permission is granted here, so opening the screen makes it ask.
        MainActivity activity = openWeather();
        ShadowActivity.PermissionsRequest first = answer(activity, PackageManager.PERMISSION_DENIED);
        // After a denial, no location listener is registered and no city is shown.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
        assertEquals("", text(activity, R.id.cityName));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppRun.idle(2);
        tapWeatherTile(activity);
        // The shadow grant is set before answering, so the system state and the delivered answer
        // agree.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // A different request object shows the revisit raised a new prompt instead of reusing the
        // first.
        assertNotSame(first, answer(activity, PackageManager.PERMISSION_GRANTED));
        giveFix(51.5, -0.12);
        // The city comes from the weather server's answer for this fix.
        waitFor(() -> "London".equals(text(activity, R.id.cityName)));
    }

    @Test
    public void removeAdsOpensPremiumForFreeUsers() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        // With no owned product, the remove-ads button is visible.
        assertEquals(View.VISIBLE, AppRun.screen(activity).requireView().findViewById(R.id.toolbar_remove_ad).getVisibility());

        AppRun.click(activity, R.id.toolbar_remove_ad);
        assertEquals("PremiumFragment", AppRun.screen(activity).getClass().getSimpleName());
        // The premium screen receives "dashboard" under the "value" argument.
        assertEquals("dashboard", AppRun.screen(activity).requireArguments().getString("value"));
    }

    @Test
    public void backGoesThroughTheInterstitial() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openWeather();
        // The preferences are written after the screen is open and before back is pressed, where
        // the test expects the interstitial path to be taken.
        AppRun.prefs().edit().putString("dashInt", "ca-app-pub-test/interstitial").putBoolean("dashIntLoad", true).apply();

        // While open, the screen holds exactly one location listener.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        View root = AppRun.screen(activity).requireView();
        root.findViewById(R.id.backButton).performClick();
        // The loader is visible right after the click and gone after idling, when the dashboard is
        // back.
        assertEquals(View.VISIBLE, root.findViewById(R.id.adLoading).getVisibility());
        AppRun.idle(2);
        assertEquals(View.GONE, root.findViewById(R.id.adLoading).getVisibility());
        assertEquals("DashboardFragment", AppRun.screen(activity).getClass().getSimpleName());
        // The screen left stops listening for fixes.
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void premiumUserHasNoRemoveAdsAndNoAdOnBack() throws Exception {
        // The owned-product set is static, so the finally block clears it and later tests run as
        // free users again.
        com.android.billingclient.api.BillingClient.ownedProductIdsForTests.add("weekly.live.earth.cam");
        try {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            MainActivity activity = openWeather();
            AppRun.prefs().edit().putString("dashInt", "ca-app-pub-test/interstitial").putBoolean("dashIntLoad", true).apply();
            View root = AppRun.screen(activity).requireView();
            assertEquals(View.GONE, root.findViewById(R.id.toolbar_remove_ad).getVisibility());

            activity.getOnBackPressedDispatcher().onBackPressed();
            // Checked right after back and before idling: for a premium user, no loader appears.
            assertEquals(View.GONE, root.findViewById(R.id.adLoading).getVisibility());
            AppRun.idle(1);
            assertEquals("DashboardFragment", AppRun.screen(activity).getClass().getSimpleName());
        } finally {
            com.android.billingclient.api.BillingClient.ownedProductIdsForTests.clear();
        }
    }
}
