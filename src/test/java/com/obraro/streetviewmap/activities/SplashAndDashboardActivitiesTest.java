/*
 * Robolectric tests of the splash and dashboard activities and of the screens they start. Before
 * each test, process state is reset, LocaleHelper settings are loaded again and
 * BillingManager.lastAdShownAt is zeroed, so a nonzero value afterwards shows that an interstitial
 * ran during that test. After each test, the owned product ids are cleared so a buyer does not
 * carry into the next test. Tests choose the flow by writing to AppRun.prefs() before building an
 * activity, then inspect started intents, dialogs and view visibility. Helpers wait out the
 * splash, settle the drawer's animation by hand and print a screen's texts.
 */
package com.obraro.streetviewmap.activities;

import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.activity.StartFlowTest;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import billing.BillingManager;
import locale.LocaleHelper;

/** The activity flow's splash and dashboard, and the screens they start that the navigation flow shows. */
@RunWith(RobolectricTestRunner.class)
public class SplashAndDashboardActivitiesTest {
    /** As at a process start: the app's settings store is made anew (statics outlive a test here). */
    @Before
    public void freshProcess() {
        // Runs first, so the settings load below reads the freshly made state.
        AppRun.freshProcess();
        LocaleHelper.getSettings(RuntimeEnvironment.getApplication());
        // Zero means no interstitial yet; the ad tests check for a value above it.
        BillingManager.lastAdShownAt = 0;
    }

    @After
    public void noBuyer() {
        // Owned product ids are a static set, so a purchase added by one test would otherwise make
        // every later test run as a buyer.
        BillingClient.ownedProductIdsForTests.clear();
    }

    static ActivitySplash splash() {
        // setup() drives the splash to resumed, which starts its delayed reveal.
        return Robolectric.buildActivity(ActivitySplash.class).setup().get();
    }

    /** Waits out the splash, accepts the terms and taps Continue; the screen that the splash starts. */
    static Intent continueFrom(ActivitySplash splash) {
        // Waits out the splash's delay; by then the animated button is visible, as the first test
        // checks.
        idle(3);
        ((CheckBox) splash.findViewById(R.id.checkbox_click)).setChecked(true);
        splash.findViewById(R.id.continue_btn).performClick();
        // Lets the work started by Continue, including any interstitial, finish before the started
        // intent is read.
        idle(2);
        // Returns null when the splash started nothing.
        return shadowOf(splash).getNextStartedActivity();
    }

    static ActivityDashboard dashboard() {
        return Robolectric.buildActivity(ActivityDashboard.class).setup().get();
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, which would move it. */
    static void settle(DrawerLayout drawer) {
        // Five rounds of idling and scrolling are enough for the drawer to reach its end position.
        for (int i = 0; i < 5; i++) {
            idle(1);
            // computeScroll moves the drawer one step toward its target; on a device each drawn
            // frame calls it.
            drawer.computeScroll();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Prints what a screen of the flow shows, as the README's start command goes. */
    static void print(Activity screen) {
        // Collects the visible texts under the decor view in order.
        List<String> shown = new ArrayList<>();
        StartFlowTest.texts(screen.getWindow().getDecorView(), shown);
        // Prints one line such as "[ActivitySplash] first | second".
        System.out.println("[" + screen.getClass().getSimpleName() + "] " + String.join(" | ", shown));
    }

    /** The README's start command of the activity flow: splash, terms, Continue, the dashboard. */
    @Test
    public void theSplashWaitsForTheTermsThenContinueOpensTheDashboard() {
        ActivitySplash splash = splash();
        View continueButton = splash.findViewById(R.id.continue_btn);
        // Continue stays disabled until the terms are accepted.
        assertFalse(continueButton.isEnabled());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.anim_button).getVisibility());
        idle(3);
        // The animated button appears only after the splash's wait.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.anim_button).getVisibility());
        ((CheckBox) splash.findViewById(R.id.checkbox_click)).setChecked(true);
        // Ticking the box enables Continue.
        assertTrue(continueButton.isEnabled());
        // Ticking also saves true under prefName in a preference file of the same name.
        assertTrue(splash.getSharedPreferences(splash.prefName, 0).getBoolean(splash.prefName, false));
        splash.findViewById(R.id.privacy_link_active).performClick();
        // The privacy link opens an intent whose data is the privacy_pol string.
        assertEquals(splash.getString(R.string.privacy_pol), shadowOf(splash).getNextStartedActivity().getDataString());
        print(splash);
        continueButton.performClick();
        idle(2);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ActivityDashboard.class.getName(), next.getComponent().getClassName());
        // The splash finishes as it hands over to the dashboard.
        assertTrue(splash.isFinishing());
        // The dashboard is built from the splash's own intent.
        ActivityDashboard dashboard = Robolectric.buildActivity(ActivityDashboard.class, next).setup().get();
        idle(2);
        print(dashboard);
    }

