/*
 * Handles a click on one of the dashboard tabs, chosen by tabIndex. Every click sets the static
 * list-mode flag. Unless the shared busy flag is already set, or a list tab is already current,
 * the click then marks the tab current, sets the flag, logs an analytics event through the
 * fragment's activity, refreshes the tabs and launches that tab's task. The same FlagHolder is
 * passed to each task, and clicks do nothing further while it stays true.
 */
package telvobex;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.ui.fragment.telvoBex.TelvoBexFragment;

import kotlinx.coroutines.BuildersKt;

import locale.LocaleHelper;

import androidx.lifecycle.LifecycleOwnerKt;

import refs.FlagHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

public final class TelvoBexTabClickListener implements View.OnClickListener {

    public final int tabIndex;
    /**
     * Busy flag shared with the launched task; it is checked and set here.
     */
    public final FlagHolder vertex;
    public final TelvoBexFragment fragment;

    public TelvoBexTabClickListener(
            FlagHolder vertex,
            TelvoBexFragment fragment,
            int tabIndex) {
        this.tabIndex = tabIndex;
        this.vertex = vertex;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (tabIndex) {
            case 0: { // MAP
                // Set before the guard, so even a click that does nothing else switches the
                // dashboard out of list mode.
                DashboardFragment.isListMode = false;
                // Unlike the list tabs, the map tab does not compare currentTab, so tapping it
                // again starts another task whenever the flag is clear.
                if (!vertex.value) {
                    vertex.value = true;
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        // The activity property is required. If it was never set, this throws
                        // UninitializedPropertyAccessException and no later step runs.
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "EarthCameraWorld");
                    // The map tab records "mapClick" only after logging, whereas the list tabs
                    // record currentTab before setting the flag. In both cases updateTabs sees the
                    // new value.
                    fragment.currentTab = "mapClick";
                    fragment.updateTabs();
                    // The task runs in the fragment's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MapTabTask(vertex, null));
                }
                return;
            }

            case 1: { // ALL CAMERAS
                DashboardFragment.isListMode = true;
                // Clicking the list tab that is already current only sets list mode.
                if (!vertex.value && !Intrinsics.areEqual(fragment.currentTab, "allLiveCams")) {
                    fragment.currentTab = "allLiveCams";
                    vertex.value = true;
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Each tab logs its own distinct event name.
                    LocaleHelper.logEvent(activity, "EarthCam");
                    fragment.updateTabs();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AllCamsTabTask(vertex, null));
                }
                return;
            }

            case 2: { // FAVORITES
                DashboardFragment.isListMode = true;
                if (!vertex.value && !Intrinsics.areEqual(fragment.currentTab, "favorites")) {
                    fragment.currentTab = "favorites";
                    vertex.value = true;
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "EarthCamFav");
                    fragment.updateTabs();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoritesTabTask(vertex, null));
                }
                return;
            }

            case 3: { // CATEGORIES
                DashboardFragment.isListMode = true;
                if (!vertex.value && !Intrinsics.areEqual(fragment.currentTab, "categories")) {
                    fragment.currentTab = "categories";
                    vertex.value = true;
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "EarthCamCat");
                    fragment.updateTabs();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategoriesTabTask(vertex, null));
                }
                return;
            }

            // Covers index 4 and every value outside 0 to 3, including negatives.
            default: { // HISTORY
                DashboardFragment.isListMode = true;
                if (!vertex.value && !Intrinsics.areEqual(fragment.currentTab, "history")) {
                    fragment.currentTab = "history";
                    vertex.value = true;
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    LocaleHelper.logEvent(activity, "EarthCamHist");
                    fragment.updateTabs();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistoryTabTask(vertex, null));
                }
                return;
            }
        }
    }
}
