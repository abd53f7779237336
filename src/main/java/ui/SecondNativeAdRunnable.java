/*
 * Loads a native ad into the dashboard's second native slot, taking the ad id, style and media
 * flag from the dashboard's prefs.
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityDashboard;

import ads.NativeAdLoader;
import databinding.MainDashboardBinding;

/** Loads the dashboard's second native slot. */
public final class SecondNativeAdRunnable implements Runnable {
    private final ActivityDashboard dashboard;

    public SecondNativeAdRunnable(ActivityDashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void run() {
        // binding.b is cast to MainDashboardBinding, so it must hold the dashboard content when
        // this runs.
        MainDashboardBinding content = (MainDashboardBinding) dashboard.binding.b;
        new NativeAdLoader().loadNativeAd(dashboard, content.nativeLayout2.applovinNativeContainer,
                dashboard.getPrefs().getNativeAdId(), content.nativeLayout2.advertiseText,
                dashboard.getPrefs().getNativeAdStyle(), dashboard.getPrefs().isNativeMediaEnabled(),
                content.applovinNativeContainer2holder);
    }
}
