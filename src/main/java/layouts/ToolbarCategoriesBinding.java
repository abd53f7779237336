/*
 * Looks up the category toolbar's six child views once by id under the given root and keeps them
 * in final fields. Calling bind is the only way to make one.
 */
package layouts;

import android.view.View;
import android.widget.TextView;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Binding of the category screen's toolbar.
 */
public final class ToolbarCategoriesBinding {
    public final View root;
    public final View searchButton;
    public final View filterButton;
    public final View menuButton;
    public final TextView titleText;
    public final View hdProButton;
    public final View backButton;

    private ToolbarCategoriesBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not under this root, so a field is null when
        // the inflated toolbar lacks that view, and callers must check before use.
        searchButton = root.findViewById(R.id.searchButton);
        filterButton = root.findViewById(R.id.filterButton);
        menuButton = root.findViewById(R.id.menuButton);
        titleText = root.findViewById(R.id.titleText);
        hdProButton = root.findViewById(R.id.hdProButton);
        backButton = root.findViewById(R.id.backButton);
    }

    public static ToolbarCategoriesBinding bind(View root) {
        return new ToolbarCategoriesBinding(root);
    }
}
