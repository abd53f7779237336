package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * A native ad slot include (layout native_ad_layout). The splash names its two views frameLayout and
 * rootLayout, the dashboard applovinNativeContainer and advertiseText.
 */
public final class NativeAdLayoutBinding {
    public final View root;
    public final FrameLayout applovinNativeContainer;
    public final RelativeLayout advertiseText;
    public final FrameLayout frameLayout;
    public final RelativeLayout rootLayout;

    private NativeAdLayoutBinding(View root) {
        this.root = root;
        applovinNativeContainer = root.findViewById(R.id.applovinNativeContainer);
        advertiseText = root.findViewById(R.id.advertiseText);
        frameLayout = applovinNativeContainer;
        rootLayout = advertiseText;
    }

    public static NativeAdLayoutBinding bind(View view) {
        return new NativeAdLayoutBinding(view);
    }
}
