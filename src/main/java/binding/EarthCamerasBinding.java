/*
 * Holds the views of the earth-cameras screen: four tab groups (all live cams, categories,
 * favorites and history), each a container with an icon and a text, plus the mapClick image and
 * two FrameLayout containers. It has no factory, so whoever constructs it supplies every
 * reference, and no presence check is made here.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_earth_cameras: the five tabs and the two content containers.
 */
public final class EarthCamerasBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The tab fields go in threes: a clickable container, then its icon and its label. The same
     * pattern repeats for categories, favorites and history.
     */
    public final ConstraintLayout allLiveCams;
    public final AppCompatImageView camIcon;
    public final AppCompatTextView camText;
    public final ConstraintLayout categories;
    public final AppCompatImageView categoriesIcon;
    public final AppCompatTextView categoriesText;
    public final ConstraintLayout favorites;
    public final AppCompatImageView favoritesIcon;
    public final AppCompatTextView favoritesText;
    /**
     * Two separate containers, one for cams and one for home content.
     */
    public final FrameLayout fragmentLayoutCams;
    public final FrameLayout fragmentLayoutHome;
    public final ConstraintLayout history;
    public final AppCompatImageView historyIcon;
    public final AppCompatTextView historyText;
    public final AppCompatImageView mapClick;

    /**
     * The parameter order must match the field order. Many neighbouring parameters share a type,
     * for example three icon and text pairs in a row, so a swapped argument compiles and silently
     * binds the wrong view.
     */
    public EarthCamerasBinding(ConstraintLayout rootView, ConstraintLayout allLiveCams, AppCompatImageView camIcon,
                               AppCompatTextView camText, ConstraintLayout categories, AppCompatImageView categoriesIcon,
                               AppCompatTextView categoriesText, ConstraintLayout favorites, AppCompatImageView favoritesIcon,
                               AppCompatTextView favoritesText, FrameLayout fragmentLayoutCams, FrameLayout fragmentLayoutHome,
                               ConstraintLayout history, AppCompatImageView historyIcon, AppCompatTextView historyText,
                               AppCompatImageView mapClick) {
        this.rootView = rootView;
        this.allLiveCams = allLiveCams;
        this.camIcon = camIcon;
        this.camText = camText;
        this.categories = categories;
        this.categoriesIcon = categoriesIcon;
        this.categoriesText = categoriesText;
        this.favorites = favorites;
        this.favoritesIcon = favoritesIcon;
        this.favoritesText = favoritesText;
        this.fragmentLayoutCams = fragmentLayoutCams;
        this.fragmentLayoutHome = fragmentLayoutHome;
        this.history = history;
        this.historyIcon = historyIcon;
        this.historyText = historyText;
        this.mapClick = mapClick;
    }

    /**
     * Returns ConstraintLayout instead of View, a covariant override, so callers get the concrete
     * root type with no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
