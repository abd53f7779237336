/*
 * Builds on the na GeoNamesCallback lookup for the city search. Each suggestion list it builds is
 * also stored on SearchCityActivity, so the screen can reach the names and the adapter later. The
 * lookup is pointed at the screen's autocomplete box.
 */
package callbacks;

import android.widget.ArrayAdapter;

import com.obraro.streetviewmap.activities.SearchCityActivity;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;

/** GeoNames answer for the city search (na.GeoNamesCallback's): also kept in the screen's suggestions and adapter. */
public class GeoNamesCallback extends na.GeoNamesCallback {
    public final SearchCityActivity searchActivity;

    public GeoNamesCallback(SearchCityActivity activity, int requestCode, String userName) {
        super(activity, requestCode, userName);
        this.searchActivity = activity;
    }

    @Override
    protected ArrayAdapter<String> newAdapter(ArrayList<String> names) {
        ArrayAdapter<String> adapter = super.newAdapter(names);
        // Both are handed to the screen before the adapter goes back to the base class.
        searchActivity.setSuggestions(names);
        searchActivity.setSuggestionAdapter(adapter);
        return adapter;
    }

    @Override
    protected int inputId() {
        return R.id.inputAutoComText;
    }
}
