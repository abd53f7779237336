// Stand-in for Play Billing's BillingClient: answers unpaid (no products, no purchases, every purchase flow cancelled);
// the older SKU query lists each SKU asked for (its id and type, no price), as a store that lists the app's products.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Product ids that queryPurchasesAsync reports as owned (purchased and acknowledged).
     * Empty by default. Tests only may fill it; main code must never touch it.
     */
    public static final List<String> ownedProductIdsForTests = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("setListener is required");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Always reports OK and sets ready, unlike Play Billing, which can report a failure such
        // as BILLING_UNAVAILABLE; onBillingServiceDisconnected is never called here.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        // The params are ignored and the list is always empty, unlike Play Billing, which returns
        // details for the products it knows.
        mainHandler.post(() -> listener.onProductDetailsResponse(ok(), new ArrayList<>()));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        // Every SKU asked for is listed with only its id and type, unlike Play Billing, which
        // lists only known SKUs, with their prices.
        final List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            try {
                details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(ok(), details));
    }

    public void queryPurchasesAsync(String productType, final PurchasesResponseListener listener) {
        // The type is ignored, so both overloads report every id in ownedProductIdsForTests, where
        // Play Billing filters by product type.
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), ownedPurchases()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        mainHandler.post(() -> listener.onQueryPurchasesResponse(ok(), ownedPurchases()));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(ok(), params.getPurchaseToken()));
    }

    /** Opens no purchase screen: the flow "starts" and the listener then hears USER_CANCELED with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult canceled = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.USER_CANCELED)
                .setDebugMessage("stand-in: no purchase flow")
                .build();
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(canceled, null));
        return ok();
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    private static List<Purchase> ownedPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (String productId : ownedProductIdsForTests) {
            try {
                JSONObject json = new JSONObject()
                        .put("productId", productId)
                        .put("productIds", new JSONArray(Collections.singletonList(productId)))
                        .put("purchaseState", 0)
                        .put("acknowledged", true)
                        .put("purchaseToken", "test-token-" + productId);
                purchases.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }
}
