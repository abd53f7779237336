/*
 * Drives three screens, each from a fresh process: the cams activity's map tab, the space
 * activity's category tabs after its data has been reordered and relabelled, and the paywall's
 * four plans. Before each test, fresh() resets process state, zeroes the ad counter and rebuilds
 * Glide with a String-to-Bitmap loader from EarthCamerasTest. Tests poll conditions with
 * EarthCamerasTest.await and read private state with its field helper. The space test also finds
 * list rows with CamsAndPaywallActivitiesTest.row. A purchase is checked through log lines tagged
 * "purchaseLifetime", and the premium flag must stay false afterwards.
 */
package com.obraro.streetviewmap.activities;

import static com.obraro.streetviewmap.ui.fragment.telvoBex.EarthCamerasTest.await;
import static com.obraro.streetviewmap.ui.fragment.telvoBex.EarthCamerasTest.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.Marker;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.ui.fragment.telvoBex.EarthCamerasTest;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camlist.HomeCamFragment;
import billing.BillingManager;
import common.AppState;

/** The activity flow's cams map tab, space tabs in the data's order and the paywall's Buy. */
@RunWith(RobolectricTestRunner.class)
public class CamMapSpaceTabsAndBuyTest {

    @Before
    public void fresh() {
        AppRun.freshProcess();
        // A zero counter makes the counter-gated taps in each test start from the same count.
        AppState.setAdCounter(0);
        // Drops the Glide instance left by an earlier test, so the next Glide.get builds a new one
        // and the loader below is prepended to that instance's registry.
        Glide.tearDown();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, Bitmap.class, new EarthCamerasTest.Thumbnails());
    }

    @Test
    public void theMapTabMarksTheCamsAndItsFourKButtonOpensThePaywallForANonBuyer() throws Exception {
        ActivityCamAndStreetView activity = Robolectric.buildActivity(ActivityCamAndStreetView.class).setup().get();
        // The map tab's fragment is swapped in after the click, so the next line waits for it
        // instead of reading it at once.
        activity.findViewById(R.id.mapClick).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout_Home) instanceof HomeCamFragment);
        HomeCamFragment map = (HomeCamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_layout_Home);
        await(() -> map.map != null);
        // Reads the private markers list of map.map by reflection and keeps that reference, so the
        // wait below polls the list as markers are added to it.
        List<Marker> markers = field(map.map, "markers");
        await(() -> markers.size() == 8);

        // Nothing has been bought, so the 4K button must start the paywall and the premium flag
        // must stay false.
        map.requireView().findViewById(R.id.btn_inapps).performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(BillingManager.isPremium());
    }

    @Test
    public void eachSpaceTabListsTheVideosOfItsLabelInTheDataOrderOutsideTheFourToo() {
        // Only create() runs at first, so the activity's cams can be replaced before start, resume
        // and visible attach the pager's pages.
        ActivityController<ActivitySpace> controller = Robolectric.buildActivity(ActivitySpace.class).create();
        ActivitySpace activity = controller.get();
        // The bundled space data yields four categories before it is changed.
        await(() -> activity.getCategoryCams().size() == 4);
        // The space list in another order (Solar first, Nasa last) with one video in a fifth category.
        ArrayList<AllCams> cams = new ArrayList<>(activity.getAllCams());
        Collections.reverse(cams);
        cams.get(0).setMCategoryCam("Comets");
        // The category list must be rebuilt from the new cams before the pager adapter is told to
        // refresh, which is why these three calls come in this order.
        activity.setAllCams(cams);
        activity.buildCategoryList();
        activity.binding.viewPager.getAdapter().notifyDataSetChanged();
        controller.start().resume().visible();

        // Tabs follow the order in which each label first appears in the list: the reversed list
        // starts with a Solar video that was relabelled Comets, so Comets comes before Solar.
        String[] labels = {"Comets", "Solar", "Space", "Launch", "Nasa"};
        assertEquals(labels.length, activity.binding.tabLayout.getTabCount());
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], activity.binding.tabLayout.getTabAt(i).getText().toString());
            // The jump is not smoothly scrolled, so the pager makes page i current at once and its
            // fragment can be awaited.
            activity.binding.viewPager.setCurrentItem(i, false);
            // Under ViewPager2's FragmentStateAdapter, a page fragment is tagged "f" plus its item
            // id, and that id equals the position by default.
            String tag = "f" + i;
            RecyclerView list = listOf(activity, tag);
            List<String> titles = new ArrayList<>();
            // The expected titles come from the edited list, filtered by this tab's label and kept
            // in list order.
            for (AllCams cam : cams) {
                if (cam.getMCategoryCam().equals(labels[i])) {
                    titles.add(cam.getMTitleCam());
                }
            }
            // The label is the message, so a failure names the tab whose row count is wrong.
            assertEquals(labels[i], titles.size(), list.getAdapter().getItemCount());
            for (String title : titles) {
                // row throws an AssertionError if a title has no row in the laid-out list.
                CamsAndPaywallActivitiesTest.row(list, title);
            }
        }
    }

    @Test
    public void buyOnEachPlanReachesBillingWithThatPlansSkuAndTheAppStaysUnpaid() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Buying before all four SKUs have loaded would not test each plan, so the test waits for
        // every one of them.
        await(() -> activity.getWeeklySku() != null && activity.getMonthlySku() != null
                && activity.getYearlySku() != null && activity.getLifetimeSku() != null);
        // Plan views and SKUs are paired by index; mid_text_section4 is the buy button pressed
        // after each plan is chosen.
        int[] plans = {R.id.mid_text_section1, R.id.mid_text_section, R.id.mid_text_section2, R.id.mid_text_section3};
        String[] skus = {"weekly.live.earth.cam", "monthly.time.live.earth.cam", "yearly.live.earth.cam", "lifetime_ads_remove"};
        for (int i = 0; i < plans.length; i++) {
            // Clearing the log makes each round count only its own purchase line.
            ShadowLog.clear();
            activity.findViewById(plans[i]).performClick();
            activity.findViewById(R.id.mid_text_section4).performClick();
            AppRun.idle(1);
            List<ShadowLog.LogItem> buys = ShadowLog.getLogsForTag("purchaseLifetime");
            assertEquals(1, buys.size());
            // The log message carries the purchase request as JSON, so the test looks for the
            // productId entry of the plan's SKU.
            assertTrue(buys.get(0).msg, buys.get(0).msg.contains("\"productId\":\"" + skus[i] + "\""));
            assertFalse(BillingManager.isPremium());
            assertFalse(activity.isFinishing());
        }
    }

    /**
     * Waits until the pager has a fragment under this tag and its view exists, then returns that
     * page's spaceRecycler.
     */
    static RecyclerView listOf(ActivitySpace activity, String tag) {
        await(() -> {
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return page != null && page.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag).requireView().findViewById(R.id.spaceRecycler);
    }
}
