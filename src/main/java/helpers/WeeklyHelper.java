package helpers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.activities.PremiumActivity;

/**
 * The paywall's weekly plan: the app's billing client, its SKU (weekly.live.earth.cam), whose details go to the
 * paywall's weeklySku, and the purchase of the plan (see PlanHelper).
 */
public final class WeeklyHelper extends PlanHelper {
    public final Listener listener;

    public WeeklyHelper(Activity activity, Listener listener) {
        super(activity, "weekly.live.earth.cam", BillingClient.ProductType.SUBS, details -> ((PremiumActivity) listener).setWeeklySku(details));
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
