// Stand-in for the anjlab in-app billing library's BillingProcessor (not served). It answers unpaid:
// nothing is purchased, and a purchase comes back with no product (the handler gets a "cancelled"
// billing error).
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BillingProcessor {
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;

    private final IBillingHandler handler;

    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** The service "connects" at once; the (empty) purchase history is restored first. */
    public void initialize() {
        handler.onPurchaseHistoryRestored();
        handler.onBillingInitialized();
    }

    /** Nothing is owned. */
    public boolean isPurchased(String productId) {
        return false;
    }

    /** The flow comes back with no product. */
    public boolean purchase(Activity activity, String productId) {
        handler.onBillingError(BILLING_RESPONSE_RESULT_USER_CANCELED, null);
        return false;
    }

    /** No purchase flow is ever started, so no result is the processor's. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
    }
}
