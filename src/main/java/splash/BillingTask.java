/*
 * Copies price and offer text for one billing product into the app's settings store. The index
 * given at construction picks both the product, read from BillingLauncher's static fields, and the
 * preference keys that get written. The splash jobs in this package create these tasks with
 * indexes 0 through 7 and pass them to BillingLauncher.loadProductDetails. Each branch formats the
 * current ProductDetails with BillingLauncher's text helpers and stores the result through
 * BillingManager.getSettings(), either with a setter or by editing its SharedPreferences directly.
 */
package splash;

import android.content.SharedPreferences;

import com.obraro.streetviewmap.MyApp;

import java.util.concurrent.Callable;

import billing.BillingManager;
import billing.SettingsStore;
import com.android.billingclient.api.ProductDetails;
import purchase.BillingLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class BillingTask implements Callable {
    /**
     * Selects the branch of call(); it is final, so one task always writes the same keys however
     * often it runs.
     */
    public final int index;

    public BillingTask(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        // Every branch returns null, so the caller gets nothing back and the preference writes are
        // the whole result. Each write uses apply(), which updates the in-memory preferences at
        // once and saves them to disk in the background.
        switch (this.index) {
            case 0:
                ProductDetails productDetails = BillingLauncher.weeklyProduct;
                SettingsStore settingsStore = MyApp.appContainer;
                // Index 0 stores the weekly product's price text under setWeeklyPriceWo.
                BillingManager.getSettings().prefs.edit().putString("setWeeklyPriceWo", BillingLauncher.getPriceText(productDetails)).apply();
                return null;
            case 1:
                ProductDetails productDetails2 = BillingLauncher.weeklyTrialProduct;
                SettingsStore settingsStore2 = MyApp.appContainer;
                BillingManager.getSettings().setTrialPrice(BillingLauncher.getPriceText(productDetails2));
                return null;
            case 2:
                ProductDetails productDetails3 = BillingLauncher.monthlyProduct;
                SettingsStore settingsStore3 = MyApp.appContainer;
                BillingManager.getSettings().prefs.edit().putString("setMonthlyPriceWO", BillingLauncher.getPriceText(productDetails3)).apply();
                return null;
            case 3:
                ProductDetails productDetails4 = BillingLauncher.yearlyProduct;
                SettingsStore settingsStore4 = MyApp.appContainer;
                BillingManager.getSettings().prefs.edit().putString("setYearlyPriceWO", BillingLauncher.getPriceText(productDetails4)).apply();
                return null;
            case 4:
                ProductDetails productDetails5 = BillingLauncher.lifetimeProduct;
                SettingsStore settingsStore5 = MyApp.appContainer;
                BillingManager.getSettings().setPriceLifetime(BillingLauncher.getPriceText(productDetails5));
                return null;
            // Index 5 writes three values for the weekly premium product: offer text, price and
            // offer-days text. All three come from the one ProductDetails read just below.
            case 5:
                ProductDetails productDetails6 = BillingLauncher.weeklyPremiumProduct;
                SettingsStore settingsStore6 = MyApp.appContainer;
                SettingsStore weeklyOfferStore = BillingManager.getSettings();
                String weeklyOffer = BillingLauncher.getOfferText(productDetails6);
                SharedPreferences weeklyOfferPrefs = weeklyOfferStore.prefs;
                // Kotlin's checkNotNull throws a NullPointerException if the store has no
                // preferences object, and nothing for this product has been written by then.
                Intrinsics.checkNotNull(weeklyOfferPrefs);
                weeklyOfferPrefs.edit().putString("setWeeklyOffer", weeklyOffer).apply();
                BillingManager.getSettings().setWeeklyPrice(BillingLauncher.getPriceText(productDetails6));
                BillingManager.getSettings().setWeeklyOfferDays(BillingLauncher.getOfferDaysText(productDetails6));
                return null;
            // Index 6 follows the same steps for the monthly premium product. Here the price and
            // offer days go straight into preference keys rather than through setters.
            case 6:
                ProductDetails productDetails7 = BillingLauncher.monthlyPremiumProduct;
                SettingsStore settingsStore7 = MyApp.appContainer;
                SettingsStore monthlyOfferStore = BillingManager.getSettings();
                String monthlyOffer = BillingLauncher.getOfferText(productDetails7);
                SharedPreferences monthlyOfferPrefs = monthlyOfferStore.prefs;
                Intrinsics.checkNotNull(monthlyOfferPrefs);
                monthlyOfferPrefs.edit().putString("setMonthlyOffer", monthlyOffer).apply();
                SettingsStore monthlyPriceStore = BillingManager.getSettings();
                String monthlyPrice = BillingLauncher.getPriceText(productDetails7);
                SharedPreferences monthlyPricePrefs = monthlyPriceStore.prefs;
                // The three values are separate apply() calls. If a later helper call throws, the
                // keys written before it stay written.
                Intrinsics.checkNotNull(monthlyPricePrefs);
                monthlyPricePrefs.edit().putString("setMonthlyPrice", monthlyPrice).apply();
                BillingManager.getSettings().prefs.edit().putString("setMonthlyOfferDays", BillingLauncher.getOfferDaysText(productDetails7)).apply();
                return null;
            // Index 7, and any index not matched above, ends up here and writes the yearly premium
            // product's offer, price and offer days.
            default:
                ProductDetails productDetails8 = BillingLauncher.yearlyPremiumProduct;
                SettingsStore settingsStore8 = MyApp.appContainer;
                SettingsStore yearlyOfferStore = BillingManager.getSettings();
                String yearlyOffer = BillingLauncher.getOfferText(productDetails8);
                SharedPreferences yearlyOfferPrefs = yearlyOfferStore.prefs;
                Intrinsics.checkNotNull(yearlyOfferPrefs);
                yearlyOfferPrefs.edit().putString("setYearlyOffer", yearlyOffer).apply();
                SettingsStore yearlyPriceStore = BillingManager.getSettings();
                String yearlyPrice = BillingLauncher.getPriceText(productDetails8);
                SharedPreferences yearlyPricePrefs = yearlyPriceStore.prefs;
                Intrinsics.checkNotNull(yearlyPricePrefs);
                yearlyPricePrefs.edit().putString("setYearlyPrice", yearlyPrice).apply();
                BillingManager.getSettings().prefs.edit().putString("setYearlyOfferDays", BillingLauncher.getOfferDaysText(productDetails8)).apply();
                return null;
        }
    }
}
