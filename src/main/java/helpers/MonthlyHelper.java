package helpers;

import android.app.Activity;

/**
 * The paywall's monthly plan: the app's billing client and the purchase of the plan (see PlanHelper).
 */
public final class MonthlyHelper extends PlanHelper {
    public final Listener listener;

    public MonthlyHelper(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
