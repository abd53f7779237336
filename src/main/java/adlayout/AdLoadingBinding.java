package adlayout;

import android.view.View;
import android.widget.FrameLayout;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of the category screen's ad area: the container an ad is loaded into.
 */
public final class AdLoadingBinding {
    public final View root;
    public final FrameLayout adContainer;

    private AdLoadingBinding(View root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }

    public static AdLoadingBinding bind(View root) {
        return new AdLoadingBinding(root, root.findViewById(R.id.adContainer));
    }
}
