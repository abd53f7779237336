package app.address.share;

import android.app.Activity;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.obraro.streetviewmap.model.GeoName;
import com.obraro.streetviewmap.model.GeoNameList;
import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;

import java.util.ArrayList;

import xb.Call;
import xb.Callback;
import xb.Response;

import z9.Intrinsics;

/**
 * Handles the GeoNames search reply. It refills the fragment's suggestion list and rebinds the
 * autocomplete adapter to it.
 */
public final class GeoNameSearchCallback implements Callback {

    public final ShareAddressFragment fragment;

    public final String query;

    public final int requestCode;

    /**
     * requestCode tags the request. Code 103 marks a first attempt that is retried once with code
     * 102 when no names come back.
     */
    public GeoNameSearchCallback(ShareAddressFragment shareAddressFragment, int i, String query) {
        this.fragment = shareAddressFragment;
        this.requestCode = i;
        this.query = query;
    }

    @Override // xb.Callback
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.n(call, "call");
        Intrinsics.n(t, "t");
        // Failures are only logged, and the suggestions keep their previous contents.
        Log.d("failure", "" + t.getMessage());
    }

    @Override // xb.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.n(call, "call");
        Intrinsics.n(response, "response");
        try {
            response.a();
            ShareAddressFragment shareAddressFragment = this.fragment;
            int i = this.requestCode;
            String str = this.query;
            ArrayList suggestions = shareAddressFragment.suggestions;
            if (suggestions != null) {
                // Old suggestions are cleared before the body is read, so a reply without names
                // leaves the list empty.
                suggestions.clear();
            }
            GeoNameList geoNameList = (GeoNameList) response.b;
            // A null body or a null name list skips the adapter update and goes to the retry
            // check.
            ArrayList<GeoName> geoNames = geoNameList != null ? geoNameList.getGeoNames() : null;
            if (geoNames != null) {
                for (GeoName geoName : geoNames) {
                    ArrayList list = shareAddressFragment.suggestions;
                    if (list != null) {
                        String toponymName = geoName.getToponymName();
                        Intrinsics.k(toponymName);
                        list.add(toponymName);
                    }
                }
                Activity activity = shareAddressFragment.activity;
                if (activity != null) {
                    ArrayList items = shareAddressFragment.suggestions;
                    Intrinsics.k(items);
                    // A new adapter is built on every reply over the same list object. Threshold 2
                    // makes the dropdown appear after two typed characters.
                    shareAddressFragment.suggestionAdapter = new ArrayAdapter(activity, android.R.layout.simple_list_item_1, items);
                    AutoCompleteTextView autoCompleteTextView = shareAddressFragment.searchInput;
                    if (autoCompleteTextView != null) {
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
                Intrinsics.i0("activity");
                throw null;
            } else if (i == 103) {
                Log.d("response", "onResponse For first fail " + i);
                ShareAddressFragment.fetchGeoNames(shareAddressFragment, "", shareAddressFragment.version, shareAddressFragment.username, 102);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
