/*
 * Turns Play Billing purchase updates into app state: handlePurchases marks the app purchased for
 * each completed purchase and asks the billing client to consume it, passing a fresh handler's
 * restartApp as the consume callback. restartApp then tells the listener and relaunches the app
 * from its launcher activity. Cancelled and errored updates only report onPurchaseFailed to the
 * listener.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;

import locale.LocaleHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import purchase.BillingLauncher;

public final class PurchaseHandler {
    public final Context context;
    /**
     * May be null; every use below is guarded.
     */
    public final SplashCallback listener;

    public PurchaseHandler(Activity activity, SplashCallback splashCallback) {
        this.context = activity;
        this.listener = splashCallback;
    }

    /**
     * Sets the same fields as the activity constructor with the arguments in the other order;
     * handlePurchases uses it for each per-purchase consume handler.
     */
    public PurchaseHandler(SplashCallback splashCallback, Context context) {
        this.listener = splashCallback;
        this.context = context;
    }

    public final void restartApp(BillingResult billingResult, String purchaseToken) {
        final Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Nothing happens when consumption fails: no listener call and no relaunch.
        if (billingResult.getResponseCode() == 0) {
            SplashCallback splashCallback = this.listener;
            if (splashCallback != null) {
                splashCallback.onPurchaseCompleted();
            }
            Intent launchIntentForPackage = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (launchIntentForPackage != null) {
                // 67108864 and 32768 are Intent.FLAG_ACTIVITY_CLEAR_TOP and
                // FLAG_ACTIVITY_CLEAR_TASK, so the relaunch replaces the current task rather than
                // stacking on top of it.
                launchIntentForPackage.addFlags(67108864);
            }
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(32768);
            }
            if (launchIntentForPackage != null) {
                ctx.startActivity(launchIntentForPackage);
            }
        }
    }

    public final void handlePurchases(BillingResult billingResult, List<Purchase> list) {
        final Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "$ctx");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        final SplashCallback splashCallback = this.listener;
        // A null list with code 0 falls past every check below and does nothing.
        if (responseCode == 0 && list != null) {
            SettingsStore settingsStore = LocaleHelper.getSettings(ctx);
            for (Purchase purchase : list) {
                Intrinsics.checkNotNull(purchase);
                // Pending purchases are left unconsumed and do not set the purchased flag.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    continue;
                }
                if (settingsStore != null) {
                    // The flag is written before consumption completes, so it stays set even if
                    // consumeAsync later fails.
                    settingsStore.prefs.edit().putBoolean("app_purchased", true).apply();
                }
                String optString = purchase.getPurchaseToken();
                if (optString == null) {
                    // Thrown here, the exception stops the loop, leaving any later purchases in
                    // the list unhandled.
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(optString).build();
                BillingClient billingClient = BillingLauncher.billingClient;
                Intrinsics.checkNotNull(billingClient);
                PurchaseHandler consumeHandler = new PurchaseHandler(splashCallback, ctx);
                // Each consumed purchase gets its own callback, so two completed purchases in one
                // update mean two listener calls and two relaunches.
                billingClient.consumeAsync(consumeParams, consumeHandler::restartApp);
            }
            return;
        }
        // Codes 1, 6 and 5 are USER_CANCELED, ERROR and DEVELOPER_ERROR; a result has one code, so
        // at most one branch runs, and any other code is ignored.
        if (billingResult.getResponseCode() == 1 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
        if (billingResult.getResponseCode() == 6 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
        if (billingResult.getResponseCode() == 5 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
    }
}
