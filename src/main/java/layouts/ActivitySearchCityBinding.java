/*
 * Holds the search-city layout's root and its two child views, the autocomplete input and the
 * search icon, as final fields that the constructor sets once from views the caller has already
 * found.
 */
package layouts;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_search_city as SearchCityActivity builds it. */
public final class ActivitySearchCityBinding {
    public final ConstraintLayout rootView;
    public final AutoCompleteTextView inputAutoComText;
    public final ImageView searchCity;

    public ActivitySearchCityBinding(ConstraintLayout rootView, AutoCompleteTextView inputAutoComText, ImageView searchCity) {
        this.rootView = rootView;
        this.inputAutoComText = inputAutoComText;
        this.searchCity = searchCity;
    }
}
