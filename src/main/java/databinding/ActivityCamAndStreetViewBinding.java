/*
 * Inflates fragment_earth_cameras and binds fifteen child views in the private constructor, so
 * inflate is the only way to get an instance and every field is set before the caller sees it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of the earth cameras screen (the layout the navigation flow's cams screen uses too): the
 * list and map containers and the five tabs.
 */
public final class ActivityCamAndStreetViewBinding {
    public final View root;
    public final FrameLayout fragmentLayoutCams;
    public final FrameLayout fragmentLayoutHome;
    public final View allLiveCams;
    public final View favorites;
    /**
     * Only four icons and four texts are bound, and none of them is named for mapClick.
     */
    public final View mapClick;
    public final View categories;
    public final View history;
    public final ImageView camIcon;
    public final ImageView favoritesIcon;
    public final ImageView categoriesIcon;
    public final ImageView historyIcon;
    public final TextView camText;
    public final TextView favoritesText;
    public final TextView categoriesText;
    public final TextView historyText;

    private ActivityCamAndStreetViewBinding(View root) {
        this.root = root;
        // No lookup is null-checked, so an id missing from the layout leaves its field null, and
        // the failure shows only where that field is used.
        fragmentLayoutCams = root.findViewById(R.id.fragment_layout_cams);
        fragmentLayoutHome = root.findViewById(R.id.fragment_layout_Home);
        allLiveCams = root.findViewById(R.id.allLiveCams);
        favorites = root.findViewById(R.id.favorites);
        mapClick = root.findViewById(R.id.mapClick);
        categories = root.findViewById(R.id.categories);
        history = root.findViewById(R.id.history);
        camIcon = root.findViewById(R.id.camIcon);
        favoritesIcon = root.findViewById(R.id.favoritesIcon);
        categoriesIcon = root.findViewById(R.id.categoriesIcon);
        historyIcon = root.findViewById(R.id.historyIcon);
        camText = root.findViewById(R.id.camText);
        favoritesText = root.findViewById(R.id.favoritesText);
        categoriesText = root.findViewById(R.id.categoriesText);
        historyText = root.findViewById(R.id.historyText);
    }

    public static ActivityCamAndStreetViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and the
        // layout_ attributes on its XML root are dropped; the caller must add root to its own
        // container.
        return new ActivityCamAndStreetViewBinding(inflater.inflate(R.layout.fragment_earth_cameras, null, false));
    }
}
