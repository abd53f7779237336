/*
 * A Retrofit callback that turns a GeoNames list into dropdown suggestions. onResponse collects
 * the non-null toponym names and hands them to showSuggestions, which binds a fresh adapter to the
 * input that inputId names. newAdapter and inputId are protected, so a subclass can change the row
 * layout or the target view.
 */
package na;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * GeoNames answer for the traffic search: the places' names become the suggestions of the
 * search box (traffic_search_location). A failure keeps the suggestions as they were.
 */
public class GeoNamesCallback implements Callback<GeoNameList> {
    public final Activity activity;
    public final int requestCode;
    public final String userName;

    public GeoNamesCallback(Activity activity, int requestCode, String userName) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.userName = userName;
    }

    @Override
    public void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        // Retrofit gives a null body for an unsuccessful HTTP answer. An error response therefore
        // yields an empty list and replaces the suggestions with none, unlike onFailure.
        GeoNameList body = response.body();
        ArrayList<String> names = new ArrayList<>();
        if (body != null && body.getGeoNames() != null) {
            for (GeoName geoName : body.getGeoNames()) {
                // Entries without a toponym name are skipped rather than added as null rows.
                if (geoName.getToponymName() != null) {
                    names.add(geoName.getToponymName());
                }
            }
        }
        Log.d("response", "GeoNames " + requestCode + ": " + names.size());
        showSuggestions(names);
    }

    @Override
    public void onFailure(Call<GeoNameList> call, Throwable t) {
        Log.d("failure", String.valueOf(t.getMessage()));
    }

    /** Puts names into the search box's drop-down. */
    protected void showSuggestions(ArrayList<String> names) {
        AutoCompleteTextView input = activity.findViewById(inputId());
        // The answer can arrive while the screen is finishing or on a layout without this input,
        // so the method stops there.
        if (input == null || activity.isFinishing()) {
            return;
        }
        input.setAdapter(newAdapter(names));
        // The dropdown opens only for a focused box with at least one name. Otherwise only the
        // adapter is replaced.
        if (input.hasFocus() && !names.isEmpty()) {
            input.showDropDown();
        }
    }

    protected ArrayAdapter<String> newAdapter(ArrayList<String> names) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_dropdown_item_1line, names);
    }

    protected int inputId() {
        return R.id.traffic_search_location;
    }
}
