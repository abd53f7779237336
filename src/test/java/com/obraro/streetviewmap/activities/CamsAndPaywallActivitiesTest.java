/*
 * Starts each earth-cam, player, category, space and paywall screen with the intent its caller
 * uses, then checks the screens it starts, the results it returns and how the ad counter gates
 * taps. Before each test, fresh() resets process state and sets the counter to zero. The player
 * intent carries a CamDisplayData under "camera_data": camIntent builds that intent and playedCam
 * reads it back after checking the target class. row and filledList find rows and wait for loaded
 * lists, and CamMapSpaceTabsAndBuyTest uses row as well.
 */
package com.obraro.streetviewmap.activities;

import static com.obraro.streetviewmap.ui.fragment.telvoBex.EarthCamerasTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.StandInYouTubePlayer;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import actions.AdAction;
import app.camlist.FavouriteFragment;
import billing.BillingManager;
import common.AppState;

/**
 * The activity flow's cams, player, category, space and paywall screens (G18), each started as its
 * caller starts it: earth cams tabs, the cam player, a category's cams, space videos, the paywall.
 */
@RunWith(RobolectricTestRunner.class)
public class CamsAndPaywallActivitiesTest {

    @Before
    public void fresh() {
        AppRun.freshProcess();
        AppState.setAdCounter(0);
    }