    @Test
    public void theStartSettingsChooseTheScreenAfterTheSplash() {
        // With localizationControl on, the splash goes to ActivityLocalization and marks callFrom
        // as "ActivityHowToUse".
        prefs().edit().putBoolean("localizationControl", true).apply();
        Intent next = continueFrom(splash());
        assertEquals(ActivityLocalization.class.getName(), next.getComponent().getClassName());
        assertEquals("ActivityHowToUse", next.getStringExtra("callFrom"));

        // The preferences persist within the test, so both flags are now on; with howToUseControl
        // on, ActivityHowToUse is started instead.
        prefs().edit().putBoolean("howToUseControl", true).apply();
        assertEquals(ActivityHowToUse.class.getName(), continueFrom(splash()).getComponent().getClassName());

        // splashPr adds a paywall: PremiumActivity is started for result with request code 101.
        prefs().edit().putBoolean("splashPr", true).apply();
        ActivitySplash splash = splash();
        continueFrom(splash);
        ShadowActivity.IntentForResult paywall = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PremiumActivity.class.getName(), paywall.intent.getComponent().getClassName());
        assertEquals(101, paywall.requestCode);
        // A cancelled result from the paywall continues the flow to ActivityHowToUse.
        shadowOf(splash).receiveResult(paywall.intent, Activity.RESULT_CANCELED, null);
        assertEquals(ActivityHowToUse.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void continueShowsTheSplashInterstitialThroughTheAdsStandInWhenItIsSwitchedOn() {
        // Enables the splash interstitial with an ad unit id.
        prefs().edit().putBoolean("load_spl_I", true).putString("splashInt", "ca-app-pub-3940256099942544/1033173712").apply();
        Intent next = continueFrom(splash());
        // The ad ran and the flow still reaches the dashboard.
        assertTrue(BillingManager.lastAdShownAt > 0);
        assertEquals(ActivityDashboard.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theDashboardShowsTheTilesOfItsJsonAndEachTileOpensItsScreen() {
        ActivityDashboard dashboard = dashboard();
        assertEquals("Earth Cameras", text(dashboard, R.id.earthCamText));
        assertEquals("Rate Us", text(dashboard, R.id.rateUsText));
        // All thirteen tile icons of the default layout.
        int[] icons = {R.id.earthCamImg, R.id.earthMapImg, R.id.streetViewImg, R.id.trafficStatusImg,
                R.id.shareAddressImg, R.id.allPro4kImg, R.id.nasaVideosImg, R.id.weatherUpdateImg, R.id.compassImg,
                R.id.famousImg, R.id.wonderImg, R.id.isdCodeImg, R.id.stdCodeImg};
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int icon : icons) {
            // idle(1) after each click lets a delayed start run before the intent is read.
            dashboard.findViewById(icon).performClick();
            idle(1);
            ShadowActivity.IntentForResult started = shadowOf(dashboard).getNextStartedActivityForResult();
            // Every tile starts its screen for result with request code 103.
            assertEquals(103, started.requestCode);
            opened.add(started.intent.getComponent().getClassName());
        }
        // Thirteen distinct class names: no two tiles open the same screen.
        assertEquals(13, opened.size());
        assertTrue(opened.contains(ActivityWeatherStatus.class.getName()));
        // Without load_dash_I no interstitial runs on tile clicks.
        assertEquals(0, BillingManager.lastAdShownAt);

        prefs().edit().putBoolean("load_dash_I", true)
                .putString("earth_dashboard_earth_admob_i", "ca-app-pub-3940256099942544/1033173712").apply();
        // A new dashboard is built so it reads the ad settings just written.
        dashboard = dashboard();
        idle(1);
        // Drops anything started earlier, so the next intent read is the compass click's.
        shadowOf(dashboard).clearNextStartedActivities();
        dashboard.findViewById(R.id.compassImg).performClick();
        idle(2);
        assertTrue(BillingManager.lastAdShownAt > 0);
        assertEquals(CompassActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A custom tile list: the first entry's title replaces the first tile's label; the second
        // title is unknown.
        prefs().edit().putString("setDashboardItems", "{\"dashboard_items\":[{\"title\":\"Compass\"},{\"title\":\"Nowhere\"}]}").apply();
        dashboard = dashboard();
        shadowOf(dashboard).clearNextStartedActivities();
        assertEquals("Compass", text(dashboard, R.id.earthCamText));
        // An unknown title leaves the default tile_map_navigation label in place.
        assertEquals(dashboard.getString(R.string.tile_map_navigation), text(dashboard, R.id.earthMapText));
        dashboard.findViewById(R.id.earthMapImg).performClick();
        // Clicking that tile starts nothing.
        assertEquals(null, shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void theDrawerOpensAndItsRowsGoToTheirScreensAndLinks() {
        ActivityDashboard dashboard = dashboard();
        // The drawer view is taken from the binding field d as it stands.
        DrawerLayout drawer = (DrawerLayout) dashboard.binding.d;
        dashboard.findViewById(R.id.iconMenu).performClick();
        // Robolectric draws no frames, so the slide is run by hand before the open state is
        // checked.
        settle(drawer);
        assertTrue(drawer.isOpen());
        // Back through the dispatcher closes the open drawer instead of leaving the screen.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        settle(drawer);
        assertFalse(drawer.isOpen());
        dashboard.findViewById(R.id.drawer4k).performClick();
        assertEquals(PremiumVideoActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.drawerLocalization).performClick();
        assertEquals(ActivityLocalization.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        dashboard.findViewById(R.id.drawerPrPolicy).performClick();
        assertEquals(dashboard.getString(R.string.privacy_pol), shadowOf(dashboard).getNextStartedActivity().getDataString());
        dashboard.findViewById(R.id.drawerRateUS).performClick();
        // Rate Us opens a market details URI built from the app's package name.
        assertEquals("market://details?id=" + dashboard.getPackageName(), shadowOf(dashboard).getNextStartedActivity().getDataString());
        dashboard.findViewById(R.id.drawershareus).performClick();
        // Share Us goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(dashboard).getNextStartedActivity().getAction());
        dashboard.findViewById(R.id.toolbarPremium).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialogWhoseExitLeavesAndTheRateTileTheRateDialog() {
        ActivityDashboard dashboard = dashboard();
        // The rate tile shows the dialog with the rate title.
        dashboard.findViewById(R.id.llRateUs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(dashboard.getString(R.string.rate_us_title), dashboard.dialogBinding.rateTitle.getText().toString());
        dashboard.dialogBinding.rateStar3.performClick();
        // In rate mode, cancel only closes the dialog and the dashboard stays.
        dashboard.dialogBinding.popCancelRate.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(dashboard.isFinishing());

        // Back shows the same dialog object again, now retitled want_to_exit through the same
        // dialogBinding.
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(dashboard.getString(R.string.want_to_exit), dashboard.dialogBinding.rateTitle.getText().toString());
        // In exit mode the same cancel button finishes the dashboard.
        dashboard.dialogBinding.popCancelRate.performClick();
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void theDashboardAsksForNotificationsSubscribesToTheTopicAndLoadsItsAdType() {
        // A banner id makes the dashboard load a banner into its container.
        prefs().edit().putString("dashBanner", "ca-app-pub-3940256099942544/6300978111").apply();
        ActivityDashboard dashboard = dashboard();
        idle(2);
        // The first permission asked for is POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(dashboard).getLastRequestedPermission().requestedPermissions[0]);
        // The topic subscription result is checked through the activity's log line.
        assertTrue(ShadowLog.getLogsForTag("ActivityDashboard").stream().anyMatch(l -> l.msg.equals("topic subscribed: true")));
        ViewGroup banner = dashboard.findViewById(R.id.bannerAdmobContainer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The loaded banner view has been added to the container.
        assertTrue(banner.getChildCount() > 0);

        // dashboardAdType 0 with a native id switches to native ads; both holders become visible.
        prefs().edit().putInt("dashboardAdType", 0).putString("dashNative", "ca-app-pub-3940256099942544/2247696110").apply();
        dashboard = dashboard();
        idle(2);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.applovinNativeContainer1holder).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.applovinNativeContainer2holder).getVisibility());
    }

    @Test
    public void buyersSeeNoAdsNoPremiumBadgeAndNo4kInTheDrawer() {
        // Owning this product id makes the app treat the person as a buyer.
        BillingClient.ownedProductIdsForTests.add("live.earth.cam.yearly.premium");
        AppRun.toDashboard();
        // The banner id is set so that hiding the banner comes from the purchase, not from a
        // missing id.
        prefs().edit().putString("dashBanner", "ca-app-pub-3940256099942544/6300978111").apply();
        ActivityDashboard dashboard = dashboard();
        idle(2);
        assertEquals(View.GONE, dashboard.findViewById(R.id.toolbarPremium).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.drawer4k).getVisibility());
        // The 4K tile is INVISIBLE rather than GONE, so it keeps its place in the layout.
        assertEquals(View.INVISIBLE, dashboard.findViewById(R.id.allPro4k).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.bannerAdmobContainer).getVisibility());
    }

    @Test
    public void theScreensThatTheFlowLacksShowTheirNavigationFlowScreenWithTheExtras() {
        // Pairs of an activity class and the simple name of the fragment it must show; both
        // traffic activities expect TrafficStatusFragment.
        Object[][] screens = {{ActivityHowToUse.class, "HowToUseFragment"}, {ActivityLocalization.class, "LanguageFragment"},
                {TrafficUpdatesActivity.class, "TrafficStatusFragment"}, {TrafficMapActvity.class, "TrafficStatusFragment"},
                {PremiumVideoActivity.class, "PremiumVideosFragment"}, {ShareAddressActivity.class, "ShareAddressFragment"},
                {ActivityWeatherStatus.class, "WeatherFragment"}};
        for (Object[] screen : screens) {
            // Each activity gets the same extra, which must reach the fragment's arguments.
            Intent intent = new Intent().putExtra("searchedLocation", "Paris");
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], intent).setup().get();
            idle(1);
            NavHostFragment host = (NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity)
                    .getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
            // The primary navigation fragment is the destination the host currently shows.
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            assertEquals(screen[1], shown.getClass().getSimpleName());
            // The activity's extra arrives as the fragment's argument.
            assertEquals("Paris", shown.requireArguments().getString("searchedLocation"));
        }
    }
}
