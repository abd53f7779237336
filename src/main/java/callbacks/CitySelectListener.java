package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obraro.streetviewmap.activities.SearchCityActivity;

/** A picked city suggestion: goes back to the caller as RESULT_OK with the city's name in extra "city". */
public class CitySelectListener implements AdapterView.OnItemClickListener {
    public static final String EXTRA_CITY = "city";

    public final SearchCityActivity activity;

    public CitySelectListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        returnCity(activity, String.valueOf(parent.getItemAtPosition(position)));
    }

    static void returnCity(SearchCityActivity activity, String city) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_CITY, city));
        activity.finish();
    }
}
