// Stand-in for Play Billing's older SkuDetails (used by the activity flow): reads the SKU id from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    @Override
    public String toString() {
        return "SkuDetails: " + json;
    }
}
