/*
 * Handles clicks on the items of a side drawer, with one listener per item and the action code
 * picking the item. Each item first checks the fragment's isAdEnabled flag and does nothing when
 * it is set. Otherwise it sets the flag, calls launchBackgroundTask, logs an event named after the
 * item through LocaleHelper, and then acts. Items 0 to 5 hide the drawer's root DrawerLayout
 * before acting, and the default item toggles that root between shown and hidden. The binding is
 * held only to reach that root view.
 */
package app.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.DrawerBinding;
import app.ui.binding.MultiLayoutBinding;

import compass.BillingManager;
import compass.RateViewModel;

import locale.LocaleHelper;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemClickListener implements View.OnClickListener {
    /**
     * Item code: 0 rate, 1 more-apps link, 2 premium videos screen, 3 share, 4 privacy link, 5
     * language screen; any other value toggles the drawer.
     */
    public final int action;
    public final DashboardFragment fragment;
    /**
     * drawerContent must be a MultiLayoutBinding whose rootView is a DrawerLayout, because the
     * casts below throw ClassCastException for any other type.
     */
    public final DrawerBinding binding;

    public DrawerItemClickListener(DashboardFragment fragment, DrawerBinding binding, int action) {
        this.action = action;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        // Every case repeats the same guard, flag, background call and drawer handling, so a
        // change to that shared sequence must be made in all seven branches.
        switch (action){

            case 0: { // drawerRate

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                // Both checks throw NullPointerException when the fragment or binding given to the
                // constructor is null, before the flag or the drawer is touched.
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                // While isAdEnabled is true, the click is ignored. Setting the flag here means a
                // second tap on this item or any other item of the same fragment is ignored for as
                // long as the flag stays true.
                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;

                    dashboard.launchBackgroundTask();

                    // The drawer is reached through the binding's content rather than the clicked
                    // view, so any item hides the same DrawerLayout regardless of which view was
                    // tapped.
                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");

                    View root2 = drawerLayout;

                    // The drawer is hidden before the activity check, so a null activity still
                    // leaves the drawer closed and the flag set when the exception is thrown.
                    root2.setVisibility(View.GONE);

                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "drawerRate");

                    // This is the same rate flow as the dashboard's rate option: the RateViewModel
                    // held by loadingDialogState is called with false and the current activity.
                    RateViewModel rateViewModel = (RateViewModel) dashboard.loadingDialogState.getValue();
                    Activity currentActivity = dashboard.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    rateViewModel.rateApp(false, currentActivity);
                }
                break;
            }

            case 1: { // drawerMore

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");
                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;
                    dashboard.launchBackgroundTask();
                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                    View root2 = drawerLayout;
                    root2.setVisibility(View.GONE);
                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "drawerMore");
                    // The BillingManager value is fetched only so that getClass() can null-check
                    // it. getClass() throws NullPointerException for null, which stops the click
                    // before the link is opened.
                    BillingManager billingManager = (BillingManager) dashboard.adDialogState.getValue();
                    Activity currentActivity = dashboard.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    billingManager.getClass();
                    // The more_app string resource is parsed as a URI and opened with ACTION_VIEW.
                    // If no app handles it, the exception from startActivity is not caught here
                    // and reaches the caller.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(currentActivity.getString(R.string.more_app)));
                    currentActivity.startActivity(intent);
                }
                break;
            }

            case 2: { // drawer4k

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;

                    dashboard.launchBackgroundTask();

                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");

                    View root2 = drawerLayout;
                    root2.setVisibility(View.GONE);

                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                    LocaleHelper.logEvent(activity, "drawer4k");

                    // pendingDestination is written before navigateSafely is called, so it already
                    // holds "drawer4k" when navigation starts.
                    dashboard.pendingDestination = "drawer4k";

                    dashboard.navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_premiumVideosFragment));
                }
                break;
            }

            case 3: { // drawerShare

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;

                    dashboard.launchBackgroundTask();

                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");

                    View root2 = drawerLayout;
                    root2.setVisibility(View.GONE);

                    BillingManager billingManager = (BillingManager) dashboard.adDialogState.getValue();

                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                    billingManager.getClass();

                    try {
                        // The event is logged inside the try block, so a failure while logging is
                        // caught and printed in the same way as a failure to open the share sheet.
                        LocaleHelper.logEvent(activity, "drawerShare");

                        // Builds a plain-text ACTION_SEND intent whose text ends in a store link
                        // built from this app's package name, and wraps it in a chooser with a
                        // null title.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.TEXT", "I am using the free live earth cameras, the ultimate universal map tool.\nDownload NOW! https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        shareIntent.setType("text/plain");
                        activity.startActivity(Intent.createChooser(shareIntent, null));

                    } catch (NullPointerException e) {
                        // NullPointerException and every other Exception are printed and
                        // swallowed, so when no app can receive the share, the click ends without
                        // a share sheet and without an error reaching the caller.
                        e.printStackTrace();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                }
                break;
            }

            case 4: { // drawerPolicy

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;
                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;

                    dashboard.launchBackgroundTask();

                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                    View root2 = drawerLayout;
                    root2.setVisibility(View.GONE);

                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "drawerPolicy");

                    BillingManager billingManager = (BillingManager) dashboard.adDialogState.getValue();
                    Activity currentActivity = dashboard.activity;
                    if (currentActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    billingManager.getClass();
                    // Opens the privacy_pol string resource as a URI, in the same way as the
                    // more-apps item; a failure from startActivity is not caught here either.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(currentActivity.getString(R.string.privacy_pol)));
                    currentActivity.startActivity(intent);
                }
                break;
            }

            case 5: { // drawerLanguage

                DashboardFragment dashboard = fragment;
                DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;

                    dashboard.launchBackgroundTask();

                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;
                    DrawerLayout drawerLayout = (DrawerLayout) root;
                    Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");

                    View root2 = drawerLayout;

                    root2.setVisibility(View.GONE);

                    Activity activity = dashboard.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "drawerLanguage");

                    // isDashboardPaused is static, so setting it to true affects every
                    // DashboardFragment instance, not only this one. It is set before navigating
                    // to the language screen.
                    DashboardFragment.isDashboardPaused = true;

                    dashboard.navigateSafely(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_languageFragment));
                }
                break;
            }

            default: { // drawerMenu

                DashboardFragment dashboard = fragment;
                final DrawerBinding drawerBinding = binding;

                boolean paused = DashboardFragment.isDashboardPaused;

                Intrinsics.checkNotNullParameter(dashboard, "this$0");
                Intrinsics.checkNotNullParameter(drawerBinding, "$this_apply");

                if (!dashboard.isAdEnabled) {
                    dashboard.isAdEnabled = true;
                    dashboard.launchBackgroundTask();

                    // The menu item logs its event before touching the drawer, and it is the only
                    // item that does not hide the drawer unconditionally.
                    Activity activity = dashboard.activity;

                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }

                    LocaleHelper.logEvent(activity, "drawerMenu");

                    MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) drawerBinding.drawerContent;
                    ViewGroup root = multiLayoutBinding.rootView;

                    // Toggle rule: a VISIBLE root becomes GONE, and a GONE or INVISIBLE root
                    // becomes VISIBLE. Because isAdEnabled was set above, after one toggle every
                    // item, including this one, ignores clicks while the flag stays true.
                    if (((DrawerLayout) root).getVisibility() == View.VISIBLE) {
                        DrawerLayout drawerLayout = (DrawerLayout) root;
                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                        View root2 = drawerLayout;
                        root2.setVisibility(View.GONE);
                    } else {
                        DrawerLayout drawerLayout = (DrawerLayout) root;
                        Intrinsics.checkNotNullExpressionValue(drawerLayout, "getRoot(...)");
                        View root2 = drawerLayout;
                        root2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