    /** The list row showing title, laid out so that its rows exist. */
    static View row(RecyclerView list, String title) {
        // An exact 1000 by 20000 pixel size makes the RecyclerView bind rows down to that height,
        // and only bound children can be searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        // Only attached children are scanned, so a row placed beyond the laid-out height is
        // reported as missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.titleCam);
            // contentEquals compares the String with the CharSequence returned by getText, which
            // need not be a String.
            if (text != null && title.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test at once instead of returning null to the caller.
        throw new AssertionError("no row " + title);
    }

    static RecyclerView filledList(Activity activity, int id) {
        // Cam data arrives after setup, so this waits until the list exists, has an adapter and
        // holds at least one item.
        await(() -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return activity.findViewById(id);
    }

    static CamDisplayData playedCam(Intent intent) {
        assertEquals(ActivityCamAndStreetViewDisplay.class.getName(), intent.getComponent().getClassName());
        // Returns null if the intent has no "camera_data" extra.
        return (CamDisplayData) intent.getSerializableExtra("camera_data");
    }

    static Intent camIntent(String link) {
        CamDisplayData cam = new CamDisplayData();
        cam.setCamUrl(link);
        return new Intent(RuntimeEnvironment.getApplication(), ActivityCamAndStreetViewDisplay.class)
                .putExtra("camera_data", cam);
    }

    @Test
    public void earthCamsListAllCamsAndATappedCamPlaysInThePlayer() {
        ActivityCamAndStreetView activity = Robolectric.buildActivity(ActivityCamAndStreetView.class).setup().get();
        RecyclerView list = filledList(activity, R.id.allCamRecycler);
        // The blue tint on the cams label shows that the cams tab is the selected one after setup.
        assertEquals(ContextCompat.getColor(activity, R.color.blue_tint),
                ((TextView) activity.findViewById(R.id.camText)).getCurrentTextColor());

        row(list, "Times Square").performClick();
        // The started player may be posted, so this peeks first; peeking does not consume it, and
        // getNextStartedActivity below still returns it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://www.youtube.com/watch?v=rnXIjl_Rzy4",
                playedCam(shadowOf(activity).getNextStartedActivity()).getCamUrl());
    }

    @Test
    public void theTabTapCounterOpensATabOrOnThePremiumTapThePaywallAndBuyersAlwaysTheTab() {
        ActivityCamAndStreetView activity = Robolectric.buildActivity(ActivityCamAndStreetView.class).setup().get();
        filledList(activity, R.id.allCamRecycler);
        // First counted tap: the favourites tab opens and no paywall starts.
        activity.findViewById(R.id.favorites).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout_cams) instanceof FavouriteFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second tap is the premium tap: the paywall, and the tab once it returns.
        activity.findViewById(R.id.history).performClick();
        // The paywall is started for a result with request code 101, and even a cancelled result
        // then opens the history tab.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent paywall = started.intent;
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        shadowOf(activity).receiveResult(paywall, Activity.RESULT_CANCELED, null);
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout_cams)
                instanceof app.camlist.HistoryFragment);

        // With app_purchased stored as true, the tap that would be the premium tap for a non-buyer
        // opens the tab directly and leaves the counter at 1.
        AppRun.prefs().edit().putBoolean("app_purchased", true).apply();
        AppState.setAdCounter(1);
        activity.findViewById(R.id.categories).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(1, AppState.getAdCounter());
    }

    @Test
    public void thePlayerCuesTheLinksVideoGoesFullScreenInLandscapeAndBackGives1010() {
        ActivityCamAndStreetViewDisplay activity = Robolectric
                .buildActivity(ActivityCamAndStreetViewDisplay.class, camIntent("https://www.youtube.com/watch?v=rnXIjl_Rzy4"))
                .setup().get();
        await(() -> activity.getYoutubePlayer() != null);
        StandInYouTubePlayer player = (StandInYouTubePlayer) activity.getYoutubePlayer();
        // The player is cued with the id that follows v= in the link.
        assertEquals("rnXIjl_Rzy4", player.getVideoId());

        // The landscape configuration is copied and delivered by calling onConfigurationChanged
        // directly.
        Configuration landscape = new Configuration(activity.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        activity.onConfigurationChanged(landscape);
        assertTrue(player.isFullscreen());

        // Back finishes the player with result code 1010.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(1010, shadowOf(activity).getResultCode());
    }

    @Test
    public void offlineThePlayerOnlyAlertsAndOkLeaves() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the player is offline from the start.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityCamAndStreetViewDisplay activity = Robolectric
                .buildActivity(ActivityCamAndStreetViewDisplay.class, camIntent("https://www.youtube.com/watch?v=x"))
                .create().get();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Available", shadowOf(alert).getTitle().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Finishing happens only after the looper has run what the OK click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCategoryListsItsCamsATapPlaysOneAndHdProOpensThePaywall() {
        // The category name travels in the "category" extra and is shown as the screen title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesDetails.class).putExtra("category", "Nature");
        CategoriesDetails activity = Robolectric.buildActivity(CategoriesDetails.class, intent).setup().get();
        assertEquals("Nature", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        RecyclerView list = filledList(activity, R.id.allCatRecycler);
        // The Nature category holds two cams in the test data.
        assertEquals(2, list.getAdapter().getItemCount());

        row(list, "Reykjavik Harbour").performClick();
        assertEquals("https://www.youtube.com/watch?v=PjrUUhE1-VQ", playedCam(shadowOf(activity).getNextStartedActivity()).getCamUrl());

        activity.findViewById(R.id.hdProButton).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCategoryBackGoesThroughTheCounterPaywallOnThePremiumTapLeavingAfterIt() {
        CategoriesDetails activity = Robolectric.buildActivity(CategoriesDetails.class,
                new Intent(RuntimeEnvironment.getApplication(), CategoriesDetails.class).putExtra("category", "Nature")).setup().get();
        // A counter of 1 makes the back press the premium tap.
        AppState.setAdCounter(1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent paywall = shadowOf(activity).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), paywall.getComponent().getClassName());
        // The category stays open while the paywall is up, and any result from the paywall then
        // finishes it.
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(paywall, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCounterResultMapsToRunPaywallOrAdAndNothingElse() {
        // The counter's results map as follows: 1 and 2 map to themselves, 3 maps to 0, and 0 maps
        // to -1.
        assertEquals(0, AdAction.resolve(3));
        assertEquals(1, AdAction.resolve(1));
        assertEquals(2, AdAction.resolve(2));
        assertEquals(-1, AdAction.resolve(0));
    }

    @Test
    public void spaceVideosAreTabbedByCategoryAndAVideoPlaysInThePlayer() {
        ActivitySpace activity = Robolectric.buildActivity(ActivitySpace.class).setup().get();
        assertEquals(activity.getString(R.string.space), ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        // Tabs start in the data's order, Nasa first and Solar fourth, which the reorder test
        // turns around.
        await(() -> activity.binding.tabLayout.getTabCount() == 4 && activity.binding.tabLayout.getTabAt(3).getText() != null);
        assertEquals("Nasa", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Solar", activity.binding.tabLayout.getTabAt(3).getText().toString());

        // Page 2 is tagged "f2"; the wait covers both creating the fragment and loading its list.
        activity.binding.viewPager.setCurrentItem(2, false);
        await(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f2");
            RecyclerView list = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.spaceRecycler);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("f2").getView().findViewById(R.id.spaceRecycler);
        // The list is laid out so that child 0 exists to be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        list.getChildAt(0).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(playedCam(shadowOf(activity).getNextStartedActivity()).getCamUrl().startsWith("https://www.youtube.com/"));
    }

    @Test
    public void theFourPlanPaywallSelectsAPlanBuysNothingUnpaidAndItsBackShowsAfterItsDelay() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        View back = activity.findViewById(R.id.bacKButton);
        // The paywall's back button stays hidden until its delay has passed.
        assertEquals(View.GONE, back.getVisibility());
        AppRun.idle(3);
        assertEquals(View.VISIBLE, back.getVisibility());

        // mid_text_section2 is the yearly plan; selecting it checks the yearly radio, unchecks the
        // weekly one and shows the yearly total.
        activity.findViewById(R.id.mid_text_section2).performClick();
        assertTrue(activity.yearlyRadio.isChecked());
        assertFalse(activity.weeklyRadio.isChecked());
        assertEquals(activity.getString(R.string.flow_g18_yearly), activity.totalCost.getText().toString());

        activity.findViewById(R.id.mid_text_section4).performClick();
        AppRun.idle(1);
        assertFalse(BillingManager.isPremium());
        assertFalse(activity.isFinishing());

        // The system back does nothing on this paywall; only the back button, once visible,
        // finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        back.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theWeeklyPaywallShowsTheSavedPriceAndCloseAfterItsDelay() {
        // With premiumControl set, the weekly paywall is shown, and its price comes from the saved
        // setWeeklyPrice value with "/week" appended.
        AppRun.prefs().edit().putBoolean("premiumControl", true).putString("setWeeklyPrice", "2.99").apply();
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        assertEquals("2.99/week", activity.weeklyPrice.getText().toString());
        View close = activity.findViewById(R.id.close);
        // The close button is hidden until its delay passes.
        assertEquals(View.GONE, close.getVisibility());
        AppRun.idle(3);
        close.performClick();
        assertTrue(activity.isFinishing());
    }
}
