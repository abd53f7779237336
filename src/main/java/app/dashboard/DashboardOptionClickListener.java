/*
 * Handles clicks on two dashboard options, with the action code choosing the option: 0 logs an
 * event and navigates with DashboardDirections, and any other value logs an event and starts the
 * rate flow of the RateViewModel. Both branches share one guard, the fragment's isAdEnabled flag,
 * which is checked and then set before anything else runs. Once either option fires, later clicks
 * on any listener that checks the same fragment's flag return early for as long as it stays true.
 */
package app.dashboard;

import dashboard.DashboardDirections;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;

import compass.RateViewModel;

import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 runs the navigation option, and every other value, not only
     * 1, runs the rate branch.
     */
    public final int action;
    public final DashboardFragment fragment;

    public DashboardOptionClickListener(DashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        switch (action){

            case 0: { // DashboardPremium

                DashboardFragment dashboard = fragment;
                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");

                // The flag is set before launchBackgroundTask and before the activity check, so a
                // null activity still leaves the flag set when the click throws.
                if (dashboard.isAdEnabled) return;

                dashboard.isAdEnabled = true;

                dashboard.launchBackgroundTask();

                Activity activity = dashboard.activity;

                if (activity != null) {
                    LocaleHelper.logEvent(activity, "DashboardPremium");
                    dashboard.navigateSafely(new DashboardDirections("dashboard"));
                } else {
                    // The Kotlin helper throws UninitializedPropertyAccessException, so a fragment
                    // whose activity was never assigned fails the click here, and the following
                    // throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                break;
            }

            default: { // RateUS

                DashboardFragment dashboard = fragment;
                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");

                if (dashboard.isAdEnabled) return;

                dashboard.isAdEnabled = true;

                dashboard.launchBackgroundTask();

                Activity activity = dashboard.activity;

                if (activity != null) {
                    LocaleHelper.logEvent(activity, "RateUS");
                    // Whatever loadingDialogState holds is cast to RateViewModel, and any other
                    // type throws ClassCastException. The activity is read a second time for the
                    // rateApp call, which passes false.
                    RateViewModel value = (RateViewModel) dashboard.loadingDialogState.getValue();
                    Activity currentActivity = dashboard.activity;
                    if (currentActivity != null) {
                        value.rateApp(false, currentActivity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                break;
            }
        }

    }
}
