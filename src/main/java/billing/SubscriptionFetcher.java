package billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.k_2;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import o3.h_2;
import o3.q_2;
import o3.r_2;
import o3.s_2;
import o3.v;
import o3.x_2;

import premium.BillingLauncher;

import z9.w_2;

public final class SubscriptionFetcher {
    public final Callable callback;
    public final Context context;

    public SubscriptionFetcher(Activity activity, Callable callable) {
        this.callback = callable;
        this.context = activity;
    }

    public final void fetchSubscriptions(h_2 billingResult) {
        w_2.n(billingResult, "billingResult");
        if (billingResult.a == 0) {
            o3.b_2 billingClient = BillingLauncher.billingClient;
            if (billingClient != null) {
                p0.a_2 purchasesListener = new p0.a_2(this.context, 25);
                if (billingClient.a()) {
                    if (TextUtils.isEmpty("subs")) {
                        zzb.zzk("BillingClient", "Please provide a valid product type.");
                        h_2 invalidTypeResult = x_2.e;
                        billingClient.i(v.a(50, 9, invalidTypeResult));
                        purchasesListener.f(invalidTypeResult, zzai.zzk());
                    } else if (billingClient.h(new s_2(billingClient, "subs", purchasesListener, 1), 30000L, new k_2(billingClient, purchasesListener, 11), billingClient.d()) == null) {
                        h_2 failureResult = billingClient.f();
                        billingClient.i(v.a(25, 9, failureResult));
                        purchasesListener.f(failureResult, zzai.zzk());
                    }
                } else {
                    h_2 disconnectedResult = x_2.j;
                    billingClient.i(v.a(2, 9, disconnectedResult));
                    purchasesListener.f(disconnectedResult, zzai.zzk());
                }
            }
            ArrayList arrayList = z9.h_2.V(new q_2[]{BillingLauncher.createProduct("weekly.live.earth.cam", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.yearly.premium", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.monthly.premium", "subs"),
                    BillingLauncher.createProduct("weekly.3day", "subs"),
                    BillingLauncher.createProduct("live.earth.cam.weekly.premium", "subs"),
                    BillingLauncher.createProduct("monthly.time.live.earth.cam", "subs"),
                    BillingLauncher.createProduct("yearly.live.earth.cam", "subs")});
            j3.c_2 paramsBuilder = new j3.c_2();
            paramsBuilder.E(arrayList);
            r_2 queryParams = new r_2(paramsBuilder);
            o3.b_2 currentClient = BillingLauncher.billingClient;
            if (currentClient != null) {
                currentClient.c(queryParams, new ProductQueryListener(this.callback, 0));
            }
        }
    }
}
