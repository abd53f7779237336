/*
 * Takes the result of a place-name search and turns it into city suggestions for the fragment's
 * search field. Each response empties the shared suggestions list, fills it with toponym names,
 * wraps it in a new ArrayAdapter and attaches that to the search field. When a response has no
 * name list and came from request code 103, one retry with an empty query is sent as code 102; any
 * exception in this work is printed and dropped.
 */
package app.weather;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherSearchCallback implements Callback<GeoNameList> {
    private final WeatherFragment fragment;
    private final int requestCode;
    private final String query;

    public WeatherSearchCallback(WeatherFragment fragment, int requestCode, String query) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.query = query;
    }

    @Override
    public void onFailure(Call<GeoNameList> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // Transport failures only log; the suggestion list and field keep what they had.
        Log.d("failure", "" + throwable.getMessage());
    }

    @Override
    public void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            response.isSuccessful();
            WeatherFragment fragment = this.fragment;
            int requestCode = this.requestCode;
            String query = this.query;
            ArrayList<String> arraylist = fragment.suggestions;
            // suggestions may be null; then names are not collected, and the adapter step below
            // fails its null check and lands in the catch.
            if (arraylist != null) {
                arraylist.clear();
            }
            GeoNameList geonamelist = response.body();
            ArrayList<GeoName> geonames = geonamelist != null ? geonamelist.getGeoNames() : null;
            if (geonames != null) {
                for (GeoName geoName : geonames) {
                    ArrayList<String> strings = fragment.suggestions;
                    if (strings != null) {
                        String toponymname = geoName.getToponymName();
                        // A place without a toponym name throws here; the catch below ends the
                        // whole response, so later names and the adapter step are skipped.
                        Intrinsics.checkNotNull(toponymname);
                        strings.add(toponymname);
                    }
                }
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList<String> arraylist2 = fragment.suggestions;
                Intrinsics.checkNotNull(arraylist2);
                // A new adapter over the same list is built for each response.
                fragment.cityAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, arraylist2);
                AutoCompleteTextView autocompletetextview = fragment.citySearchView;
                if (autocompletetextview != null) {
                    // With threshold 2 the dropdown opens once two characters are typed.
                    autocompletetextview.setThreshold(2);
                }
                AutoCompleteTextView autocompletetextview2 = fragment.citySearchView;
                if (autocompletetextview2 != null) {
                    autocompletetextview2.setAdapter(fragment.cityAdapter);
                }
                ArrayAdapter<String> arrayadapter = fragment.cityAdapter;
                if (arrayadapter != null) {
                    arrayadapter.notifyDataSetChanged();
                }
                Log.d("response", "onResponse when Get Result " + requestCode + "  " + query);
            } else if (requestCode == 103) {
                Log.d("response", "onResponse For first fail " + requestCode);
                fragment.fetchGeoNames("", fragment.geoNamesMaxRows, fragment.geoNamesUser, 102);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
