/*
 * Robolectric tests for the Earth Cameras feature reached from its dashboard tile: the map tab
 * (HomeCamFragment), the four list tabs, category details and the YouTube player screen. Parts of
 * the app work on background threads, so await alternates between moving the main looper's clock
 * forward and sleeping until a condition holds. Before each test, uncaught throwables from any
 * thread are recorded, and the test fails in @After if any were recorded. The database singleton
 * is also dropped, and Glide is rebuilt with Thumbnails in front. Map markers and the marker tap
 * listener are read by reflection (field) from their private fields. List rows are read after a
 * forced layout (laidOut) so that every row is a child view.
 */
package com.obraro.streetviewmap.ui.fragment.telvoBex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.categories.CategoriesDetailsFragment;
import com.obraro.streetviewmap.ui.fragment.youtubePlayer.YoutubePlayerFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.camlist.HomeCamFragment;
import billing.BillingManager;

/** Earth Cameras from the dashboard tile: the map, the four list tabs, category details and the player. */
@RunWith(RobolectricTestRunner.class)
public class EarthCamerasTest {
    /**
     * Stored records for live_cam_records: two cams in two countries and two categories. A buyer's
     * list shows them sorted by title (Alpine Pass before Harbour Bridge), not in this order.
     */
    static final String TWO_CAMS = "[{\"cam_id\":41,\"cam_name\":\"Harbour Bridge\",\"cam_countrie\":\"Australia\","
            + "\"cam_city\":\"Sydney\",\"cam_latitude\":-33.85,\"cam_longitude\":151.21,"
            + "\"cam_link\":\"https://www.youtube.com/watch?v=bridge41\",\"cam_countrie_code\":\"AU\",\"cam_category\":\"Cities\"},"
            + "{\"cam_id\":42,\"cam_name\":\"Alpine Pass\",\"cam_countrie\":\"Austria\",\"cam_city\":\"Tyrol\","
            + "\"cam_latitude\":47.1,\"cam_longitude\":11.4,\"cam_link\":\"https://www.youtube.com/watch?v=alpine42\","
            + "\"cam_countrie_code\":\"AT\",\"cam_category\":\"Nature\"}]";

    /** What the main thread or a background thread threw and nobody caught: on a phone, a crash. */
    final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void freshProcess() {
        Thread.UncaughtExceptionHandler record = (thread, error) -> crashes.add(error);
        // The current thread's own handler takes precedence for the test thread, and the default
        // handler covers background threads that have none.
        Thread.currentThread().setUncaughtExceptionHandler(record);
        Thread.setDefaultUncaughtExceptionHandler(record);
        AppRun.freshProcess();
        BillingClient.ownedProductIdsForTests.clear();
        // Drops the singleton held in CamDatabase.instance, so this test does not reuse an earlier
        // test's database object.
        CamDatabase.instance = null;
        Glide.tearDown();
        // tearDown discards the old Glide, and get builds a new one. prepend puts Thumbnails
        // before the default loaders for String-to-Bitmap loads.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, Bitmap.class, new Thumbnails());
    }

