package ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.NativeAdHelper;

/** The dashboard's native ad slots, loaded through the app's native ad code. */
public final class NativeAdLoader {
    public void loadNativeAd(Activity activity, FrameLayout container, String adUnitId, RelativeLayout advertiseText,
            int style, boolean useMediaView, ConstraintLayout holder) {
        new NativeAdHelper().loadNativeAd(style, activity, advertiseText, holder, container, adUnitId, true);
    }
}
