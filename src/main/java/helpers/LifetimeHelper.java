package helpers;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.obraro.streetviewmap.activities.PremiumActivity;

/**
 * The paywall's lifetime plan: the app's billing client, its SKU (lifetime_ads_remove), whose details go to the
 * paywall's lifetimeSku, and the purchase of the plan (see PlanHelper).
 */
public final class LifetimeHelper extends PlanHelper {
    public final Listener listener;

    public LifetimeHelper(Activity activity, Listener listener) {
        super(activity, "lifetime_ads_remove", BillingClient.ProductType.INAPP, details -> ((PremiumActivity) listener).setLifetimeSku(details));
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
