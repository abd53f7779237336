/*
 * Robolectric tests that drive the paywall through the app's own start path (AppRun) and read what
 * each of its six layouts shows. Settings such as prices, offer days, layout type and close-button
 * timing are saved to shared preferences, and then the screen is checked. There are two ways in:
 * splash(n) saves the splash's layout type and launches, while paywallFromDashboard(n) saves the
 * dashboard's layout type and taps the premium badge. Tests usually save the price keys after
 * launch but before the paywall is built, because the paywall reads them as it builds or as a plan
 * is picked. tapNow runs only what is due now, and idleMs moves the looper's clock forward so the
 * close-button delays can be measured.
 */
package com.obraro.streetviewmap.ui.fragment.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.obraro.streetviewmap.AppRun.idle;
import static com.obraro.streetviewmap.AppRun.prefs;
import static com.obraro.streetviewmap.AppRun.screen;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.AppRun;
import com.obraro.streetviewmap.ui.activity.MainActivity;
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.PremiumScreenBinding;

/**
 * The paywall (PremiumFragment) as a person meets it: from the splash's Continue or from the
 * dashboard's premium badge, against the billing stand-in, which knows no products and no purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /** The Play page where subscriptions are managed, which the price and terms texts open. */
    static final String SUBSCRIPTIONS = "https://play.google.com/store/account/subscriptions";

    @Before
    public void freshProcess() {
        AppRun.freshProcess();
    }

    @After
    public void noOwnedProducts() {
        // Cleared after every test because anOwnedSubscriptionIsRestored... adds a product id
        // here, and left in place it would make the next test's launch restore a purchase.
        BillingClient.ownedProductIdsForTests.clear();
    }

    /** Starts the app with this paywall layout for the splash and waits on the splash. */
    static MainActivity splash(int premiumTypeSplash) {
        // Saved before launch so the splash's Continue opens this layout. apply() updates the
        // in-memory preferences at once, so the value is already readable when the app starts.
        prefs().edit().putInt("premiumTypeSplash", premiumTypeSplash).apply();
        MainActivity activity = AppRun.launch();
        idle(5);
        return activity;
    }

    /**
     * Taps and runs what is due now, without letting time pass: the screen shows what it built from
     * the saved settings, before the product query's answer (none, from the stand-in) comes in.
     */
    static void tapNow(MainActivity activity, int id) {
        screen(activity).requireView().findViewById(id).performClick();
        // idle() runs only the tasks already due and does not advance the clock, so any delayed
        // post (the close button, the query's answer) stays pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleMs(long ms) {
        // Advances the paused main looper's clock by ms and runs each task whose delay falls
        // inside it. For example, 7500 and then 1000 straddle an 8000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static View view(MainActivity activity, int id) {
        return screen(activity).requireView().findViewById(id);
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    static boolean shown(MainActivity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false.
        return view(activity, id).getVisibility() == View.VISIBLE;
    }

    static boolean checked(MainActivity activity, int id) {
        // The id must name a radio button or switch, or the cast throws.
        return ((CompoundButton) view(activity, id)).isChecked();
    }

    static String name(MainActivity activity) {
        // Compares the current screen by simple class name, so a test can check any fragment by
        // its name as a string.
        return screen(activity).getClass().getSimpleName();
    }

    static String string(int id, Object... args) {
        // Fills the resource's placeholders with args, so the expected text is built exactly as
        // the app builds it, e.g. you_have_the_opportunity with "3 days" and "$1.99".
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /** The dashboard's premium badge. */
    static View badge(MainActivity activity) {
        // Valid only while the dashboard is the current screen, because both casts depend on it.
        return ((PremiumScreenBinding) ((DashboardFragment) screen(activity)).binding.content).basicBadge;
    }

    static MainActivity paywallFromDashboard(int premiumType) {
        // premiumType, without the Splash suffix, picks the layout that the badge opens and is
        // kept apart from premiumTypeSplash.
        prefs().edit().putInt("premiumType", premiumType).apply();
        MainActivity activity = AppRun.toDashboard();
        badge(activity).performClick();
        idle(1);
        return activity;
    }

    @Test
    public void weeklyPaywallShowsTheSavedTrialPriceAndDays() {
        MainActivity activity = splash(0);
        // Saved after launch but before Continue, so the paywall built on the tap reads these
        // values.
        prefs().edit().putString("setTrialPrice", "$1.99").putString("setTrialOfferDays", "3 days").apply();
        tapNow(activity, R.id.continueBtn);
        assertEquals("PremiumFragment", name(activity));
        // The expected text keeps its trailing space, so this checks the exact joined string:
        // price, "/Week after FREE", days, "trial ".
        assertEquals("$1.99 /Week after FREE 3 days trial ", text(activity, R.id.weeklyPrice));
    }

    @Test
    public void limitedPaywallShowsTheSavedTrialPriceInItsRenewalLine() {
        MainActivity activity = splash(2);
        prefs().edit().putString("setTrialPrice", "$1.99").putString("setTrialOfferDays", "3 days").apply();
        tapNow(activity, R.id.continueBtn);
        assertEquals("After 3 days auto-renews at $1.99 billed every week. Cancel anytime.", text(activity, R.id.weeklyPrice));
    }

    @Test
    public void fourOfferCardsPickOnePlanAndShowItsSavedOfferDaysAndPrice() {
        MainActivity activity = paywallFromDashboard(1);
        // Weekly is the plan checked when the layout opens.
        assertTrue(checked(activity, R.id.weeklyRadio));
        // Saved before the card is tapped, because picking a plan rebuilds its texts from these
        // keys.
        prefs().edit().putString("setYearlyOfferDays", "7 days").putString("setYearlyPrice", "$29.99").apply();
        AppRun.click(activity, R.id.yearlyCard);
        assertTrue(checked(activity, R.id.yearlyRadio));
        assertFalse(checked(activity, R.id.weeklyRadio) || checked(activity, R.id.monthlyRadio) || checked(activity, R.id.offerRadio));
        // Traced: the saved "7 days" and "$29.99" are placed into the yearly line. The other three
        // radios were unchecked at the line above, so only one plan is ever picked.
        assertEquals("After 7 days auto-renews at $29.99 billed every year. Cancel anytime. ", text(activity, R.id.billingDetailsText));
        assertEquals(string(R.string.subscription_will_auto_renew_cancel_anytime), text(activity, R.id.renewNoticeText));

        AppRun.click(activity, R.id.offerRadio);
        assertTrue(checked(activity, R.id.offerRadio));
        assertFalse(checked(activity, R.id.yearlyRadio));
        // The offer plan shows best_offer in place of a renewal line, and its renew notice is
        // emptied rather than hidden.
        assertEquals(string(R.string.best_offer), text(activity, R.id.billingDetailsText));
        assertEquals("", text(activity, R.id.renewNoticeText));
    }

    @Test
    public void fourPlanCardsPickOnePlanAndShowItsSavedOfferDaysAndPrice() {
        MainActivity activity = paywallFromDashboard(3);
        assertTrue(checked(activity, R.id.weekly_btn_));
        prefs().edit().putString("setMonthlyOfferDays", "3 days").putString("setMonthlyPrice", "$4.99").apply();
        AppRun.click(activity, R.id.monthly_btn_);
        assertTrue(checked(activity, R.id.monthly_btn_));
        assertFalse(checked(activity, R.id.weekly_btn_) || checked(activity, R.id.yearly_btn_) || checked(activity, R.id.lifetime_btn_));
        assertEquals("After 3 days auto-renews at $4.99 billed every month. Cancel anytime. ", text(activity, R.id.introPrice));

        // This text section picks the lifetime plan, which the next check confirms through
        // lifetime_btn_.
        AppRun.click(activity, R.id.mid_text_section3);
        assertTrue(checked(activity, R.id.lifetime_btn_));
        assertEquals(string(R.string.best_offer), text(activity, R.id.introPrice));
    }

    @Test
    public void trialSwitchPaywallShowsTheSavedTrialOrWeeklyPrice() {
        MainActivity activity = splash(4);
        prefs().edit().putString("setTrialPrice", "$1.99").putString("setTrialOfferDays", "3 days")
                .putString("setWeeklyPrice", "$5.99").apply();
        tapNow(activity, R.id.continueBtn);
        // Layout 4 opens with the trial on, so the top text takes the trial days first and then
        // the trial price.
        assertEquals(string(R.string.you_have_the_opportunity, "3 days", "$1.99"), text(activity, R.id.topDetailPrice));
        assertEquals("$1.99/week", text(activity, R.id.trialSubs));
        assertTrue(text(activity, R.id.bottomDetailPrice).startsWith("The first 3 days of trial usage are free, then $1.99/week, renewed"));
        assertEquals(string(R.string.continue_for_free), text(activity, R.id.continueBtn));

        // The first tap turns the trial off. The texts switch to the weekly price ($5.99), and the
        // monthly layout replaces the trial layout.
        tapNow(activity, R.id.switchCompat);
        assertEquals(string(R.string.you_have_the_opportunity_at, "$5.99"), text(activity, R.id.topDetailPrice));
        assertEquals(string(R.string.continue_btn), text(activity, R.id.continueBtn));
        assertEquals(string(R.string.enable_free_trial), text(activity, R.id.trailEnableTxt));
        assertEquals("$5.99/week", text(activity, R.id.weeklyubs));
        assertTrue(shown(activity, R.id.monthlyLayout));
        assertFalse(shown(activity, R.id.trialLayout));

        // A second tap turns the trial back on and shows the trial layout again.
        tapNow(activity, R.id.switchCompat);
        assertEquals(string(R.string.disable_free_trial), text(activity, R.id.trailEnableTxt));
        assertTrue(shown(activity, R.id.trialLayout));

        tapNow(activity, R.id.topDetailPrice);
        // The top price text starts an activity whose intent data is the subscriptions page.
        // getNextStartedActivity reads that intent.
        assertEquals(SUBSCRIPTIONS, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void threePartPaywallTrialSwitchShowsTheSavedWeeklyPriceAndTheTermsLink() {
        MainActivity activity = splash(5);
        tapNow(activity, R.id.continueBtn);
        // The extra idle lets the layout finish showing before checking that the terms link is
        // hidden while the trial is on.
        idle(1);
        assertFalse(shown(activity, R.id.txtTerm));
        // With setWeeklyOffWO empty, the trial-off price falls through to setWeeklyPriceWo
        // ($3.99). The days come from setWeeklyOfferDays.
        prefs().edit().putString("setWeeklyOffWO", "").putString("setWeeklyPriceWo", "$3.99")
                .putString("setWeeklyOfferDays", "7 days").apply();
        AppRun.click(activity, R.id.switchTrial);
        // The switch opens checked (trial on), so this click unchecks it.
        assertFalse(checked(activity, R.id.switchTrial));
        assertEquals("$3.99", text(activity, R.id.txtPrice));
        assertEquals("/ 7 days", text(activity, R.id.txtDays));
        assertEquals(string(R.string.free_trail_disabled), text(activity, R.id.txtFreeTrailEnabled));
        // The terms link shows only while the trial is off.
        assertTrue(shown(activity, R.id.txtTerm));

        AppRun.click(activity, R.id.txtTerm);
        assertEquals(SUBSCRIPTIONS, shadowOf(activity).getNextStartedActivity().getDataString());

        AppRun.click(activity, R.id.switchTrial);
        assertTrue(checked(activity, R.id.switchTrial));
        assertFalse(shown(activity, R.id.txtTerm));
        assertEquals(string(R.string.continue_for_free), text(activity, R.id.continueBtn));

        // A saved price after the offer comes before the plain weekly price.
        prefs().edit().putString("setWeeklyOffWO", "$2.99").apply();
        // This click turns the trial off again, and the price is re-read from the saved keys.
        AppRun.click(activity, R.id.switchTrial);
        assertEquals("$2.99", text(activity, R.id.txtPrice));
    }

    /** Each layout's close or back buttons (0 to 5 as premiumType), left and right. */
    static final int[] LEFT = {R.id.closeLeft, R.id.bacKButtonLeft, R.id.closeLeft, R.id.bacKButtonLeft, R.id.closeLeft, R.id.buttonCloseLeft};
    /**
     * The same index in LEFT and RIGHT is one layout type. Both arrays need six entries because
     * the close tests loop type from 0 to 5.
     */
    static final int[] RIGHT = {R.id.close, R.id.bacKButton, R.id.close, R.id.bacKButton, R.id.closeRight, R.id.buttonCloseRight};

    /** A fresh install: no settings left from the run before. */
    static void freshInstall() {
        AppRun.freshProcess();
        // commit() writes synchronously, so the cleared settings are in place before the next
        // launch. Each loop pass calls this so keys saved for one type don't carry into the next.
        prefs().edit().clear().commit();
    }

    @Test
    public void fromTheSplashCloseShowsAfterTheSplashDelayOnItsSideAndLeadsToTheNextStartScreen() {
        for (int type = 0; type < 6; type++) {
            freshInstall();
            // Two delays are saved so the test can show which one the splash path uses. At 7500 ms
            // nothing shows, although setCrossTimeAll (1000) would have passed. At 8500 ms the
            // 8000 ms splash delay has passed.
            prefs().edit().putLong("setCrossTimeSplash", 8000L).putBoolean("setCrossControlSplash", true)
                    .putLong("setCrossTimeAll", 1000L).apply();
            MainActivity activity = splash(type);
            tapNow(activity, R.id.continueBtn);
            idleMs(7500);
            assertFalse(shown(activity, LEFT[type]) || shown(activity, RIGHT[type]));
            idleMs(1000);
            // setCrossControlSplash true puts the splash path's button on the left.
            assertTrue(shown(activity, LEFT[type]));
            assertFalse(shown(activity, RIGHT[type]));
            AppRun.click(activity, LEFT[type]);
            assertEquals("HowToUseFragment", name(activity));
        }
    }

    @Test
    public void fromTheBadgeCloseShowsAfterTheOtherDelayOnItsSideAndGoesBack() {
        for (int type = 0; type < 6; type++) {
            freshInstall();
            // The splash values (500 ms, left side) are saved to show that the badge path ignores
            // them. Nothing shows after 500 ms, and the button that appears is the right one, as
            // crossControl false gives.
            prefs().edit().putLong("setCrossTimeAll", 2000L).putBoolean("crossControl", false)
                    .putLong("setCrossTimeSplash", 500L).putBoolean("setCrossControlSplash", true).apply();
            MainActivity activity = paywallFromDashboard(type);
            idleMs(500);
            assertFalse(shown(activity, LEFT[type]) || shown(activity, RIGHT[type]));
            idleMs(1000);
            assertTrue(shown(activity, RIGHT[type]));
            assertFalse(shown(activity, LEFT[type]));
            AppRun.click(activity, RIGHT[type]);
            assertEquals("DashboardFragment", name(activity));
        }
    }

    @Test
    public void limitedVersionButtonReplacesCloseAndLeavesThePaywall() {
        // Only types 0 and 2, whose close buttons are close and closeLeft, the two ids checked
        // below.
        for (int type : new int[]{0, 2}) {
            freshInstall();
            prefs().edit().putBoolean("weeklyLtdVersionBtnControl", true).apply();
            MainActivity activity = splash(type);
            AppRun.click(activity, R.id.continueBtn);
            idle(5);
            assertTrue(shown(activity, R.id.cancelSubscription));
            assertEquals(string(R.string.try_limited_version), text(activity, R.id.cancelSubscription));
            assertFalse(shown(activity, R.id.close) || shown(activity, R.id.closeLeft));
            AppRun.click(activity, R.id.cancelSubscription);
            assertEquals("HowToUseFragment", name(activity));
        }
    }

    @Test
    public void systemBackGoesBackAndClosingATilesPaywallOpensTheTile() throws Exception {
        // Street View's tile is set to open the paywall first (config 2), with "dashConfig".
        String items = new String(RuntimeEnvironment.getApplication().getAssets().open("dashboard.json").readAllBytes());
        // Rewrites the bundled dashboard.json text. If that exact substring were missing, replace
        // would change nothing and the paywall would not open from the tile.
        prefs().edit().putString("setDashboardItems", items.replace("\"street_view_config\": 1", "\"street_view_config\": 2")).apply();
        MainActivity activity = paywallFromDashboard(1);
        assertEquals("PremiumFragment", name(activity));
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals("DashboardFragment", name(activity));

        tile(activity, "Street View");
        assertEquals("PremiumFragment", name(activity));
        idle(3);
        // bacKButton is the right-hand button of layout 1. Here, closing goes on to the tile's own
        // screen rather than back to the dashboard. idle(3) gives the button time to appear.
        AppRun.click(activity, R.id.bacKButton);
        idle(1);
        assertEquals("StreetViewFragment", name(activity));
    }

    /** Taps the dashboard tile with this title. */
    static void tile(MainActivity activity, String title) {
        View view = find(screen(activity).requireView(), title);
        // Climbs from the title text to the nearest ancestor with a click listener, which is the
        // tile itself. If the title is missing, find gives null and this line throws.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle(2);
    }

    static View find(View view, String text) {
        // A depth-first search that returns the first match in child order. contentEquals compares
        // characters, so styled text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void buyingWithoutProductsStartsNoPurchaseAndTheAppStaysFree() {
        MainActivity activity = paywallFromDashboard(3);
        // No product details arrive, so the weekly cost stays empty.
        assertEquals("", text(activity, R.id.weekly_cost));
        for (int plan : new int[]{R.id.weekly_btn_, R.id.monthly_btn_, R.id.yearly_btn_, R.id.lifetime_btn_}) {
            AppRun.click(activity, plan);
            // Buys the plan picked just before. With no products, the paywall stays on screen.
            AppRun.click(activity, R.id.mid_text_section4);
            assertEquals("PremiumFragment", name(activity));
        }
        assertFalse(prefs().getBoolean("app_purchased", false));
        freshInstall();
        activity = splash(4);
        AppRun.click(activity, R.id.continueBtn);
        // Confirms once with the trial on and, after the switch, once with it off, covering both
        // purchase paths of layout 4.
        AppRun.click(activity, R.id.confirmButton);
        AppRun.click(activity, R.id.switchCompat);
        AppRun.click(activity, R.id.confirmButton);
        assertEquals("PremiumFragment", name(activity));
        assertFalse(prefs().getBoolean("app_purchased", false));
        // A user who has not bought keeps the badge on a fresh dashboard.
        assertEquals(View.VISIBLE, badge(AppRun.toDashboard()).getVisibility());
    }

    @Test
    public void anOwnedSubscriptionIsRestoredAndTheUserSkipsThePaywallAndTheBadge() {
        // Added before launch so the billing client reports the product as owned at startup.
        BillingClient.ownedProductIdsForTests.add("weekly.live.earth.cam");
        // With the first-time flags off, Continue skips the onboarding screens and goes straight
        // to the dashboard.
        prefs().edit().putBoolean("htuControlFirstTime", false).putBoolean("langControlFirstTime", false)
                .putBoolean("onBoardControlFirstTime", false).apply();
        MainActivity activity = AppRun.launch();
        idle(5);
        assertTrue(prefs().getBoolean("app_purchased", false));
        AppRun.click(activity, R.id.continueBtn);
        idle(3);
        assertEquals("DashboardFragment", name(activity));
        // A restored buyer's badge is GONE rather than merely hidden.
        assertEquals(View.GONE, badge(activity).getVisibility());
    }
}
