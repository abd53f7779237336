/*
 * Handles the Retrofit reply to a place-name search started by fragment.fetchGeoNames. A reply
 * with a name list clears fragment.suggestions, fills it with each result's toponym name, wraps it
 * in a new ArrayAdapter and attaches that adapter to fragment.searchInput. A reply with no list
 * triggers a retry only when searchCode is 103. Failures and exceptions are only logged or
 * printed.
 */
package app.streetview;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.streetView.StreetViewFragment;

import retrofit2.Callback;

import retrofit2.Call;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GeoSearchCallback implements Callback<GeoNameList> {
    public final StreetViewFragment fragment;
    /**
     * Only 103 leads to a retry; other values end the search on an empty reply.
     */
    public final int searchCode;
    public final String query;

    public GeoSearchCallback(StreetViewFragment fragment, int searchCode, String query) {
        this.fragment = fragment;
        this.searchCode = searchCode;
        this.query = query;
    }

    @Override
    public void onFailure(Call<GeoNameList> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A network or conversion failure leaves the suggestions and adapter as they were.
        Log.d("failure", "" + t.getMessage());
    }

    @Override
    public void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            response.isSuccessful();
            StreetViewFragment fragment = this.fragment;
            int searchCode = this.searchCode;
            String query = this.query;
            ArrayList suggestions = fragment.suggestions;
            if (suggestions != null) {
                // Cleared before the body is read, so an empty reply or a retry leaves no names
                // from an earlier search.
                suggestions.clear();
            }
            // Retrofit's body() is null for a non-2xx status, so such a reply is handled like one
            // with no names.
            GeoNameList geoNameList = (GeoNameList) response.body();
            ArrayList<GeoName> geoNames;
            if (geoNameList != null) {
                geoNames = geoNameList.getGeoNames();
            } else {
                geoNames = null;
            }
            // A non-null but empty list still comes here. It installs an adapter with no entries
            // and never retries.
            if (geoNames != null) {
                for (GeoName name : geoNames) {
                    ArrayList list = fragment.suggestions;
                    if (list != null) {
                        String toponymName = name.getToponymName();
                        // A null name throws here. The catch below ends the loop, keeping the
                        // names added so far and skipping the adapter setup.
                        Intrinsics.checkNotNull(toponymName);
                        list.add(toponymName);
                    }
                }
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList list = fragment.suggestions;
                Intrinsics.checkNotNull(list);
                // Each reply builds a new adapter over the same list object that was just
                // refilled.
                fragment.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, list);
                AutoCompleteTextView input = fragment.searchInput;
                if (input != null) {
                    // The dropdown opens once at least two characters are typed.
                    input.setThreshold(2);
                }
                AutoCompleteTextView input2 = fragment.searchInput;
                if (input2 != null) {
                    input2.setAdapter(fragment.adapter);
                }
                ArrayAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                Log.d("response", "onResponse when Get Result " + searchCode + "  " + query);
            } else if (searchCode == 103) {
                // The first request gave no results, so it is retried with code 102.
                Log.d("response", "onResponse For first fail " + searchCode);
                // The retry uses code 102, which never retries again, so at most one extra request
                // follows. It sends the same query.
                fragment.fetchGeoNames(query, fragment.resultLimit, fragment.geoUserName, 102);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
