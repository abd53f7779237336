package callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obraro.streetviewmap.activities.SearchCityActivity;

/** The keyboard's search action in the city box: the typed city goes back as a picked one does. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchCityActivity activity;

    public SearchEditorActionListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String city = view.getText().toString().trim();
        if (actionId != EditorInfo.IME_ACTION_SEARCH || city.isEmpty()) {
            return false;
        }
        CitySelectListener.returnCity(activity, city);
        return true;
    }
}
