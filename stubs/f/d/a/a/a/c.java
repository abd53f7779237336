// Stand-in for the anjlab in-app billing library's BillingProcessor (com.anjlab.android.iab.v3, not
// served), under the obfuscated name its callers use. It answers unpaid: nothing is purchased, and a
// purchase comes back with no product (the handler gets a "cancelled" billing error).
package f.d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class c {
    /** The library's IBillingHandler. */
    public interface c_2 {
        /** onProductPurchased */
        void s(String productId, g details);

        /** onPurchaseHistoryRestored */
        void p();

        /** onBillingError */
        void n(int errorCode, Throwable error);

        /** onBillingInitialized */
        void f();
    }

    /** The library's BILLING_RESPONSE_RESULT_USER_CANCELED. */
    public static final int USER_CANCELED = 1;

    private final c_2 handler;

    public c(Context context, String licenseKey, c_2 handler) {
        this.handler = handler;
    }

    /** initialize: the service "connects" at once; the (empty) purchase history is restored first. */
    public void g() {
        handler.p();
        handler.f();
    }

    /** isPurchased: nothing is owned. */
    public boolean l(String productId) {
        return false;
    }

    /** purchase: the flow comes back with no product. */
    public boolean o(Activity activity, String productId) {
        handler.n(USER_CANCELED, null);
        return false;
    }

    /** handleActivityResult: no purchase flow is ever started, so no result is the processor's. */
    public boolean j(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /** release */
    public void p() {
    }
}
