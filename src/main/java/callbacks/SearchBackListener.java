package callbacks;

import android.view.View;

import com.obraro.streetviewmap.activities.SearchCityActivity;

/** The city search's top-bar button: clears the text, or cancels when it is empty (handleBackClick). */
public class SearchBackListener implements View.OnClickListener {
    public final SearchCityActivity activity;

    public SearchBackListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.handleBackClick();
    }
}
