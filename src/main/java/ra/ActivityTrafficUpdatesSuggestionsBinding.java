/*
 * Groups the traffic search screen's views into final fields set once by the constructor, which
 * does no view lookup or null check of its own.
 */
package ra;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

/** Binding of activity_traffic_updates_suggestions as TrafficUpdatesSuggestionsActivity builds it. */
public final class ActivityTrafficUpdatesSuggestionsBinding {
    public final FrameLayout rootView;
    public final ImageButton searchCurrentLocationTraffic;
    public final ImageView searchTrafficInAutoText;
    /**
     * A nested binding rather than a view: HeaderBinding's constructor is private, so this comes
     * from HeaderBinding.bind, which throws NullPointerException when the header lacks its title,
     * back or premium view, so the header must be bound before this constructor is called.
     */
    public final HeaderBinding toolbarLayout;
    public final AutoCompleteTextView trafficSearchLocation;
    public final Button trafficSearchSubmitBtn;

    public ActivityTrafficUpdatesSuggestionsBinding(FrameLayout rootView, ImageButton searchCurrentLocationTraffic,
            ImageView searchTrafficInAutoText, HeaderBinding toolbarLayout, AutoCompleteTextView trafficSearchLocation,
            Button trafficSearchSubmitBtn) {
        this.rootView = rootView;
        this.searchCurrentLocationTraffic = searchCurrentLocationTraffic;
        this.searchTrafficInAutoText = searchTrafficInAutoText;
        this.toolbarLayout = toolbarLayout;
        this.trafficSearchLocation = trafficSearchLocation;
        this.trafficSearchSubmitBtn = trafficSearchSubmitBtn;
    }
}
