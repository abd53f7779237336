package helpers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.activities.PremiumActivity;

/**
 * The paywall's monthly plan: the app's billing client, its SKU (monthly.time.live.earth.cam), whose details go to the
 * paywall's monthlySku, and the purchase of the plan (see PlanHelper).
 */
public final class MonthlyHelper extends PlanHelper {
    public final Listener listener;

    public MonthlyHelper(Activity activity, Listener listener) {
        super(activity, "monthly.time.live.earth.cam", BillingClient.ProductType.SUBS, details -> ((PremiumActivity) listener).setMonthlySku(details));
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
