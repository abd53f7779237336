package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** Binding of activity_live_earth (ObraRoActivity): the root and the top bar's title and back button. */
public final class ActivityLiveEarthBinding {
    public final View root;
    public final Toolbar toolbar;

    /** The included top bar (flow_g19_header): title and back (id back_cancel). */
    public static final class Toolbar {
        public final TextView title;
        public final ImageView back;

        Toolbar(View view) {
            this.title = view.findViewById(R.id.titleText);
            this.back = view.findViewById(R.id.back_cancel);
        }
    }

    private ActivityLiveEarthBinding(View root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static ActivityLiveEarthBinding bind(View root) {
        View toolbar = root.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.toolbar)));
        }
        return new ActivityLiveEarthBinding(root, new Toolbar(toolbar));
    }
}
