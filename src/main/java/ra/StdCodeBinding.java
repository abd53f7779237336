/*
 * Keeps the STD code screen's thirteen views and nested bindings as final fields filled by one
 * constructor call; each argument is stored as given and none is checked, so callers must keep the
 * declared order, since neighbouring parameters such as the two banner FrameLayouts or the two
 * result TextViews share a type and a swap would still compile.
 */
package ra;

import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import f6.LoadingViewBinding;

/** Binding of activity_std_code_module as ActivitySTDCodeA builds it. */
public final class StdCodeBinding {
    public final ConstraintLayout rootView;
    public final AutoCompleteTextView autoCompleteTextView;
    public final FrameLayout bannerAdmobContainer;
    /**
     * Its FrameLayout type matches the container that BannerAdManager.loadBanner takes, while
     * bannerAdmobContainer is a second, separate banner slot.
     */
    public final FrameLayout bannerAppLovInContainer;
    public final LoadingViewBinding bannerLoadingViewb;
    public final Button btnSearch;
    public final FrameLayout flSpinnerCountry;
    /**
     * Produced by HeaderBinding.bind, so its title, back and premium views are already known to be
     * non-null.
     */
    public final HeaderBinding headerTop;
    public final ImageView ivStdTitle;
    public final Spinner spinnerCountrySelect;
    public final ConstraintLayout stdResultContent;
    public final TextView tvStdCountryDialCode;
    public final TextView tvStdCountryName;

    public StdCodeBinding(ConstraintLayout rootView, AutoCompleteTextView autoCompleteTextView,
            FrameLayout bannerAdmobContainer, FrameLayout bannerAppLovInContainer, LoadingViewBinding bannerLoadingViewb,
            Button btnSearch, FrameLayout flSpinnerCountry, HeaderBinding headerTop, ImageView ivStdTitle,
            Spinner spinnerCountrySelect, ConstraintLayout stdResultContent, TextView tvStdCountryDialCode,
            TextView tvStdCountryName) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.bannerAppLovInContainer = bannerAppLovInContainer;
        this.bannerLoadingViewb = bannerLoadingViewb;
        this.btnSearch = btnSearch;
        this.flSpinnerCountry = flSpinnerCountry;
        this.headerTop = headerTop;
        this.ivStdTitle = ivStdTitle;
        this.spinnerCountrySelect = spinnerCountrySelect;
        this.stdResultContent = stdResultContent;
        this.tvStdCountryDialCode = tvStdCountryDialCode;
        this.tvStdCountryName = tvStdCountryName;
    }
}
