/*
 * Starts MainActivity in a fresh process under Robolectric and drives the dashboard through
 * AppRun. The tests check what the tiles show, which screen each tile opens, and how the
 * interstitial, the paywall, the drawer, the rate and exit dialogs and the notification request
 * behave. Before each test, freshProcess resets the ad clock and points the weather and geonames
 * base URLs at servers that StandInServers starts; after each test, stopServers clears owned
 * products and stops those servers. The helpers read the screen on top of the nav host through
 * AppRun.screen, so every lookup and name check is about the fragment showing at that moment.
 */
package com.obraro.streetviewmap.ui.fragment.dashboard;

import static com.obraro.streetviewmap.AppRun.click;
import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static com.obraro.streetviewmap.AppRun.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import billing.BillingManager;
import standin.StandInServers;

/** The dashboard from the app's start: tiles, toolbar, drawer, rate and share, back, notifications. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /** Slot k: its layout, icon and title; the asset's title and icon for the slot; the screen it opens. */
    static final int[] TILES = {R.id.llEarthCam, R.id.llObraRo, R.id.llStreetView, R.id.llTrafficStatus,
            R.id.llShareAddress, R.id.allPro4k, R.id.llNasaVideos, R.id.llWeatherUpdate, R.id.llCompass,
            R.id.llFamous, R.id.llWonder, R.id.llIsdCode, R.id.llStdCode, R.id.llRateUs};
    /**
     * All six slot arrays hold 14 entries in the same order, and the loops run to TILES.length, so
     * any array that is shorter, or out of step with TILES, breaks every slot after the gap.
     */
    static final int[] ICONS = {R.id.earthCamImg, R.id.earthMapImg, R.id.streetViewImg, R.id.trafficStatusImg,
            R.id.shareAddressImg, R.id.allPro4kImg, R.id.nasaVideosImg, R.id.weatherUpdateImg, R.id.compassImg,
            R.id.famousImg, R.id.wonderImg, R.id.isdCodeImg, R.id.stdCodeImg, R.id.rateUsImg};
    static final int[] TITLES = {R.id.earthCamText, R.id.earthMapText, R.id.streetViewText, R.id.trafficText,
            R.id.shareText, R.id.proText, R.id.nasaText, R.id.weatherText, R.id.compassText, R.id.famousText,
            R.id.wonderText, R.id.isdCodeText, R.id.stdCodeText, R.id.rateUsText};
    static final String[] NAMES = {"Earth Cameras", "Map & Navigation", "Street View", "Traffic Status",
            "Share Address", "4k Videos", "Space Videos", "Weather", "Compass", "Famous Places", "Seven Wonders",
            "ISD Codes", "STD Codes", "Rate Us"};
    static final int[] ART = {R.drawable.ic_liveearth, R.drawable.ic_earthmap, R.drawable.ic_streetview,
            R.drawable.ic_traffic, R.drawable.ic_liveaddress, R.drawable.ic__k, R.drawable.ic_spacevideo,
            R.drawable.ic_weather, R.drawable.ic_compass, R.drawable.ic_famous, R.drawable.ic_wondersd,
            R.drawable.ic_isd, R.drawable.ic_std, R.drawable.ic_rate};
    /**
     * Slot 5 (4k Videos) expects PremiumFragment because a free user meets the paywall first. The
     * last slot (Rate Us) expects DashboardFragment because that tile shows a dialog and does not
     * navigate.
     */
    static final String[] SCREENS = {"TelvoBexFragment", "MapAndNavigationFragment", "StreetViewFragment",
            "TrafficStatusFragment", "ShareAddressFragment", "PremiumFragment", "DalteRexFragment",
            "WeatherFragment", "CompassFragment", "FamousPlacesFragment", "SevenWondersFragment",
            "IsdCodeFragment", "StdCodeFragment", "DashboardFragment"};

    @Before
    public void freshProcess() {
        AppRun.freshProcess();
        // The field is static and outlives the activity, so each test resets it here; the paywall
        // test below sets it to the current elapsedRealtime instead.
        BillingManager.lastAdShownAt = 0;
        // The first returned port backs the weather base URL and the second backs geonames; both
        // URLs end in a slash so relative paths can be appended.
        int[] ports = StandInServers.start(0, 0);
        System.setProperty("weather.base.url", "http://127.0.0.1:" + ports[0] + "/");
        System.setProperty("geonames.base.url", "http://127.0.0.1:" + ports[1] + "/");
    }

    @After
    public void stopServers() {
        // The owned-product set is static, so a purchase added in one test would otherwise make
        // the next test's user a buyer.
        BillingClient.ownedProductIdsForTests.clear();
        StandInServers.stop();
    }

    static String shown(MainActivity activity) {
        // Gives the fragment's simple class name, such as "WeatherFragment", which is compared
        // with SCREENS and with literal names.
        return screen(activity).getClass().getSimpleName();
    }

    static View view(MainActivity activity, int id) {
        // Searches only the current screen's view tree, so an id that belongs to another fragment
        // gives null, and requireView throws if the screen has no view.
        return screen(activity).requireView().findViewById(id);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static int art(MainActivity activity, int id) {
        // Gives the resource id Robolectric recorded when the ImageView's drawable was created, so
        // it can be compared directly with an R.drawable id from ART.
        return shadowOf(((ImageView) view(activity, id)).getDrawable()).getCreatedFromResId();
    }

    static void backToDashboard(MainActivity activity) {
        // Pops every destination above the dashboard without popping the dashboard itself; idle(3)
        // lets the fragment transaction finish before the next tap.
        NavHostFragment.findNavController(screen(activity)).popBackStack(R.id.dashboardFragment, false);
        idle(3);
    }

    static void back(MainActivity activity) {
        // Goes through the activity's dispatcher, so back callbacks that fragments register run
        // just as they would for a system back press.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(2);
    }

    /** Taps the paywall's close control once it shows. */
    static void closePaywall(MainActivity activity) {
        idle(5);
        // The paywall layout may show any one of four close controls; the first that exists and
        // isShown (visible with all its ancestors) gets the tap.
        for (int id : new int[]{R.id.bacKButton, R.id.bacKButtonLeft, R.id.closeLeft, R.id.closeRight}) {
            View close = view(activity, id);
            if (close != null && close.isShown()) {
                close.performClick();
                idle(3);
                return;
            }
        }
        // Reached only when none of the four ids is present and shown.
        throw new AssertionError("no close control on the paywall");
    }

    static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test when no dialog was created or the latest one is already dismissed, so a
        // stale dialog title is never read.
        assertTrue(dialog != null && dialog.isShowing());
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    static String dashboardJson(String... entries) {
        // For example, dashboardJson("{a}", "{b}") gives {"dashboard_items_new":[{a},{b}]}, and no
        // entries give an empty array.
        return "{\"dashboard_items_new\":[" + String.join(",", entries) + "]}";
    }

    @Test
    public void theTilesShowTheAssetTitlesAndIconsWhenNoDashboardSettingIsStored() {
        // An empty stored string counts as no setting, so every slot keeps the asset's name and
        // icon.
        prefs().edit().putString("setDashboardItems", "").apply();
        MainActivity activity = AppRun.toDashboard();
        for (int k = 0; k < TILES.length; k++) {
            assertEquals(NAMES[k], text(activity, TITLES[k]));
            // The slot's name is the assertion message, so a failure names the tile whose icon is
            // wrong.
            assertEquals(NAMES[k], ART[k], art(activity, ICONS[k]));
        }
    }

    @Test
    public void aStoredDashboardSettingFillsTheSlotsInItsOrder() {
        // The three entries fill slots 0, 1 and 2 in order: Weather takes the Earth Cameras slot,
        // Compass takes the map slot, and "Unknown" matches no screen.
        prefs().edit().putString("setDashboardItems", dashboardJson("{\"title\":\"Weather\",\"live_weather_config\":0}",
                "{\"title\":\"Compass\"}", "{\"title\":\"Unknown\"}")).apply();
        MainActivity activity = AppRun.toDashboard();
        assertEquals("Weather", text(activity, R.id.earthCamText));
        assertEquals(R.drawable.ic_weather, art(activity, R.id.earthCamImg));
        assertEquals("Compass", text(activity, R.id.earthMapText));
        // The slot given the unknown title keeps its string-resource title and gets no click
        // listener.
        assertEquals(string(R.string.tile_street_view), text(activity, R.id.streetViewText));
        assertFalse(view(activity, R.id.llStreetView).hasOnClickListeners());
        // Slot 0 now follows its stored entry, so it opens Weather rather than the Earth Cameras
        // screen.
        click(activity, R.id.llEarthCam);
        assertEquals("WeatherFragment", shown(activity));
    }

    @Test
    public void aBrokenDashboardSettingFallsBackToTheAsset() {
        // This JSON parses but lacks the dashboard_items_new key; the dashboard still opens, and
        // slot 0 keeps both its asset title and its asset destination.
        prefs().edit().putString("setDashboardItems", "{\"items\":[]}").apply();
        MainActivity activity = AppRun.toDashboard();
        assertEquals("DashboardFragment", shown(activity));
        assertEquals("Earth Cameras", text(activity, R.id.earthCamText));
        click(activity, R.id.llEarthCam);
        assertEquals("TelvoBexFragment", shown(activity));
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = AppRun.toDashboard();
        for (int k = 0; k < TILES.length; k++) {
            // The test returns to the dashboard after each tile, so the next tap lands on a
            // dashboard tile and not on the previous screen.
            click(activity, TILES[k]);
            idle(2);
            assertEquals(NAMES[k], SCREENS[k], shown(activity));
            backToDashboard(activity);
        }
        // The last slot, Rate Us, leaves its dialog open, and that dialog is checked once the loop
        // ends.
        assertEquals(string(R.string.rate_us_title), dialogTitle());
    }

    @Test
    public void anInterstitialShowsBeforeTheTileAndTheAdGapSkipsTheNextAdAndPaywall() {
        // The dashInt value gives the dashboard an interstitial unit, and the timer value sets the
        // ad gap these taps rely on.
        prefs().edit().putString("dashInt", "ca-app-pub-3940256099942544/1033173712")
                .putInt("timeBaseAdTimerValue", 1).apply();
        MainActivity activity = AppRun.toDashboard();
        // performClick is called directly, with no idling, so the adLoading overlay can be seen
        // before the ad finishes and navigation happens.
        view(activity, R.id.llCompass).performClick();
        assertEquals(View.VISIBLE, view(activity, R.id.adLoading).getVisibility());
        idle(3);
        assertEquals("CompassFragment", shown(activity));
        backToDashboard(activity);

        view(activity, R.id.llWeatherUpdate).performClick();
        // The second tap falls inside the ad gap opened by the first ad, so no loading overlay
        // appears.
        assertEquals(View.GONE, view(activity, R.id.adLoading).getVisibility());
        idle(3);
        assertEquals("WeatherFragment", shown(activity));
        backToDashboard(activity);
        // Still inside the gap, the 4k tile skips the paywall as well and goes straight to
        // PremiumVideosFragment.
        click(activity, R.id.allPro4k);
        assertEquals("PremiumVideosFragment", shown(activity));
    }

    @Test
    public void thePaywallTileFirstOpensThePaywallForMapTilesAlwaysAndItsCloseOpensTheTile() {
        // Slot 0 becomes Street View with street_view_config 2, and lastAdShownAt is set to now so
        // the tap falls inside the ad gap; the paywall must show anyway.
        prefs().edit().putString("setDashboardItems", dashboardJson("{\"title\":\"Street View\",\"street_view_config\":2}"))
                .putInt("timeBaseAdTimerValue", 1).apply();
        BillingManager.lastAdShownAt = android.os.SystemClock.elapsedRealtime();
        MainActivity activity = AppRun.toDashboard();
        click(activity, R.id.llEarthCam);
        assertEquals("PremiumFragment", shown(activity));
        // The "dashConfig" argument is what makes closing the paywall continue on to the tile's
        // screen.
        assertEquals("dashConfig", screen(activity).requireArguments().getString("value"));
        closePaywall(activity);
        assertEquals("StreetViewFragment", shown(activity));
    }

    @Test
    public void thePremiumBadgeOpensThePaywallAndItsCloseComesBackToTheDashboard() {
        MainActivity activity = AppRun.toDashboard();
        assertEquals(View.VISIBLE, view(activity, R.id.toolbarPremium).getVisibility());
        click(activity, R.id.toolbarPremium);
        assertEquals("PremiumFragment", shown(activity));
        // Opened from the badge, the paywall gets "dashboard" as its argument, and its close
        // returns to the dashboard instead of opening a tile.
        assertEquals("dashboard", screen(activity).requireArguments().getString("value"));
        closePaywall(activity);
        assertEquals("DashboardFragment", shown(activity));
    }

    @Test
    public void aBuyerSeesNoBadgeNoDrawer4kNoAdsAndTilesOpenWithoutPaywall() {
        // Owning this product makes the user a buyer. The ad units are set as well, so any missing
        // ad comes from the purchase and not from missing units.
        BillingClient.ownedProductIdsForTests.add("weekly.live.earth.cam");
        adUnits();
        MainActivity activity = AppRun.toDashboard();
        assertEquals(0, adsIn(activity, R.id.bannerAdLayout, R.id.bannerAd));
        assertEquals(View.GONE, view(activity, R.id.applovinNativeContainer1holder).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.applovinNativeContainer2holder).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.toolbarPremium).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.drawer4k).getVisibility());
        click(activity, R.id.allPro4k);
        assertEquals("PremiumVideosFragment", shown(activity));
    }

    @Test
    public void theRateDialogOpensFromTheTileAndTheDrawer() {
        MainActivity activity = AppRun.toDashboard();
        // The same rate dialog is reached twice, first from the tile and then from the drawer
        // item, with the first dialog dismissed in between.
        click(activity, R.id.llRateUs);
        assertEquals(string(R.string.rate_us_title), dialogTitle());
        ShadowDialog.getLatestDialog().dismiss();
        click(activity, R.id.iconMenu);
        click(activity, R.id.drawerRateUS);
        assertEquals(string(R.string.rate_us_title), dialogTitle());
        // Choosing a drawer item hides the drawer before the dialog is checked.
        assertEquals(View.GONE, view(activity, R.id.main_drawer).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        // The rate dialog's positive button starts the store page for this package, which is read
        // here as the next started intent.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                store.getDataString());
    }

    @Test
    public void theMenuIconOpensAndClosesTheDrawerAndBackClosesItToo() {
        MainActivity activity = AppRun.toDashboard();
        assertEquals(View.GONE, view(activity, R.id.main_drawer).getVisibility());
        // The menu icon toggles the drawer: the first tap shows it and the second hides it.
        click(activity, R.id.iconMenu);
        assertEquals(View.VISIBLE, view(activity, R.id.main_drawer).getVisibility());
        click(activity, R.id.iconMenu);
        assertEquals(View.GONE, view(activity, R.id.main_drawer).getVisibility());
        click(activity, R.id.iconMenu);
        // With the drawer open, back only closes the drawer, and the dashboard stays in place.
        back(activity);
        assertEquals(View.GONE, view(activity, R.id.main_drawer).getVisibility());
        assertEquals("DashboardFragment", shown(activity));
    }

    @Test
    public void theDrawerLinksOpenMoreAppsTheShareChooserAndThePrivacyPolicy() {
        MainActivity activity = AppRun.toDashboard();
        click(activity, R.id.iconMenu);
        click(activity, R.id.drawerMore);
        // getNextStartedActivity removes the intent it returns, so each link's intent is read
        // right after its own tap.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(string(R.string.more_app), more.getDataString());

        // Each drawer item closes the drawer, so the menu icon is tapped again before the next
        // item.
        click(activity, R.id.iconMenu);
        click(activity, R.id.drawershareus);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent in its EXTRA_INTENT extra; the shared text ends
        // with the store address for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        click(activity, R.id.iconMenu);
        click(activity, R.id.drawerPrPolicy);
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(string(R.string.privacy_pol), policy.getDataString());
        assertEquals(View.GONE, view(activity, R.id.main_drawer).getVisibility());
    }

    @Test
    public void theDrawerOpens4kVideosAndTheLanguageScreenWhichComesBack() {
        MainActivity activity = AppRun.toDashboard();
        click(activity, R.id.iconMenu);
        click(activity, R.id.drawer4k);
        assertEquals("PremiumVideosFragment", shown(activity));
        backToDashboard(activity);

        click(activity, R.id.iconMenu);
        click(activity, R.id.drawerLocalization);
        assertEquals("LanguageFragment", shown(activity));
        // Applying the language returns to the dashboard.
        activity.findViewById(R.id.applyLanguage).performClick();
        idle(3);
        assertEquals("DashboardFragment", shown(activity));
    }

    @Test
    public void backOnTheDashboardAsksToExitAndExitClosesTheApp() {
        MainActivity activity = AppRun.toDashboard();
        back(activity);
        assertEquals(string(R.string.want_to_exit), dialogTitle());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theDashboardAsksForNotificationsAndSubscribesToTheTopic() {
        MainActivity activity = AppRun.toDashboard();
        // On first launch the dashboard requests POST_NOTIFICATIONS and logs "Subscribed" under
        // the FirebaseMessaging tag.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream().anyMatch(l -> l.msg.equals("Subscribed")));

        // With the permission granted and firstTimeUser stored, a new process reaches the
        // dashboard without requesting the permission again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        AppRun.freshProcess();
        prefs().edit().putBoolean("firstTimeUser", true).apply();
        activity = AppRun.toDashboard();
        assertEquals("DashboardFragment", shown(activity));
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    static void adUnits() {
        // Sets banner, top native and bottom native units; the two native keys carry the same
        // unit.
        prefs().edit().putString("dashBanner", "ca-app-pub-3940256099942544/6300978111")
                .putString("dashNative", "ca-app-pub-3940256099942544/2247696110")
                .putString("dashNativeBottom", "ca-app-pub-3940256099942544/2247696110").apply();
    }

    static int adsIn(MainActivity activity, int holder, int container) {
        // Counts the views placed in the container inside a holder, where 0 means no ad was filled
        // into it.
        return ((ViewGroup) view(activity, holder).findViewById(container)).getChildCount();
    }

    @Test
    public void theBannerAndBothNativeAdsFillThroughTheAdsStandIn() {
        adUnits();
        MainActivity activity = AppRun.toDashboard();
        // Each of the three slots must hold at least one child once the dashboard is shown.
        assertTrue(adsIn(activity, R.id.bannerAdLayout, R.id.bannerAd) > 0);
        assertTrue(adsIn(activity, R.id.nativeLayout1, R.id.applovinNativeContainer) > 0);
        assertTrue(adsIn(activity, R.id.nativeLayout2, R.id.applovinNativeContainer) > 0);

    }
}
