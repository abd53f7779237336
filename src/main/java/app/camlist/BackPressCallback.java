/*
 * Handles the system back press for three list screens, picking the screen by the type code given
 * at construction. Each case first checks whether the screen's ad layer is showing and, if it is,
 * swallows the press. Otherwise a non-empty search field is cleared, and that is all the press
 * does. Only an empty search lets the press go on to the fragment's interstitial, action or back
 * handler. The callback is enabled from the start, so while it is registered no press reaches the
 * default back behaviour.
 */
package app.camlist;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;

import base.BaseFragment;
import billing.BillingManager;
import app.ui.binding.AdTextBinding;
import app.ui.binding.RelativeLayoutBinding;
import app.ui.binding.RelativeRecyclerBinding;
import app.ui.binding.SearchLayoutBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.TabLayoutBinding;
import compass.AdKind;
import app.platform.AppHelpers;
import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBinding;

public final class BackPressCallback extends OnBackPressedCallback {
    /**
     * Selects the screen: 0 is AllCamsFragment with a RelativeLayoutBinding, 1 is HomeCamFragment
     * with a TabLayoutBinding, and any other value is CategoriesFragment with a
     * RelativeRecyclerBinding; owner and binding must match the type or the casts throw
     * ClassCastException.
     */
    public final int type;
    public final BaseFragment owner;
    /**
     * Binding captured at construction; the search field is read from it, while the ad-layer check
     * reads the fragment's own binding field, which can be null.
     */
    public final ViewBinding binding;

    public BackPressCallback(BaseFragment baseFragment, ViewBinding viewBinding, int type) {
        super(true);
        this.type = type;
        this.owner = baseFragment;
        this.binding = viewBinding;
    }

    @Override
    public final void handleOnBackPressed() {
        // i ends as 1 only when the search text is non-empty; hasText plays the same role for type
        // 1.
        int i = 1;
        int hasText = 0;
        switch (this.type) {
            case 0: {
                AllCamsFragment allCamsFragment = (AllCamsFragment) this.owner;
                RelativeLayoutBinding relativeLayoutBinding = allCamsFragment.binding;
                SharedAdBinding sharedAdBinding;
                View constraintRoot;
                // Visibility 0 is View.VISIBLE; a null fragment binding, ad binding or root counts
                // as not showing, so the press is handled normally.
                if (!((relativeLayoutBinding == null || (sharedAdBinding = (SharedAdBinding) relativeLayoutBinding.dataTag) == null || (constraintRoot = sharedAdBinding.getConstraintRoot()) == null || constraintRoot.getVisibility() != 0) ? false : true)) {
                    // Set before the text check, so pendingAction is also set when the press only
                    // clears the search.
                    allCamsFragment.pendingAction = "backPress";
                    RelativeLayoutBinding screenBinding = (RelativeLayoutBinding) this.binding;
                    Editable text = ((AppCompatEditText) ((SearchLayoutBinding) screenBinding.dataB).editView).getText();
                    if (text == null || text.length() <= 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        Editable currentText = ((AppCompatEditText) ((SearchLayoutBinding) screenBinding.dataB).editView).getText();
                        if (currentText != null) {
                            currentText.clear();
                            return;
                        }
                        return;
                    }
                    // Reached only with an empty or null search text.
                    allCamsFragment.showInterstitialAd();
                    return;
                }
                return;
            }
            case 1: {
                HomeCamFragment homeCamFragment = (HomeCamFragment) this.owner;
                TabLayoutBinding tabLayoutBinding = homeCamFragment.binding;
                AdTextBinding adTextBinding;
                View root;
                if (!((tabLayoutBinding == null || (adTextBinding = (AdTextBinding) tabLayoutBinding.pagerBinding) == null || (root = adTextBinding.rootView) == null || root.getVisibility() != 0) ? false : true)) {
                    homeCamFragment.pendingAction = "backPress";
                    TabLayoutBinding screenBinding = (TabLayoutBinding) this.binding;
                    CharSequence text = ((AutoCompleteTextView) ((SearchLayoutBinding) screenBinding.extraData).inputView).getText();
                    // Throws NullPointerException naming getText(...) if the view returns null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() > 0) {
                        hasText = 1;
                    }
                    if (hasText != 0) {
                        ((AutoCompleteTextView) ((SearchLayoutBinding) screenBinding.extraData).inputView).getText().clear();
                        return;
                    }
                    AdKind adKind;
                    // A purchased app never advances the counter. Otherwise the counter is
                    // incremented before the compare, so with an interval of 3 the first two
                    // presses give DE and the third gives AD and resets the counter to 0.
                    if (BillingManager.getSettings().getAppPurchased()) {
                        adKind = AdKind.DE;
                    } else if (++AppHelpers.adCounter == AppHelpers.adInterval) {
                        AppHelpers.adCounter = 0;
                        adKind = AdKind.AD;
                    } else {
                        adKind = AdKind.DE;
                    }
                    int ordinal = adKind.ordinal();
                    // Ordinals 0, 1 and 2 all end in handleAction; any higher ordinal returns
                    // without it.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                homeCamFragment.handleAction();
                                return;
                            }
                            return;
                        }
                        homeCamFragment.handleAction();
                        return;
                    }
                    homeCamFragment.handleAction();
                    return;
                }
                return;
            }
            default: {
                CategoriesFragment categoriesFragment = (CategoriesFragment) this.owner;
                RelativeRecyclerBinding relativeRecyclerBinding = categoriesFragment.binding;
                SharedAdBinding sharedAdBinding;
                View constraintRoot;
                if (!((relativeRecyclerBinding == null || (sharedAdBinding = relativeRecyclerBinding.innerBinding) == null || (constraintRoot = sharedAdBinding.getConstraintRoot()) == null || constraintRoot.getVisibility() != 0) ? false : true)) {
                    RelativeRecyclerBinding screenBinding = (RelativeRecyclerBinding) this.binding;
                    Editable text = ((AppCompatEditText) screenBinding.searchBinding.editView).getText();
                    if (text == null || text.length() <= 0) {
                        i = 0;
                    }
                    if (i != 0) {
                        Editable currentText = ((AppCompatEditText) screenBinding.searchBinding.editView).getText();
                        if (currentText != null) {
                            currentText.clear();
                            return;
                        }
                        return;
                    }
                    // Unlike type 0, pendingAction is set only after the text check, so a press
                    // that clears the search leaves it unchanged.
                    categoriesFragment.pendingAction = "backPress";
                    categoriesFragment.handleBackPress();
                    return;
                }
                return;
            }
        }
    }
}
