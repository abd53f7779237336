/*
 * Loads the splash's bottom and top native ads with one ad unit id read from the app settings,
 * each through its own NativeAdHelper.
 */
package ui;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obraro.streetviewmap.MyApp;

import app.ads.NativeAdHelper;

/** The splash's two native ads, bottom and top, through the app's native ad code. */
public final class NativeAdLoader {
    public void loadNativeAds(Activity activity, FrameLayout frame, RelativeLayout advertiseText, FrameLayout topFrame,
            RelativeLayout topAdvertiseText, ConstraintLayout container, ConstraintLayout topContainer) {
        // The id comes from the "splashNative" setting; when that setting is unset, the default is
        // passed on unchanged to both loads.
        String adUnitId = MyApp.appContainer.prefs.getString("splashNative", "");
        new NativeAdHelper().loadNativeAd(activity, frame, adUnitId, advertiseText, 0, true, container, false);
        new NativeAdHelper().loadNativeAd(activity, topFrame, adUnitId, topAdvertiseText, 0, true, topContainer, false);
    }
}
