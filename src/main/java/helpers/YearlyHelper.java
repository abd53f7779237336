package helpers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.activities.PremiumActivity;

/**
 * The paywall's yearly plan: the app's billing client, its SKU (yearly.live.earth.cam), whose details go to the
 * paywall's yearlySku, and the purchase of the plan (see PlanHelper).
 */
public final class YearlyHelper extends PlanHelper {
    public final Listener listener;

    public YearlyHelper(Activity activity, Listener listener) {
        super(activity, "yearly.live.earth.cam", BillingClient.ProductType.SUBS, details -> ((PremiumActivity) listener).setYearlySku(details));
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
