/*
 * Wraps one BillingProcessor, built in the constructor and shared by every method, and maps each
 * method onto one processor call. An anonymous handler forwards the library's four callbacks to
 * the caller's c_2 unchanged, except that purchase details are cast to g. g starts the processor,
 * and p releases it.
 */
package f.d.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * The anjlab library's BillingProcessor under the obfuscated name its callers use: each member
 * hands on to com.anjlab.android.iab.v3.BillingProcessor, and c_2 is its IBillingHandler.
 */
public class c {
    /** IBillingHandler: s onProductPurchased, p onPurchaseHistoryRestored, n onBillingError, f onBillingInitialized. */
    public interface c_2 {
        /**
         * Called with the purchased product's id and its details as a g.
         */
        void s(String productId, g details);

        void p();

        void n(int errorCode, Throwable error);

        void f();
    }

    /**
     * Set once in the constructor and never replaced.
     */
    private final BillingProcessor processor;

    public c(Context context, String licenseKey, c_2 handler) {
        processor = new BillingProcessor(context, licenseKey, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, TransactionDetails details) {
                // The cast works only when the library hands in a g instance; a plain
                // TransactionDetails would throw ClassCastException.
                handler.s(productId, (g) details);
            }

            @Override
            public void onPurchaseHistoryRestored() {
                handler.p();
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                handler.n(errorCode, error);
            }

            @Override
            public void onBillingInitialized() {
                handler.f();
            }
        });
    }

    /** initialize */
    public void g() {
        processor.initialize();
    }

    /** isPurchased */
    public boolean l(String productId) {
        return processor.isPurchased(productId);
    }

    /** purchase */
    public boolean o(Activity activity, String productId) {
        return processor.purchase(activity, productId);
    }

    /** handleActivityResult */
    public boolean j(int requestCode, int resultCode, Intent data) {
        // Passes back the library's answer on whether it handled this activity result.
        return processor.handleActivityResult(requestCode, resultCode, data);
    }

    /** release */
    public void p() {
        processor.release();
    }
}
