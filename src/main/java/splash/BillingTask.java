package splash;

import android.content.SharedPreferences;

import com.obraro.streetviewmap.MyApp;

import java.util.concurrent.Callable;

import app.BillingManager;
import billing.SettingsStore;
import o3.n_2;
import purchase.BillingLauncher;
import z9.Intrinsics;

/**
 * Copies one product's price text into the settings store. Offer products also store the offer
 * text and offer days. index picks the product: 0 weekly, 1 trial, 2 monthly, 3 yearly, 4
 * lifetime, 5 weekly offer, 6 monthly offer. Any other value gives the yearly offer.
 */
public final class BillingTask implements Callable {
    public final int index;

    public BillingTask(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                n_2 productDetails = BillingLauncher.weeklyProductDetails;
                SettingsStore settingsStore = MyApp.appContainer;
                // The plain weekly, monthly and yearly prices use the "Wo" keys, kept apart from
                // the offer prices written in cases 5 to 7.
                com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(BillingManager.getSettingsStore().prefs, "setWeeklyPriceWo", BillingLauncher.getPriceText(productDetails));
                return null;
            case 1:
                n_2 productDetails2 = BillingLauncher.trialProductDetails;
                SettingsStore settingsStore2 = MyApp.appContainer;
                BillingManager.getSettingsStore().setTrialPriceValue(BillingLauncher.getPriceText(productDetails2));
                return null;
            case 2:
                n_2 productDetails3 = BillingLauncher.monthlyProductDetails;
                SettingsStore settingsStore3 = MyApp.appContainer;
                com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(BillingManager.getSettingsStore().prefs, "setMonthlyPriceWO", BillingLauncher.getPriceText(productDetails3));
                return null;
            case 3:
                n_2 productDetails4 = BillingLauncher.yearlyProductDetails;
                SettingsStore settingsStore4 = MyApp.appContainer;
                com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(BillingManager.getSettingsStore().prefs, "setYearlyPriceWO", BillingLauncher.getPriceText(productDetails4));
                return null;
            case 4:
                n_2 productDetails5 = BillingLauncher.lifetimeProductDetails;
                SettingsStore settingsStore5 = MyApp.appContainer;
                BillingManager.getSettingsStore().setPriceLifetime(BillingLauncher.getPriceText(productDetails5));
                return null;
            case 5:
                // Each offer case reads all three values from the same product details: offer
                // text, price and offer days.
                n_2 productDetails6 = BillingLauncher.weeklyOfferProductDetails;
                SettingsStore settingsStore6 = MyApp.appContainer;
                SettingsStore weeklyOfferStore = BillingManager.getSettingsStore();
                String weeklyOffer = BillingLauncher.getOfferText(productDetails6);
                SharedPreferences weeklyOfferPrefs = weeklyOfferStore.prefs;
                Intrinsics.k(weeklyOfferPrefs);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a read straight after sees the new value.
                weeklyOfferPrefs.edit().putString("setWeeklyOffer", weeklyOffer).apply();
                BillingManager.getSettingsStore().setWeeklyPrice(BillingLauncher.getPriceText(productDetails6));
                BillingManager.getSettingsStore().setWeeklyOfferDaysValue(BillingLauncher.getOfferDaysText(productDetails6));
                return null;
            case 6:
                n_2 productDetails7 = BillingLauncher.monthlyOfferProductDetails;
                SettingsStore settingsStore7 = MyApp.appContainer;
                SettingsStore monthlyOfferStore = BillingManager.getSettingsStore();
                String monthlyOffer = BillingLauncher.getOfferText(productDetails7);
                SharedPreferences monthlyOfferPrefs = monthlyOfferStore.prefs;
                Intrinsics.k(monthlyOfferPrefs);
                monthlyOfferPrefs.edit().putString("setMonthlyOffer", monthlyOffer).apply();
                SettingsStore monthlyPriceStore = BillingManager.getSettingsStore();
                String monthlyPrice = BillingLauncher.getPriceText(productDetails7);
                SharedPreferences monthlyPricePrefs = monthlyPriceStore.prefs;
                Intrinsics.k(monthlyPricePrefs);
                monthlyPricePrefs.edit().putString("setMonthlyPrice", monthlyPrice).apply();
                com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(BillingManager.getSettingsStore().prefs, "setMonthlyOfferDays", BillingLauncher.getOfferDaysText(productDetails7));
                return null;
            // Reached by index 7 and also by any index outside 0 to 6.
            default:
                n_2 productDetails8 = BillingLauncher.yearlyOfferProductDetails;
                SettingsStore settingsStore8 = MyApp.appContainer;
                SettingsStore yearlyOfferStore = BillingManager.getSettingsStore();
                String yearlyOffer = BillingLauncher.getOfferText(productDetails8);
                SharedPreferences yearlyOfferPrefs = yearlyOfferStore.prefs;
                Intrinsics.k(yearlyOfferPrefs);
                yearlyOfferPrefs.edit().putString("setYearlyOffer", yearlyOffer).apply();
                SettingsStore yearlyPriceStore = BillingManager.getSettingsStore();
                String yearlyPrice = BillingLauncher.getPriceText(productDetails8);
                SharedPreferences yearlyPricePrefs = yearlyPriceStore.prefs;
                Intrinsics.k(yearlyPricePrefs);
                yearlyPricePrefs.edit().putString("setYearlyPrice", yearlyPrice).apply();
                com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(BillingManager.getSettingsStore().prefs, "setYearlyOfferDays", BillingLauncher.getOfferDaysText(productDetails8));
                return null;
        }
    }
}
