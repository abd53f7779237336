/*
 * Reacts to a choice in a region spinner by loading a dial-code list from a bundled JSON asset and
 * feeding it to the fragment's autocomplete field. The fragment's countryList and codeList are
 * shared state: both are emptied, refilled from the file, and codeList backs the dropdown adapter.
 * Picking an entry from the dropdown is then handled by a CountryItemClickListener built here.
 */
package stdcode;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import app.ui.binding.AdSettingsBinding;

import com.obraro.streetviewmap.model.CountryCode;
import com.obraro.streetviewmap.ui.fragment.stdCode.StdCodeFragment;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import listeners.CountryItemClickListener;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StdCodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    /**
     * Its activity, binding, countryList and codeList are read and written directly.
     */
    public final StdCodeFragment fragment;
    /**
     * Used only to enable the text field; the adapter is set through the fragment's own binding.
     */
    public final AdSettingsBinding binding;

    public StdCodeSpinnerListener(StdCodeFragment stdCodeFragment, AdSettingsBinding binding) {
        this.fragment = stdCodeFragment;
        this.binding = binding;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int i, long j) {
        try {
            String string;
            InputStream inputStreamOpen;
            Intrinsics.checkNotNullParameter(parent, "parent");
            StdCodeFragment stdCodeFragment = this.fragment;
            // Both lists are cleared first so a new selection replaces the previous region's
            // entries instead of appending to them.
            stdCodeFragment.countryList.clear();
            ArrayList arrayList = stdCodeFragment.codeList;
            arrayList.clear();
            try {
                // Positions 0 to 3 pick the US, UK, Pakistan and India assets; each check can
                // overwrite inputStreamOpen, and no other position opens a file.
                if (i == 0) {
                    Context context = stdCodeFragment.activity;
                    if (context == null) {
                        // throw null only ends the branch for flow analysis, since the call before
                        // it already throws.
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    inputStreamOpen = context.getAssets().open("usa_code.json");
                } else {
                    inputStreamOpen = null;
                }
                if (i == 1) {
                    Context context2 = stdCodeFragment.activity;
                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    inputStreamOpen = context2.getAssets().open("uk_code.json");
                }
                if (i == 2) {
                    Context context3 = stdCodeFragment.activity;
                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    inputStreamOpen = context3.getAssets().open("pakistan_code.json");
                }
                if (i == 3) {
                    Context context4 = stdCodeFragment.activity;
                    if (context4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    inputStreamOpen = context4.getAssets().open("india_code.json");
                }
                Intrinsics.checkNotNull(inputStreamOpen);
                // The asset is decoded as UTF-8 and read whole into one string through an
                // 8192-char buffer.
                Charset charset = kotlin.text.Charsets.UTF_8;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                try {
                    string = TextStreamsKt.readText(bufferedReader);
                } catch (Throwable readError) {
                    // closeFinally closes the reader while keeping the read error as the primary
                    // one, adding any close error to it, before it is rethrown.
                    CloseableKt.closeFinally(bufferedReader, readError);
                    throw readError;
                }
                // On success the reader is closed normally, which also closes the asset stream
                // beneath it.
                CloseableKt.closeFinally(bufferedReader, null);
                try {
                    // Logs the full file text at debug level.
                    Log.d("openAllCountries", string);
                } catch (Exception e) {
                    Log.d("openAllCountries", e.toString());
                }
            } catch (Exception e) {
                // Any failure to open or read, including a position with no asset, is logged and
                // leaves the text empty.
                Log.d("openAllCountries", e.toString());
                string = "";
            }
            ArrayList arrayList2 = stdCodeFragment.countryList;
            // Entries are collected here and added in one addAll after the loop, so countryList
            // gets them only if every object parses.
            ArrayList arrayList3 = new ArrayList(0);
            JSONArray jSONArray = new JSONArray(string);
            int length = jSONArray.length();
            for (int i2 = 0; i2 < length; i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                CountryCode countryCode = new CountryCode();
                // Each object needs the string fields cityName and code, and a missing one throws
                // JSONException; cityName becomes the name shown in the dropdown.
                countryCode.setCountryName(jSONObject.getString("cityName"));
                countryCode.setCode(jSONObject.getString("code"));
                arrayList3.add(countryCode);
                // codeList holds names in file order, index-aligned with countryList; for example
                // the third object's name sits at index 2 in both.
                arrayList.add(String.valueOf(countryCode.getCountryName()));
            }
            arrayList2.addAll(arrayList3);
            this.binding.autoCompleteText.setEnabled(true);
            // The dropdown is only rebuilt when a row view is supplied; a null view leaves the
            // field enabled without a new adapter.
            if (view != null) {
                Context context5 = stdCodeFragment.activity;
                if (context5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                ArrayAdapter arrayAdapter = new ArrayAdapter(context5, android.R.layout.simple_dropdown_item_1line, arrayList);
                AdSettingsBinding adSettingsBinding = stdCodeFragment.binding;
                if (adSettingsBinding != null) {
                    AutoCompleteTextView autoCompleteTextView = adSettingsBinding.autoCompleteText;
                    if (autoCompleteTextView != null) {
                        autoCompleteTextView.setAdapter(arrayAdapter);
                    }
                }
                AdSettingsBinding adSettingsBinding2 = stdCodeFragment.binding;
                AutoCompleteTextView autoCompleteTextView2 = adSettingsBinding2 != null ? adSettingsBinding2.autoCompleteText : null;
                if (autoCompleteTextView2 != null) {
                    // Suggestions appear once two characters are typed.
                    autoCompleteTextView2.setThreshold(2);
                }
                AdSettingsBinding adSettingsBinding3 = stdCodeFragment.binding;
                AutoCompleteTextView autoCompleteTextView3 = adSettingsBinding3 != null ? adSettingsBinding3.autoCompleteText : null;
                if (autoCompleteTextView3 != null) {
                    // Set on every selection, replacing the previous click listener.
                    autoCompleteTextView3.setOnItemClickListener(new CountryItemClickListener(stdCodeFragment, 1));
                }
            }
        } catch (Throwable error) {
            // JSONException from parsing is checked and onItemSelected cannot declare it, so
            // sneakyThrow lets it leave the method as it is rather than wrapped.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Nothing is cleared when the selection goes away; the lists keep the last region's
        // entries.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
