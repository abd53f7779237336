package billing;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import o3.h_2;
import o3.n_2;
import o3.o_2;
import o3.p_2;
import o3.q_2;
import o3.r_2;

import premium.BillingLauncher;

import z9.w_2;

public final class ProductQueryListener implements o_2 {
    public final int mode;
    public final Callable callback;

    public ProductQueryListener(Callable callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override
    public final void a(h_2 billingResult, ArrayList productList) {
        int i = this.mode;
        Callable callback = this.callback;
        switch (i) {
            case 0:
                w_2.n(callback, "$callbackMethod");
                for (n_2 productDetails : (ArrayList<n_2>) productList) {
                    String id = productDetails != null ? productDetails.c : null;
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
                    Log.i("TAG2354", "fetchIAPProducts 00: " + BillingLauncher.weeklyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 01: " + BillingLauncher.weeklyTrialProduct);
                    Log.i("TAG2354", "fetchIAPProducts 02: " + BillingLauncher.weeklyPremiumProduct);
                    Log.i("TAG2354", "fetchIAPProducts 03: " + BillingLauncher.monthlyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 05: " + BillingLauncher.yearlyProduct);
                    Log.i("TAG2354", "fetchIAPProducts 05: " + BillingLauncher.monthlyPremiumProduct);
                    Log.i("TAG2354", "fetchIAPProducts 06: " + BillingLauncher.yearlyPremiumProduct);
                    p_2 productBuilder = new p_2(0);
                    productBuilder.a = "lifetime_ads_remove";
                    productBuilder.b = "inapp";
                    List inAppProducts = z9.h_2.S(new q_2(productBuilder));
                    j3.c_2 paramsBuilder = new j3.c_2();
                    paramsBuilder.E(inAppProducts);
                    r_2 queryParams = new r_2(paramsBuilder);
                    o3.b_2 billingClient = BillingLauncher.billingClient;
                    if (billingClient != null) {
                        billingClient.c(queryParams, new ProductQueryListener(callback, 1));
                    }
                }
                return;
            default:
                w_2.n(callback, "$callbackMethod");
                w_2.n(billingResult, "inAppResult");
                if (billingResult.a == 0) {
                    for (n_2 productDetails2 : (ArrayList<n_2>) productList) {
                        if (w_2.b(productDetails2 != null ? productDetails2.c : null, "lifetime_ads_remove")) {
                            BillingLauncher.lifetimeProduct = productDetails2;
                        }
                    }
                    Log.i("TAG2354", "Fetched INAPP product successfully: " + BillingLauncher.lifetimeProduct);
                } else {
                    Log.e("TAG2354", "Error fetching INAPP products: " + billingResult.b);
                }
                try {
                    callback.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
