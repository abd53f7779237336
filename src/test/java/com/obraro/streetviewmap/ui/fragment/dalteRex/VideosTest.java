/*
 * Opens the space-video and 4K-video screens from the dashboard as a free user or, through
 * BillingClient's owned-product list, as a buyer. Helpers find shown texts in the current
 * fragment, tap their nearest clickable parent, and close with back any paywall a tile puts first.
 * The tests check which lists appear, that lists stored in the preferences replace the bundled
 * ones, and that empty or broken stored lists do not crash. They also cover player links, search,
 * favourites from the database, and the interstitial time in BillingManager.
 */
package com.obraro.streetviewmap.ui.fragment.dalteRex;

import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static com.obraro.streetviewmap.AppRun.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.tabs.TabLayout;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.database.CamRecord;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;
import com.obraro.streetviewmap.ui.fragment.youtubePlayer.YoutubePlayerFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import billing.BillingManager;

/** Space videos (DalteRexFragment and its four pages) and 4K videos (PremiumVideosFragment), from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {
    /**
     * A one-record JSON list stored under preference keys to replace a bundled list; its
     * cam_category gives the only tab label.
     */
    static final String ONE_SPACE_CAM = "[{\"cam_id\":1,\"cam_name\":\"Moon Walk\",\"cam_countrie\":\"United States\","
            + "\"cam_city\":\"Houston\",\"cam_latitude\":29.5,\"cam_longitude\":-95.0,"
            + "\"cam_link\":\"https://www.youtube.com/watch?v=moonwalk01\",\"cam_countrie_code\":\"US\",\"cam_category\":\"Nasa\"}]";

    @Before
    public void freshProcess() {
        AppRun.freshProcess();
    }

    @After
    public void notABuyer() {
        // Cleared after each test, so a buyer test cannot turn later tests into buyer runs.
        BillingClient.ownedProductIdsForTests.clear();
    }

    /** Runs the main looper until the condition holds (lists load on background threads). */
    static void until(BooleanSupplier condition) {
        // At most 50 rounds of 100 ms, about 5 seconds; it returns when the condition holds and
        // does not fail when time runs out.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // The interrupt is rethrown as an AssertionError, since this helper declares no
                // checked exceptions.
                throw new AssertionError(e);
            }
            idle(1);
        }
    }

    static void shownTexts(View view, List<String> out) {
        // isShown skips a view if it or any parent is hidden, so texts on hidden pages and rows
        // are left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static List<String> shownTexts(MainActivity activity) {
        List<String> out = new ArrayList<>();
        shownTexts(screen(activity).requireView(), out);
        return out;
    }

    static View find(View view, String text) {
        // Needs the exact full text on a shown TextView; it returns the first such view in
        // depth-first order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Taps the shown text's nearest clickable parent: a dashboard tile, a list row. */
    static void tap(MainActivity activity, String text) {
        // The text is waited for first, since lists fill in from background threads.
        until(() -> find(screen(activity).requireView(), text) != null);
        View view = find(screen(activity).requireView(), text);
        // Climbs from the text to the first parent that has a click listener, such as the row or
        // tile that holds it.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(3);
    }

    static void back(MainActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(3);
    }

    /** Taps a dashboard tile; a paywall the tile puts first (free users) is closed with back. */
    static Fragment open(MainActivity activity, String tile) {
        tap(activity, tile);
        // Free users may meet the paywall before the tile's screen; one back returns to that
        // screen.
        if (screen(activity) instanceof PremiumFragment) {
            back(activity);
        }
        return screen(activity);
    }

    static View view(MainActivity activity, int id) {
        return screen(activity).requireView().findViewById(id);
    }

    static List<String> tabLabels(MainActivity activity) {
        TabLayout tabs = (TabLayout) view(activity, R.id.tabLayout);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View custom = tabs.getTabAt(i).getCustomView();
            // A tab without a custom view counts as "", so the wait in the first test runs until
            // the fourth label has been filled in.
            labels.add(custom == null ? "" : ((TextView) custom.findViewById(R.id.tab_label_videos)).getText().toString());
        }
        return labels;
    }

    static String playerLink(MainActivity activity) {
        // The player receives its link as the "url" argument.
        return screen(activity).requireArguments().getString("url");
    }

    @Test
    public void spaceVideosShowFourLabelledPagesFromTheBundledList() {
        MainActivity activity = AppRun.toDashboard();
        assertTrue(open(activity, "Space Videos") instanceof DalteRexFragment);
        // Tabs and their labels arrive after the list loads, so both the count and the last label
        // are waited for.
        until(() -> tabLabels(activity).size() == 4 && !tabLabels(activity).get(3).isEmpty());
        assertEquals(List.of("Nasa", "Launch", "Space", "Solar"), tabLabels(activity));
        assertTrue(shownTexts(activity).contains("Space Videos"));
        until(() -> shownTexts(activity).contains("NASA Live: Official Stream of NASA TV"));
        assertTrue(shownTexts(activity).contains("Live Views of Earth from the Space Station"));
        // Falcon Heavy belongs to the second page, so it must not be shown while the first page is
        // selected.
        assertFalse(shownTexts(activity).contains("Falcon Heavy Test Flight"));

        ((TabLayout) view(activity, R.id.tabLayout)).getTabAt(1).select();
        until(() -> shownTexts(activity).contains("Falcon Heavy Test Flight"));
        assertTrue(shownTexts(activity).contains("Artemis I Launch to the Moon"));
        ((TabLayout) view(activity, R.id.tabLayout)).getTabAt(3).select();
        until(() -> shownTexts(activity).contains("The Sun in Ultra-HD 4K"));
        assertTrue(shownTexts(activity).contains("The Sun in Ultra-HD 4K"));
        // Hubble must not be shown while the Solar page is selected.
        assertFalse(shownTexts(activity).contains("Hubble: 30 Years of Discovery"));
    }

    @Test
    public void videoPickedOnASpacePageOpensThePlayerWithItsLink() {
        MainActivity activity = AppRun.toDashboard();
        open(activity, "Space Videos");
        tap(activity, "NASA Live: Official Stream of NASA TV");
        assertTrue(screen(activity) instanceof YoutubePlayerFragment);
        assertEquals("https://www.youtube.com/watch?v=21X5lGlDOfg", playerLink(activity));

        // The id is expected to be the v= value of the link above.
        assertEquals("21X5lGlDOfg", ((YoutubePlayerFragment) screen(activity)).getVideoId());
        back(activity);
        assertTrue(screen(activity) instanceof DalteRexFragment);
    }

    @Test
    public void spaceVideosBackAndInAppButton() {
        MainActivity activity = AppRun.toDashboard();
        open(activity, "Space Videos");
        assertTrue(view(activity, R.id.btn_inapp).isShown());
        AppRun.click(activity, R.id.btn_inapp);
        assertTrue(screen(activity) instanceof PremiumFragment);
        back(activity);
        assertTrue(screen(activity) instanceof DalteRexFragment);
        // back_cancel in the header leads back to the dashboard, just as the system back does
        // later in this test.
        AppRun.click(activity, R.id.back_cancel);
        assertTrue(screen(activity) instanceof DashboardFragment);
        open(activity, "Space Videos");
        back(activity);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void storedSpaceListReplacesTheBundledOne() {
        // The "space" key holds a JSON list that, when present, is shown instead of the bundled
        // space list.
        prefs().edit().putString("space", ONE_SPACE_CAM).apply();
        MainActivity activity = AppRun.toDashboard();
        open(activity, "Space Videos");
        until(() -> shownTexts(activity).contains("Moon Walk"));
        assertTrue(shownTexts(activity).contains("Moon Walk"));
        assertFalse(shownTexts(activity).contains("NASA Live: Official Stream of NASA TV"));
        // The one stored record has category "Nasa", which becomes the first tab's label.
        assertEquals("Nasa", tabLabels(activity).get(0));
        tap(activity, "Moon Walk");
        assertEquals("https://www.youtube.com/watch?v=moonwalk01", playerLink(activity));
    }

    @Test
    public void freeUserSees4kVideosButATapOpensThePaywall() {
        MainActivity activity = AppRun.toDashboard();
        assertTrue(open(activity, "4k Videos") instanceof PremiumVideosFragment);
        until(() -> shownTexts(activity).contains("Jackson Hole Town Square 4K"));
        assertTrue(shownTexts(activity).contains("Live 4K Videos"));
        assertTrue(shownTexts(activity).contains("Times Square 4K"));
        assertTrue(view(activity, R.id.btn_inapps).isShown());

        // For a free user, a 4K row opens the paywall instead of the player.
        tap(activity, "Times Square 4K");
        assertTrue(screen(activity) instanceof PremiumFragment);
        back(activity);
        assertTrue(screen(activity) instanceof PremiumVideosFragment);
        AppRun.click(activity, R.id.btn_inapps);
        assertTrue(screen(activity) instanceof PremiumFragment);
    }

    @Test
    public void buyerPlaysA4kVideoAndSeesNoInAppButtons() {
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        MainActivity activity = AppRun.toDashboard();
        assertTrue(open(activity, "Space Videos") instanceof DalteRexFragment);
        assertFalse(view(activity, R.id.btn_inapp).isShown());
        back(activity);
        assertTrue(open(activity, "4k Videos") instanceof PremiumVideosFragment);
        assertFalse(view(activity, R.id.btn_inapps).isShown());
        tap(activity, "Times Square 4K");
        assertTrue(screen(activity) instanceof YoutubePlayerFragment);
        assertEquals("rnXIjl_Rzy4", ((YoutubePlayerFragment) screen(activity)).getVideoId());
    }

    @Test
    public void stored4kListReplacesTheBundledOneAndMarksSavedFavourites() throws Exception {
        // The same JSON with the title changed is stored as the 4K list under "setPremiumVideos".
        prefs().edit().putString("setPremiumVideos", ONE_SPACE_CAM.replace("Moon Walk", "Lunar 4K")).apply();
        CamDatabase db = CamDatabase.companion.getDatabase(RuntimeEnvironment.getApplication());
        // Room is used off the main thread; get() waits until the favourite with id 1 is stored
        // before the app starts.
        Executors.newSingleThreadExecutor().submit(() -> db.camDao().insert(new CamRecord(1, "Lunar 4K", "United States",
                "https://www.youtube.com/watch?v=moonwalk01", true, "Houston", 29.5, -95.0, "US", "Nasa"))).get();
        MainActivity activity = AppRun.toDashboard();
        PremiumVideosFragment videos = (PremiumVideosFragment) open(activity, "4k Videos");
        until(() -> shownTexts(activity).contains("Lunar 4K"));
        assertFalse(shownTexts(activity).contains("Times Square 4K"));
        // The favourite mark is set after a database lookup, so it is polled before the assertion.
        until(() -> videos.cams.get(0).getMFavCam());
        assertTrue(videos.cams.get(0).getMFavCam());
    }

    @Test
    public void searchFiltersThe4kListAndBackClosesTheSearchFirst() {
        MainActivity activity = AppRun.toDashboard();
        open(activity, "4k Videos");
        until(() -> shownTexts(activity).contains("Times Square 4K"));
        AppRun.click(activity, R.id.searchIconH);
        EditText search = (EditText) view(activity, R.id.inputSearchText);
        assertTrue(search.isShown());
        assertFalse(view(activity, R.id.tv_top_header).isShown());
        // "japan" does not occur in "Shibuya Crossing 4K", so the filter must match on some other
        // field of the record.
        search.setText("japan");
        idle(1);
        assertTrue(shownTexts(activity).contains("Shibuya Crossing 4K"));
        assertFalse(shownTexts(activity).contains("Times Square 4K"));

        AppRun.click(activity, R.id.back_cancel);
        // back_cancel clears the search text and brings the full list back.
        assertEquals("", search.getText().toString());
        assertTrue(shownTexts(activity).contains("Times Square 4K"));
        // The first back only closes the search, putting the header back; the second leaves the
        // screen.
        back(activity);
        assertFalse(search.isShown());
        assertTrue(view(activity, R.id.tv_top_header).isShown());
        assertTrue(screen(activity) instanceof PremiumVideosFragment);
        back(activity);
        assertTrue(screen(activity) instanceof DashboardFragment);
    }

    @Test
    public void withAnInterstitialConfiguredBackAndAPickedVideoWaitForTheAd() {
        // Setting an interstitial unit in the preferences turns on the ad before navigation.
        prefs().edit().putString("dashInt", "ca-app-pub-test/1").apply();
        MainActivity activity = AppRun.toDashboard();
        // Zeroed after reaching the dashboard, so a nonzero value afterwards shows an ad was shown
        // along the way.
        BillingManager.lastAdShownAt = 0;
        open(activity, "4k Videos");
        back(activity);
        assertTrue(screen(activity) instanceof DashboardFragment);
        assertNotEquals(0, BillingManager.lastAdShownAt);

        BillingManager.lastAdShownAt = 0;
        open(activity, "Space Videos");
        tap(activity, "NASA Live: Official Stream of NASA TV");
        assertEquals("https://www.youtube.com/watch?v=21X5lGlDOfg", playerLink(activity));
        // Picking a video must also go through the ad, and the player still gets its link
        // afterwards.
        assertNotEquals(0, BillingManager.lastAdShownAt);
        back(activity);
        BillingManager.lastAdShownAt = 0;
        AppRun.click(activity, R.id.back_cancel);
        assertTrue(screen(activity) instanceof DashboardFragment);
        assertNotEquals(0, BillingManager.lastAdShownAt);
    }

    @Test
    public void emptyStoredListsFallBackToTheBundledOnes() {
        // Empty strings count as no stored list, so both screens fall back to the bundled lists.
        prefs().edit().putString("space", "").putString("setPremiumVideos", "").apply();
        MainActivity activity = AppRun.toDashboard();
        open(activity, "Space Videos");
        until(() -> shownTexts(activity).contains("NASA Live: Official Stream of NASA TV"));
        assertEquals(List.of("Nasa", "Launch", "Space", "Solar"), tabLabels(activity));
        back(activity);
        open(activity, "4k Videos");
        until(() -> shownTexts(activity).contains("Times Square 4K"));
        assertTrue(shownTexts(activity).contains("Times Square 4K"));
    }

    @Test
    public void badStoredListsLeaveTheListsEmptyWithoutEndingTheApp() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Uncaught errors are collected instead of ending the run; the earlier handler is put back
        // in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            prefs().edit().putString("space", "not a list").putString("setPremiumVideos", "[{\"cam_id\":1}]").apply();
            MainActivity activity = AppRun.toDashboard();
            open(activity, "Space Videos");
            // Waits up to 5 seconds so a crash from the background parsing has time to reach the
            // handler.
            until(() -> !crashes.isEmpty());
            // Only the header text and the PRO button remain, so the list shows no rows.
            assertEquals(List.of("Space Videos", "PRO"), shownTexts(activity));
            back(activity);
            open(activity, "4k Videos");
            until(() -> !crashes.isEmpty());
            assertEquals(List.of("Live 4K Videos", "PRO"), shownTexts(activity));
            back(activity);
            assertTrue(screen(activity) instanceof DashboardFragment);
            // No thread may have failed while the broken lists were read.
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
