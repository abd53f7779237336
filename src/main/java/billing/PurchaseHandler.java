package billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.k_2;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;

import helpers.LocaleHelper;

import java.util.List;

import o3.h_2;
import o3.s_2;
import o3.x_2;

import org.json.JSONObject;

import premium.BillingLauncher;

import z0.v;

import z9.w_2;

public final class PurchaseHandler {
    public final Context context;
    public final SplashCallback listener;

    public PurchaseHandler(Activity activity, SplashCallback splashCallback) {
        this.context = activity;
        this.listener = splashCallback;
    }

    public PurchaseHandler(SplashCallback splashCallback, Context context) {
        this.listener = splashCallback;
        this.context = context;
    }

    public final void restartApp(h_2 billingResult) {
        final Context ctx = this.context;
        w_2.n(ctx, "$ctx");
        w_2.n(billingResult, "billingResult");
        if (billingResult.a == 0) {
            SplashCallback splashCallback = this.listener;
            if (splashCallback != null) {
                splashCallback.onPurchaseCompleted();
            }
            Intent launchIntentForPackage = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(67108864);
            }
            if (launchIntentForPackage != null) {
                launchIntentForPackage.addFlags(32768);
            }
            ctx.startActivity(launchIntentForPackage);
        }
    }

    public final void handlePurchases(h_2 billingResult, List<Purchase> list) {
        final Context ctx = this.context;
        w_2.n(ctx, "$ctx");
        w_2.n(billingResult, "billingResult");
        int responseCode = billingResult.a;
        final SplashCallback splashCallback = this.listener;
        if (responseCode == 0 && list != null) {
            SettingsStore settingsStore = LocaleHelper.getSettingsStore(ctx);
            for (Purchase purchase : list) {
                w_2.k(purchase);
                JSONObject purchaseJson = purchase.c;
                if (purchaseJson.optInt("purchaseState", 1) == 4) {
                    continue;
                }
                if (settingsStore != null) {
                    com.google.android.gms.ads.nonagon.signalgeneration.a_2.q(settingsStore.prefs, "app_purchased", true);
                }
                String optString = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (optString == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                v consumeParams = new v((Object) null);
                consumeParams.a = optString;
                o3.b_2 billingClient = BillingLauncher.billingClient;
                w_2.k(billingClient);
                PurchaseHandler consumeHandler = new PurchaseHandler(splashCallback, ctx);
                if (billingClient.a()) {
                    if (TextUtils.isEmpty(consumeParams.a)) {
                        zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                        h_2 invalidTokenResult = x_2.g;
                        billingClient.i(o3.v.a(26, 3, invalidTokenResult));
                        consumeHandler.restartApp(invalidTokenResult);
                    } else if (!billingClient.l) {
                        h_2 unsupportedResult = x_2.b;
                        billingClient.i(o3.v.a(27, 3, unsupportedResult));
                        consumeHandler.restartApp(unsupportedResult);
                    } else if (billingClient.h(new s_2(billingClient, consumeParams, consumeHandler, 3), 30000L, new k_2(billingClient, consumeHandler, 14), billingClient.d()) == null) {
                        h_2 failureResult = billingClient.f();
                        billingClient.i(o3.v.a(25, 3, failureResult));
                        consumeHandler.restartApp(failureResult);
                    }
                } else {
                    h_2 disconnectedResult = x_2.j;
                    billingClient.i(o3.v.a(2, 3, disconnectedResult));
                    consumeHandler.restartApp(disconnectedResult);
                }
            }
            return;
        }
        if (billingResult.a == 1 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
        if (billingResult.a == 6 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
        if (billingResult.a == 5 && splashCallback != null) {
            splashCallback.onPurchaseFailed();
        }
    }
}
