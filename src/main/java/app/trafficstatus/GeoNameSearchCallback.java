/*
 * Handles the result of a place-name lookup for the traffic-status screen. It refills the
 * fragment's searchResults list with each returned toponym name and attaches a fresh ArrayAdapter
 * over that list to the search input, so suggestions appear. The fragment, query and request code
 * are captured at construction, and the fragment's fields are read and written directly. A
 * response without a name list triggers one re-fetch when the request code is 103, and failures
 * are only logged.
 */
package app.trafficstatus;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.trafficStatus.TrafficStatusFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GeoNameSearchCallback implements Callback<GeoNameList> {
    public final TrafficStatusFragment fragment;
    public final String query;
    /**
     * Compared with 103 to decide whether an empty response earns a retry; it is also echoed in
     * the success log.
     */
    public final int requestCode;

    public GeoNameSearchCallback(TrafficStatusFragment trafficStatusFragment, int i, String str) {
        this.fragment = trafficStatusFragment;
        this.requestCode = i;
        this.query = str;
    }

    @Override
    public final void onFailure(Call<GeoNameList> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        // Only logs; the suggestion list keeps its previous contents, since clearing happens only
        // in onResponse.
        Log.d("failure", th.getMessage() + "");
    }

    @Override
    public final void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            response.isSuccessful();
            TrafficStatusFragment trafficStatusFragmentVar = this.fragment;
            int i = this.requestCode;
            String str = this.query;
            ArrayList<String> arrayList = trafficStatusFragmentVar.searchResults;
            // The list is cleared before the body is inspected, so an empty or failed response
            // leaves no stale suggestions behind.
            if (arrayList != null) {
                arrayList.clear();
            }
            GeoNameList geoNameListBody = response.body();
            // A null body and a body without a names list both fall through to the retry branch
            // below.
            ArrayList<GeoName> geoNames = geoNameListBody != null ? geoNameListBody.getGeoNames() : null;
            if (geoNames != null) {
                for (GeoName geoName : geoNames) {
                    ArrayList<String> arrayList2 = trafficStatusFragmentVar.searchResults;
                    if (arrayList2 != null) {
                        String toponymName = geoName.getToponymName();
                        // A null name throws here; the catch below then ends the loop, leaving the
                        // list partly filled and no new adapter attached.
                        Intrinsics.checkNotNull(toponymName);
                        arrayList2.add(toponymName);
                    }
                }
                Activity activity = trafficStatusFragmentVar.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayList<String> arrayList3 = trafficStatusFragmentVar.searchResults;
                Intrinsics.checkNotNull(arrayList3);
                // A new adapter is built on every response instead of updating the old one, and it
                // wraps the same list object, so a later clear of searchResults also empties it.
                trafficStatusFragmentVar.suggestionAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, arrayList3);
                AutoCompleteTextView autoCompleteTextView = trafficStatusFragmentVar.searchInput;
                if (autoCompleteTextView != null) {
                    // Suggestions open only after the user has typed at least two characters.
                    autoCompleteTextView.setThreshold(2);
                }
                AutoCompleteTextView autoCompleteTextView2 = trafficStatusFragmentVar.searchInput;
                if (autoCompleteTextView2 != null) {
                    autoCompleteTextView2.setAdapter(trafficStatusFragmentVar.suggestionAdapter);
                }
                ArrayAdapter arrayAdapter = trafficStatusFragmentVar.suggestionAdapter;
                if (arrayAdapter != null) {
                    arrayAdapter.notifyDataSetChanged();
                }
                Log.d("response", "onResponse when Get Result " + i + "  " + str);
            } else if (i == 103) {
                Log.d("response", "onResponse For first fail " + i);
                // Any code other than 103, such as the 102 passed here, takes no retry in this
                // branch, so an empty answer with that code ends after the list is cleared.
                trafficStatusFragmentVar.fetchGeoNames(str, trafficStatusFragmentVar.clientId, trafficStatusFragmentVar.accountName, 102);
            }
        } catch (Exception e) {
            // Catches the uninitialized-activity and null-name throws above, so they end handling
            // with a printed trace instead of crashing.
            e.printStackTrace();
        }
    }
}
