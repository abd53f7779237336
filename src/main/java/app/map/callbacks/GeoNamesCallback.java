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

import xb.p0_2;

import z9.w_2;

/**
 * Handles the response to one place search. page and query are kept for the log lines and for the
 * single retry below.
 */
public final class GeoNamesCallback implements xb.g_2 {
    public final MapAndNavigationFragment fragment;
    public final int page;
    public final String query;

    public GeoNamesCallback(MapAndNavigationFragment mapAndNavigationFragment, int page, String query) {
        this.fragment = mapAndNavigationFragment;
        this.page = page;
        this.query = query;
    }

    @Override
    public final void a(xb.d_2 call, Throwable t) {
        w_2.n(call, "call");
        w_2.n(t, "t");
        Log.d("failure", "" + t.getMessage());
    }

    @Override
    public final void b(xb.d_2 call, p0_2 response) {
        w_2.n(call, "call");
        w_2.n(response, "response");
        try {
            response.a();
            MapAndNavigationFragment mapAndNavigationFragment = this.fragment;
            int page = this.page;
            String query = this.query;
            ArrayList searchResults = mapAndNavigationFragment.searchResults;
            if (searchResults != null) {
                // Previous suggestions are cleared first, so they disappear even when the response
                // carries no names.
                searchResults.clear();
            }
            GeoNameList geoNameList = (GeoNameList) response.b;
            ArrayList geoNames = geoNameList == null ? null : geoNameList.getGeoNames();
            if (geoNames != null) {
                Iterator it = geoNames.iterator();
                while (it.hasNext()) {
                    GeoName geoName = (GeoName) it.next();
                    ArrayList results = mapAndNavigationFragment.searchResults;
                    if (results != null) {
                        String toponymName = geoName.getToponymName();
                        w_2.k(toponymName);
                        results.add(toponymName);
                    }
                }
                Activity activity = mapAndNavigationFragment.activity;
                if (activity == null) {
                    w_2.i0("activity");
                    throw null;
                }
                ArrayList adapterItems = mapAndNavigationFragment.searchResults;
                w_2.k(adapterItems);
                // A new adapter is built on every successful response, over the shared
                // searchResults list, and set on the input.
                mapAndNavigationFragment.searchAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, adapterItems);
                AutoCompleteTextView searchInput = mapAndNavigationFragment.searchInput;
                if (searchInput != null) {
                    // A threshold of 1 shows suggestions after a single typed character.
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
                MapAndNavigationFragment.fetchGeoNames(mapAndNavigationFragment, "", mapAndNavigationFragment.accessCode, mapAndNavigationFragment.accessSecret, 102);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
