/*
 * Collects the dashboard's views in one object: the caller finds every view and passes all
 * forty-four to the constructor, which copies each into the final field of the same name without
 * checking or changing it. Fields and parameters run in alphabetical order of name, and most
 * features come as an image view plus a text view. This class only stores the views; it sets
 * nothing on them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f6.ci0;

/** The activity flow's dashboard content (main_dashboard in activity_live_earth_dashboard). */
public final class MainDashboardBinding {
    /**
     * adLoading and bannerLoadingViewb are the only fields of their types, so neither can be
     * swapped with another argument.
     */
    public final t2.h_2 adLoading;
    public final ConstraintLayout adsContainer;
    public final ConstraintLayout allPro4k;
    public final AppCompatImageView allPro4kImg;
    /**
     * Four same-typed containers, numbered 1 and 2, each with a holder; position in the argument
     * list is the only thing that tells them apart.
     */
    public final ConstraintLayout applovinNativeContainer1;
    public final ConstraintLayout applovinNativeContainer1holder;
    public final ConstraintLayout applovinNativeContainer2;
    public final ConstraintLayout applovinNativeContainer2holder;
    /**
     * The two banner FrameLayouts sit next to each other in the argument list, so swapping them
     * still compiles.
     */
    public final FrameLayout bannerAdmobContainer;
    public final FrameLayout bannerAppLovInContainer;
    public final ci0 bannerLoadingViewb;
    public final AppCompatImageView compassImg;
    public final AppCompatTextView compassText;
    public final AppCompatImageView earthCamImg;
    public final AppCompatTextView earthCamText;
    public final AppCompatImageView earthMapImg;
    public final AppCompatTextView earthMapText;
    public final AppCompatImageView famousImg;
    public final AppCompatTextView famousText;
    /**
     * iconMenu and toolbarPremium are plain ImageView, unlike the AppCompat feature images, so
     * they are the only two arguments of that type.
     */
    public final ImageView iconMenu;
    public final AppCompatImageView isdCodeImg;
    public final AppCompatTextView isdCodeText;
    public final ConstraintLayout llRateUs;
    /**
     * Image fields do not always share the text field's prefix: nasaVideosImg, shareAddressImg,
     * trafficStatusImg and weatherUpdateImg. Alphabetical order therefore puts nasaText and
     * weatherText before their images, while the other features list the image first.
     */
    public final AppCompatTextView nasaText;
    public final AppCompatImageView nasaVideosImg;
    /**
     * Three native ad layout bindings, unnumbered, 1 and 2; like the other same-typed groups, they
     * are matched only by position.
     */
    public final NativeAdLayoutBinding nativeLayout;
    public final NativeAdLayoutBinding nativeLayout1;
    public final NativeAdLayoutBinding nativeLayout2;
    public final AppCompatTextView proText;
    public final AppCompatImageView rateUsImg;
    public final AppCompatTextView rateUsText;
    public final AppCompatImageView shareAddressImg;
    public final AppCompatTextView shareText;
    public final AppCompatImageView stdCodeImg;
    public final AppCompatTextView stdCodeText;
    public final AppCompatImageView streetViewImg;
    public final AppCompatTextView streetViewText;
    public final ImageView toolbarPremium;
    public final AppCompatImageView trafficStatusImg;
    public final AppCompatTextView trafficText;
    public final AppCompatTextView weatherText;
    public final AppCompatImageView weatherUpdateImg;
    public final AppCompatImageView wonderImg;
    public final AppCompatTextView wonderText;

    /**
     * Forty-four positional parameters in alphabetical order of name: fourteen are
     * AppCompatTextView, fourteen AppCompatImageView and seven ConstraintLayout. A caller that
     * shifts one argument within a type still compiles and silently binds the wrong view, so a new
     * view needs its parameter, field and assignment at the same spot and a matching change in the
     * caller's argument list.
     */
    public MainDashboardBinding(t2.h_2 adLoading, ConstraintLayout adsContainer, ConstraintLayout allPro4k, AppCompatImageView allPro4kImg,
            ConstraintLayout applovinNativeContainer1, ConstraintLayout applovinNativeContainer1holder, ConstraintLayout applovinNativeContainer2, ConstraintLayout applovinNativeContainer2holder,
            FrameLayout bannerAdmobContainer, FrameLayout bannerAppLovInContainer, ci0 bannerLoadingViewb, AppCompatImageView compassImg,
            AppCompatTextView compassText, AppCompatImageView earthCamImg, AppCompatTextView earthCamText, AppCompatImageView earthMapImg,
            AppCompatTextView earthMapText, AppCompatImageView famousImg, AppCompatTextView famousText, ImageView iconMenu,
            AppCompatImageView isdCodeImg, AppCompatTextView isdCodeText, ConstraintLayout llRateUs, AppCompatTextView nasaText,
            AppCompatImageView nasaVideosImg, NativeAdLayoutBinding nativeLayout, NativeAdLayoutBinding nativeLayout1, NativeAdLayoutBinding nativeLayout2,
            AppCompatTextView proText, AppCompatImageView rateUsImg, AppCompatTextView rateUsText, AppCompatImageView shareAddressImg,
            AppCompatTextView shareText, AppCompatImageView stdCodeImg, AppCompatTextView stdCodeText, AppCompatImageView streetViewImg,
            AppCompatTextView streetViewText, ImageView toolbarPremium, AppCompatImageView trafficStatusImg, AppCompatTextView trafficText,
            AppCompatTextView weatherText, AppCompatImageView weatherUpdateImg, AppCompatImageView wonderImg, AppCompatTextView wonderText) {
        // Each assignment stores the argument as is; nothing here sets visibility, listeners or
        // text.
        this.adLoading = adLoading;
        this.adsContainer = adsContainer;
        this.allPro4k = allPro4k;
        this.allPro4kImg = allPro4kImg;
        this.applovinNativeContainer1 = applovinNativeContainer1;
        this.applovinNativeContainer1holder = applovinNativeContainer1holder;
        this.applovinNativeContainer2 = applovinNativeContainer2;
        this.applovinNativeContainer2holder = applovinNativeContainer2holder;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.bannerAppLovInContainer = bannerAppLovInContainer;
        this.bannerLoadingViewb = bannerLoadingViewb;
        this.compassImg = compassImg;
        this.compassText = compassText;
        this.earthCamImg = earthCamImg;
        this.earthCamText = earthCamText;
        this.earthMapImg = earthMapImg;
        this.earthMapText = earthMapText;
        this.famousImg = famousImg;
        this.famousText = famousText;
        this.iconMenu = iconMenu;
        this.isdCodeImg = isdCodeImg;
        this.isdCodeText = isdCodeText;
        this.llRateUs = llRateUs;
        this.nasaText = nasaText;
        this.nasaVideosImg = nasaVideosImg;
        this.nativeLayout = nativeLayout;
        this.nativeLayout1 = nativeLayout1;
        this.nativeLayout2 = nativeLayout2;
        this.proText = proText;
        this.rateUsImg = rateUsImg;
        this.rateUsText = rateUsText;
        this.shareAddressImg = shareAddressImg;
        this.shareText = shareText;
        this.stdCodeImg = stdCodeImg;
        this.stdCodeText = stdCodeText;
        this.streetViewImg = streetViewImg;
        this.streetViewText = streetViewText;
        this.toolbarPremium = toolbarPremium;
        this.trafficStatusImg = trafficStatusImg;
        this.trafficText = trafficText;
        this.weatherText = weatherText;
        this.weatherUpdateImg = weatherUpdateImg;
        this.wonderImg = wonderImg;
        this.wonderText = wonderText;
    }
}
