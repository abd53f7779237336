/*
 * Receives Play Billing product-detail results in two chained stages picked by mode. Mode 0
 * handles the subscription query: it stores each known subscription's details in a static field of
 * BillingLauncher, then starts an in-app query for the lifetime product with a new listener in
 * mode 1. Any other mode handles that in-app result, stores the lifetime product and finally runs
 * the callback. The BillingLauncher fields are shared state that other code reads once the
 * callback fires.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import purchase.BillingLauncher;

public final class ProductQueryListener implements ProductDetailsResponseListener {
    /**
     * 0 selects the subscription stage; every other value, 1 included, falls to the default in-app
     * stage.
     */
    public final int mode;
    /**
     * Carried unchanged from the first stage into the second; only the second stage calls it.
     */
    public final Callable callback;

    public ProductQueryListener(Callable callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productList) {
        int i = this.mode;
        Callable callback = this.callback;
        switch (i) {
            case 0:
                // Throws when no callback was given, before any BillingLauncher field is written.
                Intrinsics.checkNotNullParameter(callback, "$callbackMethod");
                // The response code is not checked in this stage, so whatever list arrives is
                // scanned. Null entries and ids not in the switch are skipped, and a repeated id
                // leaves the last matching entry in its field.
                for (ProductDetails productDetails : productList) {
                    String id = productDetails != null ? productDetails.getProductId() : null;
                    if (id != null) {
                        switch (id) {
                            case "live.earth.cam.yearly.premium":
                                BillingLauncher.yearlyPremiumProduct = productDetails;
                                break;
                            case "live.earth.cam.weekly.premium":
                                BillingLauncher.weeklyPremiumProduct = productDetails;
                                break;
                            case "live.earth.cam.monthly.premium":
                                BillingLauncher.monthlyPremiumProduct = productDetails;
                                break;
                            case "monthly.time.live.earth.cam":
                                BillingLauncher.monthlyProduct = productDetails;
                                break;
                            case "weekly.3day":
                                BillingLauncher.weeklyTrialProduct = productDetails;
                                break;
                            case "yearly.live.earth.cam":
                                BillingLauncher.yearlyProduct = productDetails;
                                break;
                            case "weekly.live.earth.cam":
                                BillingLauncher.weeklyProduct = productDetails;
                                break;
                        }
                    }
                }
                // The in-app query runs once, after the subscription list, so that an empty list
                // still reaches the callback.
                    Log.i("TAG2354", "fetchIAPProducts 00: " + BillingLauncher.weeklyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 01: " + BillingLauncher.weeklyTrialProduct);
                    Log.i("TAG2354", "fetchIAPProducts 02: " + BillingLauncher.weeklyPremiumProduct);
                    Log.i("TAG2354", "fetchIAPProducts 03: " + BillingLauncher.monthlyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 05: " + BillingLauncher.yearlyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 05: " + BillingLauncher.monthlyPremiumProduct);
                    Log.i("TAG2354", "fetchIAPProducts 06: " + BillingLauncher.yearlyPremiumProduct);
                    // A one-element list holding product id lifetime_ads_remove with type inapp,
                    // built by BillingLauncher.createProduct.
                    List<QueryProductDetailsParams.Product> inAppProducts = Collections.singletonList(BillingLauncher.createProduct("lifetime_ads_remove", "inapp"));
                    QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder().setProductList(inAppProducts).build();
                    BillingClient billingClient = BillingLauncher.billingClient;
                    // With no client the second stage never starts, so the callback is not called
                    // at all.
                    if (billingClient != null) {
                        billingClient.queryProductDetailsAsync(queryParams, new ProductQueryListener(callback, 1));
                    }
                return;
            default:
                Intrinsics.checkNotNullParameter(callback, "$callbackMethod");
                Intrinsics.checkNotNullParameter(billingResult, "inAppResult");
                // Code 0 is BillingResponseCode.OK; only then is the list scanned, so a failed
                // query leaves lifetimeProduct as it was before.
                if (billingResult.getResponseCode() == 0) {
                    for (ProductDetails productDetails2 : productList) {
                        // areEqual accepts a null id, so null entries simply fail the match.
                        if (Intrinsics.areEqual(productDetails2 != null ? productDetails2.getProductId() : null, "lifetime_ads_remove")) {
                            BillingLauncher.lifetimeProduct = productDetails2;
                        }
                    }
                    Log.i("TAG2354", "Fetched INAPP product successfully: " + BillingLauncher.lifetimeProduct);
                } else {
                    Log.e("TAG2354", "Error fetching INAPP products: " + billingResult.getDebugMessage());
                }
                // The callback runs after success and error alike, so code it calls must check
                // lifetimeProduct itself; an exception it throws is printed, not passed back to
                // the billing library.
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