    @After
    public void noCrash() {
        // Reset before the assert, so throwables from later tests are not added to this list.
        // Comparing against an empty list prints the recorded throwables when it fails.
        Thread.setDefaultUncaughtExceptionHandler(null);
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    /** Serves every web thumbnail as a small bitmap made here, so no image load leaves the machine. */
    public static final class Thumbnails implements ModelLoaderFactory<String, Bitmap>, ModelLoader<String, Bitmap> {
        @Override
        public ModelLoader<String, Bitmap> build(MultiModelLoaderFactory factory) {
            // One object serves as both the factory and the loader, so build hands back itself.
            return this;
        }

        @Override
        public void teardown() {
        }

        @Override
        public LoadData<Bitmap> buildLoadData(String url, int width, int height, Options options) {
            // Keyed by the URL, so each URL gets its own cache entry.
            return new LoadData<>(new ObjectKey(url), new DataFetcher<Bitmap>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
                    // Answers synchronously with a 16x9 ARGB bitmap, so no load ever waits.
                    callback.onDataReady(Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<Bitmap> getDataClass() {
                    return Bitmap.class;
                }

                @Override
                public DataSource getDataSource() {
                    return DataSource.LOCAL;
                }
            });
        }

        @Override
        public boolean handles(String url) {
            // Only strings starting with "http" are claimed. Other strings go on to Glide's later
            // loaders.
            return url.startsWith("http");
        }
    }

    /** Runs the main looper in small steps while the app's IO coroutines work, until done holds. */
    public static void await(BooleanSupplier done) {
        // Up to 100 rounds, each moving the clock 200 ms and sleeping 20 ms of real time so
        // background threads can progress: at most 20 s of looper time and about 2 s of real time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** From the app's start, taps the dashboard tile "Earth Cameras". */
    static MainActivity toEarthCameras() {
        MainActivity activity = AppRun.toDashboard();
        View tile = withText(AppRun.screen(activity).requireView(), "Earth Cameras");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Waits for the Earth Cameras screen and for its first tab, the map, to exist.
        await(() -> AppRun.screen(activity) instanceof TelvoBexFragment && tab(activity) != null);
        return activity;
    }

    /** The tab screen shown now: the list container's fragment while it is visible, else the map. */
    static Fragment tab(MainActivity activity) {
        Fragment telvo = AppRun.screen(activity);
        Fragment list = telvo.getChildFragmentManager().findFragmentById(R.id.fragment_layout_cams);
        View cams = telvo.requireView().findViewById(R.id.fragment_layout_cams);
        // A list fragment can stay attached while its container is hidden after the map tab is
        // picked, so visibility decides which fragment counts as current.
        return list != null && cams.getVisibility() == View.VISIBLE ? list
                : telvo.getChildFragmentManager().findFragmentById(R.id.fragment_layout_Home);
    }

    /** Taps a list tab and waits for its list to fill. */
    static Fragment openTab(MainActivity activity, int tabId, int listId) {
        AppRun.click(activity, tabId);
        // The list counts as ready once its view exists and its RecyclerView has an adapter.
        await(() -> tab(activity).getView() != null
                && ((RecyclerView) tab(activity).requireView().findViewById(listId)).getAdapter() != null);
        return tab(activity);
    }

    static RecyclerView laidOut(RecyclerView list) {
        // An exact 1000 x 20000 px size lets the RecyclerView lay out every row of these short
        // lists as a child. Rows beyond 20000 px would not be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list;
    }

    /** The titles the list shows, "[ad]" for an ad row. */
    static List<String> rows(RecyclerView list) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.titleCam);
            // A row without a titleCam view counts as an ad row.
            out.add(title == null ? "[ad]" : title.getText().toString());
        }
        return out;
    }

    /** The descriptions the list shows (the categories tab names its categories there). */
    static List<String> descriptions(RecyclerView list) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView desc = list.getChildAt(i).findViewById(R.id.descCAm);
            out.add(desc == null ? "[ad]" : desc.getText().toString());
        }
        return out;
    }

    static View row(RecyclerView list, String title) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.titleCam);
            TextView desc = list.getChildAt(i).findViewById(R.id.descCAm);
            // Matches either the title or the description, so category rows can be found by their
            // category name. A title view is expected to have a description beside it.
            if (text != null && (title.contentEquals(text.getText()) || title.contentEquals(desc.getText()))) {
                return list.getChildAt(i);
            }
        }
        // No matching row fails the test with the title that was sought.
        throw new AssertionError("no row " + title);
    }

    /** The titles of the favourites table, read off the main thread as Room requires. */
    static String savedFavourites() {
        CamDatabase db = CamDatabase.companion.getDatabase(RuntimeEnvironment.getApplication());
        try {
            return Executors.newSingleThreadExecutor().submit(() -> {
                StringBuilder titles = new StringBuilder();
                // Room rejects queries on the main thread, so this query runs on its own thread
                // and get() waits for it. Each title ends with ';', e.g. "Venice Grand Canal;",
                // and no rows gives "".
                try (Cursor cursor = db.query(RoomSQLiteQuery.acquire("SELECT cTitle FROM cam_table ORDER BY id", 0))) {
                    while (cursor.moveToNext()) {
                        titles.append(cursor.getString(0)).append(';');
                    }
                }
                return titles.toString();
            }).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, not its superclasses.
        // setAccessible opens private fields.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    static String loadedPage(MainActivity activity) {
        WebView web = AppRun.screen(activity).requireView().findViewById(R.id.webview);
        // The HTML last passed to loadDataWithBaseURL, which holds the embed link of the cam being
        // played.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    static int textColor(MainActivity activity, int id) {
        return ((TextView) AppRun.screen(activity).requireView().findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void theFiveTabsSwapTheirScreenAndTintTheActiveTab() {
        MainActivity activity = toEarthCameras();
        int blue = ContextCompat.getColor(activity, R.color.blue_tint);
        int grey = ContextCompat.getColor(activity, R.color.grey_tint);
        assertTrue(tab(activity) instanceof HomeCamFragment);
        int[] tabs = {R.id.allLiveCams, R.id.favorites, R.id.categories, R.id.history};
        int[] texts = {R.id.camText, R.id.favoritesText, R.id.categoriesText, R.id.historyText};
        String[] screens = {"AllCamsFragment", "FavouriteFragment", "CategoriesFragment", "HistoryFragment"};
        for (int i = 0; i < tabs.length; i++) {
            AppRun.click(activity, tabs[i]);
            assertEquals(screens[i], tab(activity).getClass().getSimpleName());
            for (int j = 0; j < texts.length; j++) {
                // Only the picked tab's text is blue, and the other three are grey.
                assertEquals(screens[i] + " tab " + j, i == j ? blue : grey, textColor(activity, texts[j]));
            }
        }
        AppRun.click(activity, R.id.mapClick);
        assertTrue(tab(activity) instanceof HomeCamFragment);
        // Returning to the map greys all four list-tab texts.
        for (int text : texts) {
            assertEquals(grey, textColor(activity, text));
        }
    }

    @Test
    public void theCamMapMarksOneCamPerCountryAndAMarkerTapPlaysThatCam() throws Exception {
        MainActivity activity = toEarthCameras();
        HomeCamFragment home = (HomeCamFragment) tab(activity);
        await(() -> home.map != null);
        List<Marker> markers = field(home.map, "markers");
        // Eight markers for the bundled cams, one per country.
        await(() -> markers.size() == 8);
        Marker shibuya = null;
        for (Marker marker : markers) {
            if ("Shibuya Scramble Crossing".equals(field(marker, "title"))) {
                shibuya = marker;
            }
        }
        assertNotNull(shibuya);
        GoogleMap.OnMarkerClickListener onTap = field(home.map, "onMarkerClickListener");
        // The listener is called directly with the found marker, and this must open the player on
        // that cam's embed link.
        onTap.onMarkerClick(shibuya);
        await(() -> AppRun.screen(activity) instanceof YoutubePlayerFragment && AppRun.screen(activity).getView() != null);
        assertTrue(loadedPage(activity).contains("https://www.youtube.com/embed/3n3ZWKKEOBM?"));
    }

    @Test
    public void mapSearchFliesToTheCountryAndMarksAllItsCams() throws Exception {
        MainActivity activity = toEarthCameras();
        HomeCamFragment home = (HomeCamFragment) tab(activity);
        await(() -> home.map != null);
        List<Marker> markers = field(home.map, "markers");
        await(() -> markers.size() == 8);
        View map = home.requireView();
        map.findViewById(R.id.searchIconH).performClick();
        EditText search = map.findViewById(R.id.autoCompleteTextView);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("Narnia");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppRun.idle(1);
        // An unknown country leaves the camera where it was.
        assertEquals(48.25, home.map.getCameraPosition().target.latitude, 1e-6);
        search.setText("United States");
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Searching a known country adds its cams to the markers (8 to 11) and moves the camera to
        // it at zoom 6.
        await(() -> markers.size() == 11);
        assertEquals(43.4799, home.map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(6f, home.map.getCameraPosition().zoom, 0f);
    }

    @Test
    public void locationButtonAsksForLeaveThenFollowsTheFixAndSaysWhenGpsIsOff() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService("location");
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = toEarthCameras();
        HomeCamFragment home = (HomeCamFragment) tab(activity);
        await(() -> home.map != null);
        home.requireView().findViewById(R.id.gpsBtn).performClick();
        AppRun.idle(2);
        // Without the permission, the first tap only asks for fine location.
        assertEquals("android.permission.ACCESS_FINE_LOCATION", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        home.requireView().findViewById(R.id.gpsBtn).performClick();
        AppRun.idle(2);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(51.5);
        fix.setLongitude(-0.12);
        // With the permission granted, a simulated fix moves the camera to it at zoom 12.
        shadowOf(locations).simulateLocation(fix);
        AppRun.idle(1);
        assertEquals(51.5, home.map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(12f, home.map.getCameraPosition().zoom, 0f);

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        home.requireView().findViewById(R.id.gpsBtn).performClick();
        AppRun.idle(2);
        // With GPS off, the gps_disabled text appears somewhere in the window.
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.gps_disabled)));
    }

    @Test
    public void theInterstitialGatesOpeningACamAndLeavingThePlayerWhichPlaysItsLinkInLandscape() {
        // Saves an ad unit for the dashboard interstitial and turns its loading on.
        AppRun.prefs().edit().putString("dashInt", "unit-earth-cams").putBoolean("dashIntLoad", true).apply();
        MainActivity activity = toEarthCameras();
        // Reset to 0 before each step, so a value above 0 afterwards shows an ad was shown for
        // that step.
        BillingManager.lastAdShownAt = 0;
        row(allCams(activity), "Times Square").performClick();
        await(() -> AppRun.screen(activity) instanceof YoutubePlayerFragment && AppRun.screen(activity).getView() != null);
        assertTrue(BillingManager.lastAdShownAt > 0);
        assertTrue(loadedPage(activity).contains("https://www.youtube.com/embed/rnXIjl_Rzy4?"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        BillingManager.lastAdShownAt = 0;
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> AppRun.screen(activity) instanceof TelvoBexFragment && AppRun.screen(activity).getView() != null);
        assertTrue(BillingManager.lastAdShownAt > 0);
        // The player asks for landscape, and leaving it returns to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    static RecyclerView allCams(MainActivity activity) {
        return openTab(activity, R.id.allLiveCams, R.id.allCamRecycler).requireView().findViewById(R.id.allCamRecycler);
    }

    @Test
    public void allCamsListsTheBundledCamsByTitleWithAnAdRowForFreeUsers() {
        // An empty record string leaves the list to the bundled cams.
        AppRun.prefs().edit().putString("live_cam_records", "").apply();
        MainActivity activity = toEarthCameras();
        RecyclerView list = allCams(activity);
        // Sorted by title, with a single ad row at index 1 for a user who has not bought.
        assertEquals(List.of("Jackson Hole Town Square", "[ad]", "Namib Desert Waterhole", "Niagara Falls", "Oia Sunset",
                "Reykjavik Harbour", "Shibuya Scramble Crossing", "Sydney Harbour", "Times Square", "Venice Grand Canal",
                "Waikiki Beach"), rows(list));
        assertEquals(View.VISIBLE, tab(activity).requireView().findViewById(R.id.btn_inapps).getVisibility());
    }

    @Test
    public void aBuyerSeesTheStoredRecordsWithNoAdRowAndNoBuyButton() {
        // An owned yearly product makes this user a buyer, and the stored records replace the
        // bundled cams.
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        AppRun.prefs().edit().putString("live_cam_records", TWO_CAMS).apply();
        MainActivity activity = toEarthCameras();
        RecyclerView list = allCams(activity);
        assertEquals(List.of("Alpine Pass", "Harbour Bridge"), rows(list));
        assertEquals(View.GONE, tab(activity).requireView().findViewById(R.id.btn_inapps).getVisibility());
    }

    @Test
    public void searchKeepsTheCamsWhoseTitleOrCountryHasTheText() {
        MainActivity activity = toEarthCameras();
        RecyclerView list = allCams(activity);
        View screen = tab(activity).requireView();
        screen.findViewById(R.id.searchIconH).performClick();
        EditText search = screen.findViewById(R.id.inputSearchText);
        assertEquals(View.VISIBLE, search.getVisibility());
        search.setText("harbour");
        // Matching ignores case and checks the title ("harbour") or the country ("JAPAN" finds
        // Shibuya).
        assertEquals(List.of("Reykjavik Harbour", "Sydney Harbour"), rows(list));
        search.setText("JAPAN");
        assertEquals(List.of("Shibuya Scramble Crossing"), rows(list));
        search.setText("");
        // Clearing the search brings back all 11 rows: 10 cams and the ad row.
        assertEquals(11, rows(list).size());
    }

    @Test
    public void theStarSavesACamToFavouritesAndTakesItOutAgain() {
        MainActivity activity = toEarthCameras();
        row(allCams(activity), "Venice Grand Canal").findViewById(R.id.favCam).performClick();
        // Polls the table itself until the single saved title appears.
        await(() -> savedFavourites().equals("Venice Grand Canal;"));
        RecyclerView favourites = openTab(activity, R.id.favorites, R.id.allFavRecycler).requireView().findViewById(R.id.allFavRecycler);
        assertEquals(List.of("Venice Grand Canal"), rows(favourites));
        row(favourites, "Venice Grand Canal").findViewById(R.id.favCam).performClick();
        // The second star tap removes the cam from both the table and the list, and the
        // empty-favourites view then shows.
        await(() -> savedFavourites().isEmpty() && rows(favourites).isEmpty());
        assertEquals(View.VISIBLE, tab(activity).requireView().findViewById(R.id.noFav).getVisibility());
    }

    /** Opens a cam of the All cams tab in the player and comes back. */
    static void watch(MainActivity activity, String title) {
        row(allCams(activity), title).performClick();
        await(() -> AppRun.screen(activity) instanceof YoutubePlayerFragment && AppRun.screen(activity).getView() != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> AppRun.screen(activity) instanceof TelvoBexFragment && AppRun.screen(activity).getView() != null);
    }

    @Test
    public void aCamWatchedLandsInHistoryOnceHoweverOftenItIsWatched() {
        MainActivity activity = toEarthCameras();
        watch(activity, "Times Square");
        watch(activity, "Jackson Hole Town Square");
        watch(activity, "Times Square");
        RecyclerView history = openTab(activity, R.id.history, R.id.allHistoryRecycler).requireView().findViewById(R.id.allHistoryRecycler);
        // Three watches of two cams. The set checks which titles are present, and the size check
        // proves no title is listed twice. Order is not checked.
        assertEquals(Set.of("Times Square", "Jackson Hole Town Square"), new HashSet<>(rows(history)));
        assertEquals(2, rows(history).size());
    }

    @Test
    public void categoriesCountTheCamsOfEachAndATapListsThatCategorysCamsToPlay() {
        MainActivity activity = toEarthCameras();
        RecyclerView categories = openTab(activity, R.id.categories, R.id.allCatRecycler).requireView().findViewById(R.id.allCatRecycler);
        // Category rows put the category name in the description view and the count in the title
        // view.
        assertEquals(List.of("Cities", "[ad]", "Wildlife", "Nature", "Beaches"), descriptions(categories));
        assertEquals(List.of("(5 Live Videos)", "[ad]", "(1 Live Videos)", "(2 Live Videos)", "(2 Live Videos)"), rows(categories));
        // Found by its description, since the title view holds the count.
        row(categories, "Nature").performClick();
        await(() -> AppRun.screen(activity) instanceof CategoriesDetailsFragment
                && ((RecyclerView) AppRun.screen(activity).requireView().findViewById(R.id.allCatRecycler)).getAdapter() != null);
        View details = AppRun.screen(activity).requireView();
        assertEquals("Nature", ((TextView) details.findViewById(R.id.tv_top_header)).getText().toString());
        RecyclerView cams = details.findViewById(R.id.allCatRecycler);
        assertEquals(List.of("Niagara Falls", "Reykjavik Harbour"), rows(cams));
        row(cams, "Reykjavik Harbour").performClick();
        await(() -> AppRun.screen(activity) instanceof YoutubePlayerFragment && AppRun.screen(activity).getView() != null);
        assertTrue(loadedPage(activity).contains("https://www.youtube.com/embed/PjrUUhE1-VQ?"));
    }

    @Test
    public void offlineThePlayerSaysSoAndOkLeavesInPortrait() {
        MainActivity activity = toEarthCameras();
        RecyclerView list = allCams(activity);
        // With no active network, opening a cam shows a dialog instead of the player.
        shadowOf((ConnectivityManager) activity.getSystemService("connectivity")).setActiveNetworkInfo(null);
        row(list, "Waikiki Beach").performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet Available", shadowOf(dialog).getTitle().toString());
        // The dialog's positive button leaves the player and restores portrait.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> AppRun.screen(activity) instanceof TelvoBexFragment && AppRun.screen(activity).getView() != null);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void theBuyButtonsOfTheMapAndTheCategoriesTakeAFreeUserToThePremiumScreen() {
        MainActivity activity = toEarthCameras();
        tab(activity).requireView().findViewById(R.id.btn_inapps).performClick();
        await(() -> "PremiumFragment".equals(AppRun.screen(activity).getClass().getSimpleName()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> AppRun.screen(activity) instanceof TelvoBexFragment && AppRun.screen(activity).getView() != null);
        // The categories tab has a buy button of its own.
        openTab(activity, R.id.categories, R.id.allCatRecycler).requireView().findViewById(R.id.btn_inapps).performClick();
        await(() -> "PremiumFragment".equals(AppRun.screen(activity).getClass().getSimpleName()));
    }

    @Test
    public void brokenStoredRecordsLeaveTheMapAndTheListsEmptyWithoutACrash() {
        // Stored records that are not valid JSON.
        AppRun.prefs().edit().putString("live_cam_records", "{broken").apply();
        MainActivity activity = toEarthCameras();
        HomeCamFragment home = (HomeCamFragment) tab(activity);
        await(() -> home.map != null);
        // The map holds no cams, and @After confirms nothing was thrown.
        assertEquals(0, home.camList.size());
        AppRun.click(activity, R.id.allLiveCams);
        AppRun.idle(2);
        assertEquals(List.of(), rows((RecyclerView) tab(activity).requireView().findViewById(R.id.allCamRecycler)));
        AppRun.click(activity, R.id.favorites);
        // The favourites and history tabs show their empty views.
        await(() -> tab(activity).requireView().findViewById(R.id.noFav).getVisibility() == View.VISIBLE);
        AppRun.click(activity, R.id.history);
        await(() -> tab(activity).requireView().findViewById(R.id.noHistoryLayout).getVisibility() == View.VISIBLE);
    }
}
