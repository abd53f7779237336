package helpers;

import android.app.Activity;

/**
 * The paywall's yearly plan: the app's billing client and the purchase of the plan (see PlanHelper).
 */
public final class YearlyHelper extends PlanHelper {
    public final Listener listener;

    public YearlyHelper(Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
    }

    /** The paywall that hears this plan's helper. */
    public interface Listener {
    }
}
