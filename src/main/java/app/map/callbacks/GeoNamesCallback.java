/*
 * A Retrofit callback that turns a place-name search response into autocomplete suggestions on the
 * fragment's search box. On a response it clears the fragment's shared searchResults list, appends
 * each returned toponym name, and wraps the list in a new ArrayAdapter attached to the search
 * input. When the body holds no name list and the request carried page 103, it asks the fragment
 * for one retry with page 102; any other page stops there. Network failures are only logged.
 */
package app.map.callbacks;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.mapAndNavigation.MapAndNavigationFragment;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class GeoNamesCallback implements Callback<GeoNameList> {
    public final MapAndNavigationFragment fragment;
    /**
     * A request tag handed back to fetchGeoNames; only 103 triggers a retry, and the retry is
     * tagged 102, so it cannot repeat.
     */
    public final int page;
    public final String query;

    public GeoNamesCallback(MapAndNavigationFragment mapAndNavigationFragment, int page, String query) {
        this.fragment = mapAndNavigationFragment;
        this.page = page;
        this.query = query;
    }

    @Override
    public final void onFailure(Call<GeoNameList> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.d("failure", "" + t.getMessage());
    }

    @Override
    public final void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            response.isSuccessful();
            MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
            int page = this.page;
            String query = this.query;
            // Cleared before the body is read, so stale names are dropped even when this response
            // carries none.
            ArrayList searchResults = mapAndNavigationFragment.searchResults;
            if (searchResults != null) {
                searchResults.clear();
            }
            GeoNameList geoNameList = response.body();
            // A null body and a body without a list both give null here and fall through to the
            // retry check.
            ArrayList geoNames = geoNameList == null ? null : geoNameList.getGeoNames();
            if (geoNames != null) {
                Iterator it = geoNames.iterator();
                while (it.hasNext()) {
                    GeoName geoName = (GeoName) it.next();
                    ArrayList results = mapAndNavigationFragment.searchResults;
                    if (results != null) {
                        String toponymName = geoName.getToponymName();
                        // A null name throws here; the catch below swallows it, leaving the list
                        // partly filled and no new adapter set.
                        Intrinsics.checkNotNull(toponymName);
                        results.add(toponymName);
                    }
                }
                Activity activity = mapAndNavigationFragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList adapterItems = mapAndNavigationFragment.searchResults;
                Intrinsics.checkNotNull(adapterItems);
                // The adapter wraps the same list object that later responses clear and refill, so
                // a new adapter is built on every successful response.
                mapAndNavigationFragment.searchAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, adapterItems);
                AutoCompleteTextView searchInput = mapAndNavigationFragment.searchInput;
                if (searchInput != null) {
                    // Threshold 1 lets suggestions drop down after a single typed character.
                    searchInput.setThreshold(1);
                }
                AutoCompleteTextView input = mapAndNavigationFragment.searchInput;
                if (input != null) {
                    input.setAdapter(mapAndNavigationFragment.searchAdapter);
                }
                ArrayAdapter arrayAdapter = mapAndNavigationFragment.searchAdapter;
                if (arrayAdapter != null) {
                    arrayAdapter.notifyDataSetChanged();
                }
                Log.d("response", "onResponse when Get Result " + page + "  " + query);
            } else if (page == 103) {
                Log.d("response", "onResponse For first fail " + page);
                mapAndNavigationFragment.fetchGeoNames(query, mapAndNavigationFragment.resultLimit, mapAndNavigationFragment.geoNamesUsername, 102);
            }
        } catch (Exception e) {
            // Any error while building suggestions, including an unset activity, is printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }
}
