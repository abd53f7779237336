package helpers;

import android.app.Activity;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import billing.BillingManager;
import billing.SettingsStore;
import purchase.BillingLauncher;

/**
 * What the paywall's four plan helpers share: the app's billing client (purchase.BillingLauncher,
 * connected once per paywall; its PurchaseHandler hears the purchase result), the plan prices it
 * found (saved for the paywall to show), the details of the plan's SKU (the older SKU query, asked
 * once billing is set up, handed to the paywall) and the purchase of a plan.
 */
public abstract class PlanHelper {
    private static Activity connectedFor;
    private static final List<PlanHelper> waitingForSetup = new ArrayList<>();
    public final Activity activity;
    public final BillingClient billingClient;
    private final String sku;
    private final String skuType;
    private final Consumer<SkuDetails> onSkuDetails;

    protected PlanHelper(Activity activity, String sku, String skuType, Consumer<SkuDetails> onSkuDetails) {
        this.activity = activity;
        this.sku = sku;
        this.skuType = skuType;
        this.onSkuDetails = onSkuDetails;
        if (connectedFor != activity || BillingLauncher.billingClient == null) {
            connectedFor = activity;
            waitingForSetup.clear();
            BillingLauncher.loadProductDetails(activity, null, PlanHelper::onSetUp);
        }
        this.billingClient = BillingLauncher.billingClient;
        waitingForSetup.add(this);
    }

    /** Billing is set up and its products are loaded: the prices, then each plan's SKU details. */
    private static Object onSetUp() {
        savePrices();
        for (PlanHelper helper : waitingForSetup) {
            helper.querySkuDetails();
        }
        return null;
    }

    private void querySkuDetails() {
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(Collections.singletonList(sku)).setType(skuType).build();
        billingClient.querySkuDetailsAsync(params, (result, detailsList) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null) {
                for (SkuDetails details : detailsList) {
                    if (sku.equals(details.getSku())) {
                        onSkuDetails.accept(details);
                    }
                }
            }
        });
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
