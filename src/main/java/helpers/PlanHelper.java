package helpers;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import billing.BillingManager;
import billing.SettingsStore;
import purchase.BillingLauncher;

/**
 * What the paywall's four plan helpers share: the app's billing client (purchase.BillingLauncher,
 * connected once per paywall; its PurchaseHandler hears the purchase result), the plan prices it
 * found (saved for the paywall to show) and the purchase of a plan.
 */
public abstract class PlanHelper {
    private static Activity connectedFor;
    public final Activity activity;
    public final BillingClient billingClient;

    protected PlanHelper(Activity activity) {
        this.activity = activity;
        if (connectedFor != activity || BillingLauncher.billingClient == null) {
            connectedFor = activity;
            BillingLauncher.loadProductDetails(activity, null, PlanHelper::savePrices);
        }
        this.billingClient = BillingLauncher.billingClient;
    }

    /** Saves the prices of the plans that billing offers; a plan it does not offer keeps its price. */
    private static Object savePrices() {
        SettingsStore settings = BillingManager.getSettings();
        if (settings == null || settings.prefs == null) {
            return null;
        }
        save(settings.prefs, "setWeeklyPrice", BillingLauncher.weeklyProduct);
        save(settings.prefs, "priceMonthly", BillingLauncher.monthlyProduct);
        save(settings.prefs, "priceYearly", BillingLauncher.yearlyProduct);
        save(settings.prefs, "priceLifetime", BillingLauncher.lifetimeProduct);
        return null;
    }

    private static void save(SharedPreferences prefs, String key, ProductDetails product) {
        String price = BillingLauncher.getPriceText(product);
        if (!price.isEmpty()) {
            prefs.edit().putString(key, price).apply();
        }
    }

    public boolean isReleased() {
        return billingClient == null;
    }

    public void purchase(SkuDetails skuDetails) {
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }
}
