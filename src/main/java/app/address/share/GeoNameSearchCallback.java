/*
 * Handles the Retrofit reply to a place-name search from the share-address screen and turns the
 * returned GeoName entries into autocomplete suggestions. When the reply carries names, it clears
 * the fragment's suggestions list and refills it with each toponym name. It then builds a fresh
 * ArrayAdapter over that list and installs it on the search field. When no names come back and the
 * request code is 103, it runs the same search again with code 102. Network failures are only
 * logged.
 */
package app.address.share;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class GeoNameSearchCallback implements Callback<GeoNameList> {

    public final ShareAddressFragment fragment;

    public final String query;

    public final int requestCode;

    /**
     * The request code separates a first attempt (103) from its retry (102). The query is kept so
     * the retry can resend the same text.
     */
    public GeoNameSearchCallback(ShareAddressFragment shareAddressFragment, int i, String query) {
        this.fragment = shareAddressFragment;
        this.requestCode = i;
        this.query = query;
    }

    @Override // xb.Callback
    public final void onFailure(Call<GeoNameList> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.d("failure", "" + t.getMessage());
    }

    @Override // xb.Callback
    public final void onResponse(Call<GeoNameList> call, Response<GeoNameList> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Success is not acted on here. body() is null for an unsuccessful reply, so that case
            // reaches the no-names branch below.
            response.isSuccessful();
            ShareAddressFragment shareAddressFragment = this.fragment;
            int i = this.requestCode;
            String str = this.query;
            ArrayList suggestions = shareAddressFragment.suggestions;
            // Clearing happens before the body is read, so a reply without names still empties the
            // earlier suggestions.
            if (suggestions != null) {
                suggestions.clear();
            }
            GeoNameList geoNameList = (GeoNameList) response.body();
            ArrayList<GeoName> geoNames = geoNameList != null ? geoNameList.getGeoNames() : null;
            if (geoNames != null) {
                for (GeoName geoName : geoNames) {
                    ArrayList list = shareAddressFragment.suggestions;
                    if (list != null) {
                        String toponymName = geoName.getToponymName();
                        // A GeoName with a null toponym name makes checkNotNull throw. The catch
                        // at the end then logs it and leaves the list partly filled.
                        Intrinsics.checkNotNull(toponymName);
                        list.add(toponymName);
                    }
                }
                Activity activity = shareAddressFragment.activity;
                if (activity != null) {
                    ArrayList items = shareAddressFragment.suggestions;
                    Intrinsics.checkNotNull(items);
                    // A new adapter is built over the same list on each reply, rather than the old
                    // adapter being refilled.
                    shareAddressFragment.suggestionAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, items);
                    AutoCompleteTextView autoCompleteTextView = shareAddressFragment.searchInput;
                    if (autoCompleteTextView != null) {
                        // A threshold of 2 means the dropdown opens once the user has typed at
                        // least two characters.
                        autoCompleteTextView.setThreshold(2);
                    }
                    AutoCompleteTextView input = shareAddressFragment.searchInput;
                    if (input != null) {
                        input.setAdapter(shareAddressFragment.suggestionAdapter);
                    }
                    ArrayAdapter arrayAdapter = shareAddressFragment.suggestionAdapter;
                    if (arrayAdapter != null) {
                        arrayAdapter.notifyDataSetChanged();
                    }
                    Log.d("response", "onResponse when Get Result " + i + "  " + str);
                    return;
                }
                // The helper throws by itself, so the following throw is never reached. The catch
                // below only prints the exception.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            } else if (i == 103) {
                Log.d("response", "onResponse For first fail " + i);
                ShareAddressFragment.fetchGeoNames(shareAddressFragment, str, shareAddressFragment.resultRows, shareAddressFragment.userName, 102);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
