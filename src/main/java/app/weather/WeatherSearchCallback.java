package app.weather;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.weather.WeatherFragment;

import java.util.ArrayList;

import xb.d_2;
import xb.g_2;
import xb.p0_2;

import z9.w_2;

/**
 * Handles a place-name lookup. requestCode 103 marks a request whose empty result triggers a
 * single retry with code 102.
 */
public final class WeatherSearchCallback implements g_2 {
    private final WeatherFragment fragment;
    private final int requestCode;
    private final String query;

    public WeatherSearchCallback(WeatherFragment fragment, int requestCode, String query) {
        this.fragment = fragment;
        this.requestCode = requestCode;
        this.query = query;
    }

    /**
     * Failures are only logged. The suggestions and the dropdown stay as they were.
     */
    @Override
    public void a(d_2 call, Throwable throwable) {
        w_2.n(call, "call");
        w_2.n(throwable, "t");
        Log.d("failure", "" + throwable.getMessage());
    }

    @Override
    public void b(d_2 call, p0_2 response) {
        w_2.n(call, "call");
        w_2.n(response, "response");
        try {
            response.a();
            WeatherFragment fragment = this.fragment;
            int requestCode = this.requestCode;
            String query = this.query;
            // Old suggestions are dropped on every response, even one that carries no names.
            ArrayList<String> arraylist = fragment.suggestions;
            if (arraylist != null) {
                arraylist.clear();
            }
            GeoNameList geonamelist = (GeoNameList) response.b;
            ArrayList<GeoName> geonames = geonamelist != null ? geonamelist.getGeoNames() : null;
            if (geonames != null) {
                // Every name is added in response order, duplicates included.
                for (GeoName geoName : geonames) {
                    ArrayList<String> strings = fragment.suggestions;
                    if (strings != null) {
                        String toponymname = geoName.getToponymName();
                        w_2.k(toponymname);
                        strings.add(toponymname);
                    }
                }
                Activity activity = fragment.activity;
                if (activity == null) {
                    w_2.i0("activity");
                    throw null;
                }
                ArrayList<String> arraylist2 = fragment.suggestions;
                w_2.k(arraylist2);
                // A new adapter is built on each response rather than updating the old one.
                // setThreshold(2) opens the dropdown only after two typed characters.
                fragment.cityAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, arraylist2);
                AutoCompleteTextView autocompletetextview = fragment.citySearchView;
                if (autocompletetextview != null) {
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
                WeatherFragment.fetchGeoNames(fragment, "", fragment.geoNamesMaxRows, fragment.geoNamesUser, 102);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
