/*
 * Holds the street view panorama screen's views as final references that the caller finds and
 * passes in; nothing here looks a view up or checks it, so a null argument simply stays null in
 * its field.
 */
package ra;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Binding of activity_street_view_panorama as StreetViewPanoramaActivity builds it. */
public final class ActivityStreetViewBinding {
    /**
     * rootView and mainLayout are both RelativeLayouts, taken as separate constructor arguments.
     */
    public final RelativeLayout rootView;
    public final ImageView confirmBtn;
    public final ImageView getCity;
    public final TextView locationDisplayText;
    public final RelativeLayout mainLayout;
    public final ImageView shareCurrentLocationSearch;

    public ActivityStreetViewBinding(RelativeLayout rootView, ImageView confirmBtn, ImageView getCity,
            TextView locationDisplayText, RelativeLayout mainLayout, ImageView shareCurrentLocationSearch) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.getCity = getCity;
        this.locationDisplayText = locationDisplayText;
        this.mainLayout = mainLayout;
        this.shareCurrentLocationSearch = shareCurrentLocationSearch;
    }
}
