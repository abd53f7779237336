/*
 * Holds the views of the compass screen as CompassActivity builds them: the root layout, banner
 * container, dial image, shared header and heading text.
 */
package ra;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_compass as CompassActivity builds it. */
public final class ActivityCompassBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout bannerAdmobContainer;
    public final ImageView compassDial;
    /**
     * The toolbar is a nested HeaderBinding for an included layout, not a plain view.
     */
    public final HeaderBinding toolbarCompass;
    public final TextView tvHeading;

    public ActivityCompassBinding(ConstraintLayout rootView, FrameLayout bannerAdmobContainer, ImageView compassDial,
            HeaderBinding toolbarCompass, TextView tvHeading) {
        this.rootView = rootView;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.compassDial = compassDial;
        this.toolbarCompass = toolbarCompass;
        this.tvHeading = tvHeading;
    }
}
