/*
 * Inflates activity_cam_display unattached and keeps only its root; no child view is looked up, so
 * callers find any inner view through root themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of activity_cam_display: the cam player's YouTube fragment.
 */
public final class ActivityCamDisplayBinding {
    public final View root;

    private ActivityCamDisplayBinding(View root) {
        this.root = root;
    }

    public static ActivityCamDisplayBinding inflate(LayoutInflater inflater) {
        return new ActivityCamDisplayBinding(inflater.inflate(R.layout.activity_cam_display, null, false));
    }
}
