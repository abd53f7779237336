/*
 * Runs once billing setup reports its result: on success it starts two independent asynchronous
 * queries on the shared BillingLauncher client. One lists owned subscriptions and restores the
 * purchased flag; the other fetches details for seven subscription ids and hands them to a
 * ProductQueryListener in mode 0, which later runs the stored callback. The two replies may arrive
 * in either order.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleHelper;

import purchase.BillingLauncher;

public final class SubscriptionFetcher {
    /**
     * Passed into the product-detail chain; it never runs if setup fails or no client exists.
     */
    public final Callable callback;
    public final Context context;

    public SubscriptionFetcher(Activity activity, Callable callable) {
        this.callback = callable;
        this.context = activity;
    }

    /**
     * An owned subscription, as Play reports it, marks the app purchased again (a restore). Nothing
     * owned changes nothing.
     */
    public final void restorePurchases(BillingResult billingResult, List<Purchase> purchases) {
        SettingsStore settingsStore = LocaleHelper.getSettings(this.context);
        // A failed query, a null list or a missing settings store leaves the flag untouched.
        if (billingResult.getResponseCode() != 0 || purchases == null || settingsStore == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only true is ever written, so the flag is never cleared here and an earlier true
            // survives a reply with nothing purchased.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                settingsStore.prefs.edit().putBoolean("app_purchased", true).apply();
            }
        }
    }

    /**
     * Receives the setup result; any code other than 0 skips both queries.
     */
    public final void fetchSubscriptions(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            BillingClient billingClient = BillingLauncher.billingClient;
            if (billingClient != null) {
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), this::restorePurchases);
            }
            // These seven ids match the switch in ProductQueryListener; an id added here also
            // needs a case there, or its details are dropped.
            List<QueryProductDetailsParams.Product> arrayList = Arrays.asList(new QueryProductDetailsParams.Product[]{BillingLauncher.createProduct("weekly.live.earth.cam", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.yearly.premium", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.monthly.premium", "subs"),
                    BillingLauncher.createProduct("weekly.3day", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.weekly.premium", "subs"),
                    BillingLauncher.createProduct("monthly.time.live.earth.cam", "subs"),
                    BillingLauncher.createProduct("yearly.live.earth.cam", "subs")});
            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
            BillingClient currentClient = BillingLauncher.billingClient;
            if (currentClient != null) {
                currentClient.queryProductDetailsAsync(queryParams, new ProductQueryListener(this.callback, 0));
            }
        }
    }
}
