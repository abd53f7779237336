/*
 * Routes clicks from the ISD and STD code screens by kind. Search runs the shared lookup, premium
 * navigates to the premium screen, and every other kind dispatches a back press. showResult is
 * also the lookup the dropdown listener calls. It reads the fragment's binding and two parallel
 * lists of names and codes, so both lists must keep the same entry at the same index.
 */
package listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;

import com.obraro.streetviewmap.model.CountryCode;
import com.obraro.streetviewmap.ui.fragment.isdCode.IsdCodeFragment;
import com.obraro.streetviewmap.ui.fragment.stdCode.StdCodeFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.List;

import app.platform.NavControllerFinder;
import app.ui.binding.AdSettingsBinding;
import app.ui.binding.MultiLayoutBinding;
import stdcode.StdCodeToPremiumDirections;

/**
 * Buttons of the ISD and STD screens. kind 0 ISD search, 1 ISD premium, 2 ISD back; 3 STD search,
 * 4 STD premium, 5 STD back. Back goes through the screen's back callback (the interstitial gate).
 */
public final class CountryButtonClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public CountryButtonClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 3:
                showResult(fragment, kind == 0);
                return;
            case 1:
            case 4: {
                // Navigation happens only while the fragment is attached and the current
                // destination is this screen. A second tap after navigation has started finds
                // another destination and does nothing, so the premium screen is not pushed twice.
                int screen = kind == 1 ? R.id.isdCodeFragment : R.id.stdCodeFragment;
                NavDestination destination = NavControllerFinder.findNavController(fragment).getCurrentDestination();
                if (fragment.isAdded() && destination != null && destination.getId() == screen) {
                    if (kind == 4) {
                        NavControllerFinder.findNavController(fragment).navigate(new StdCodeToPremiumDirections());
                    } else {
                        android.os.Bundle args = new android.os.Bundle();
                        args.putString("value", "dashboard");
                        NavControllerFinder.findNavController(fragment).navigate(R.id.premiumFragment, args);
                    }
                }
                return;
            }
            // Kinds 2 and 5 land here, and so does any value not listed above.
            default:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Shows the entry that matches the typed text: on the ISD screen the longest country name found
     * in the input (its name and dial code), on the STD screen the first city equal to the input,
     * ignoring case (its name and STD code). Without a match the previous result stays.
     */
    public static void showResult(Fragment fragment, boolean isd) {
        AutoCompleteTextView input;
        List<String> names;
        List<CountryCode> codes;
        View title;
        View result;
        TextView nameView;
        TextView codeView;
        // Each branch points the same locals at that screen's views and lists. A null binding ends
        // the call with no change, before the keyboard is touched.
        if (isd) {
            IsdCodeFragment isdFragment = (IsdCodeFragment) fragment;
            MultiLayoutBinding binding = isdFragment.binding;
            if (binding == null) {
                return;
            }
            input = (AutoCompleteTextView) binding.contentView;
            names = isdFragment.countryNames;
            codes = isdFragment.countries;
            title = binding.closeView;
            result = binding.backView;
            nameView = (TextView) binding.moreView;
            codeView = (TextView) binding.searchView;
        } else {
            StdCodeFragment stdFragment = (StdCodeFragment) fragment;
            AdSettingsBinding binding = stdFragment.binding;
            if (binding == null) {
                return;
            }
            input = binding.autoCompleteText;
            names = stdFragment.codeList;
            codes = stdFragment.countryList;
            title = binding.iconImage;
            result = binding.contentLayout;
            nameView = binding.subtitleText;
            codeView = binding.titleText;
        }
        // The keyboard is hidden and focus cleared even when no entry ends up matching.
        InputMethodManager imm = (InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        input.clearFocus();
        // Trimming stops stray spaces around the typed text from blocking a match. Each stored
        // name is trimmed the same way in the loop.
        String value = input.getText().toString().trim();
        int match = -1;
        // The loop stops at the shorter list, so a name that has no code at the same index can
        // never be matched.
        for (int i = 0; i < names.size() && i < codes.size(); i++) {
            String name = names.get(i).trim();
            // On ISD a name counts when the input contains it (case-sensitive), and only a
            // strictly longer name replaces the current match. For example, input "Papua New
            // Guinea" contains both "Guinea" (6) and "Papua New Guinea" (16), so the longer wins
            // in either order. On STD the match < 0 test keeps the first case-insensitive equal
            // name, so "delhi" picks "Delhi" at its first index.
            if (isd ? value.contains(name) && (match < 0 || name.length() > names.get(match).trim().length())
                    : match < 0 && value.equalsIgnoreCase(name)) {
                match = i;
            }
        }
        // Both the name and the code come from codes at the matched index, not from names, so the
        // shown name is the model's country name even on the STD screen.
        if (match >= 0) {
            title.setVisibility(View.GONE);
            result.setVisibility(View.VISIBLE);
            nameView.setText(codes.get(match).getCountryName());
            codeView.setText(isd ? codes.get(match).getDialCode() : codes.get(match).getCode());
        }
    }
}
