/*
 * Shows the second onboarding page. It applies the saved app language to the host activity's
 * resources, inflates the page and checks that each required child view exists, then asks
 * NativeAdLoader2 to fill a small or large ad slot and decides whether the swipe animation is
 * shown. onAttach must run first, since both later callbacks need the stored activity.
 * onCreateView must run before onViewCreated, because the binding it builds holds every view the
 * ad and animation code touches. Ad settings come from BillingManager's SettingsStore and its
 * SharedPreferences.
 */
package app.onboard;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ads.NativeAdLoader2;
import app.ui.binding.AdTextBinding;
import app.ui.binding.LottieLayoutBinding;
import billing.SettingsStore;
import billing.BillingManager;

import java.util.Locale;

import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class OnBoardTwoFragment extends Fragment {

    /**
     * Set only in onCreateView; onViewCreated reads its frames, loading placeholders, content
     * layout and animation view, null-checking each read.
     */
    public LottieLayoutBinding binding;
    /**
     * Host activity captured in onAttach; it supplies the resources used for inflation and is the
     * context handed to the ad loader.
     */
    public Activity activity;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.activity = (Activity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // If onAttach has not stored the activity, the Kotlin helper throws here, so nothing is
        // inflated without a host.
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // A null SettingsStore or a null localization both give a null locale, which is still
        // written into the configuration below.
        SettingsStore settings = LocaleHelper.getSettings(activity);
        String localization = settings != null ? settings.getLocalization() : null;
        // For example, a stored localization of "fr" becomes new Locale("fr"), with a language and
        // no country.
        Locale locale = localization != null ? new Locale(localization) : null;
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        // Changing the activity's shared Resources before inflation makes the strings inflated
        // below resolve in the chosen language, along with any later lookups through this
        // activity.
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Inflated without a parent and not attached; the fragment manager attaches the returned
        // root.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_two, (ViewGroup) null, false);
        // i is set to each id just before it is looked up, so when a lookup fails the exception
        // below names the missing view.
        int i = R.id.adsLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.adsLayout);
        if (constraintLayout != null) {
            i = R.id.centerLayout;
            // centerLayout, content, guideline, heading and playIcon are only checked for
            // presence; none of them is kept in the binding.
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.centerLayout)) != null) {
                i = R.id.content;
                if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.content)) != null) {
                    i = R.id.guideline;
                    if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline)) != null) {
                        i = R.id.heading;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.heading)) != null) {
                            // The layout root is cast to ConstraintLayout; it is both the binding
                            // root and the view returned to the fragment manager.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                            i = R.id.nativeAd;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAd);
                            if (frameLayout != null) {
                                i = R.id.nativeAdLarge;
                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.nativeAdLarge);
                                if (frameLayout2 != null) {
                                    i = R.id.nativeAdLoading;
                                    View loadingView = ViewBindings.findChildViewById(inflate, R.id.nativeAdLoading);
                                    if (loadingView != null) {
                                        // The two loading placeholders use different AdTextBinding
                                        // factories: bindTertiary here, and bindSecondary for the
                                        // large one below.
                                        AdTextBinding bindVariant2 = AdTextBinding.bindTertiary(loadingView);
                                        i = R.id.nativeAdLoadingLarge;
                                        View loadingLargeView = ViewBindings.findChildViewById(inflate, R.id.nativeAdLoadingLarge);
                                        if (loadingLargeView != null) {
                                            AdTextBinding bindVariant1 = AdTextBinding.bindSecondary(loadingLargeView);
                                            i = R.id.playIcon;
                                            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.playIcon)) != null) {
                                                i = R.id.swipeAnim;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.swipeAnim);
                                                if (lottieAnimationView != null) {
                                                    // Argument order matters: onViewCreated pairs
                                                    // rightFrame with secondBinding for the large ad and
                                                    // leftFrame with firstBinding for the small one, so
                                                    // these positions must stay aligned with those
                                                    // fields.
                                                    this.binding = new LottieLayoutBinding(constraintLayout2, constraintLayout, frameLayout, frameLayout2, bindVariant2, bindVariant1, lottieAnimationView, 2);
                                                    return constraintLayout2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, a layout without the heading view
        // leaves i at R.id.heading, and the message ends with its full resource name, such as
        // package:id/heading.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ConstraintLayout constraintLayout;
        FrameLayout frameLayout;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SettingsStore appSettings = MyApp.appContainer;
        SettingsStore settings = BillingManager.getSettings();
        // This flag chooses where the ad parameters come from: true reads the onBoardNativeTwo
        // preference keys, and false mostly uses the general onboarding ad getters.
        boolean useOnBoardTwoNative = BillingManager.getSettings().getOnBoardNativeLoadControl();
        // prefs is null-checked only where it is used; a missing preferences object ends in a
        // NullPointerException from checkNotNull.
        SharedPreferences sharedPreferences = settings.prefs;
        if (useOnBoardTwoNative) {
            Intrinsics.checkNotNull(sharedPreferences);
            // Defaults to the large layout when the key was never stored. The same key and default
            // are read again for the loader call, so the chosen slot matches the size flag passed.
            if (sharedPreferences.getBoolean("onBoardNativeTwoLarge", true)) {
                LottieLayoutBinding lottieLayoutBinding = this.binding;
                frameLayout = lottieLayoutBinding != null ? lottieLayoutBinding.rightFrame : null;
                Intrinsics.checkNotNull(frameLayout);
                LottieLayoutBinding lottieLayoutBinding2 = this.binding;
                AdTextBinding adTextBinding2;
                constraintLayout = (lottieLayoutBinding2 == null || (adTextBinding2 = lottieLayoutBinding2.secondBinding) == null) ? null : adTextBinding2.rootView;
                Intrinsics.checkNotNull(constraintLayout);
            } else {
                LottieLayoutBinding lottieLayoutBinding3 = this.binding;
                frameLayout = lottieLayoutBinding3 != null ? lottieLayoutBinding3.leftFrame : null;
                Intrinsics.checkNotNull(frameLayout);
                LottieLayoutBinding lottieLayoutBinding4 = this.binding;
                AdTextBinding adTextBinding;
                constraintLayout = (lottieLayoutBinding4 == null || (adTextBinding = lottieLayoutBinding4.firstBinding) == null) ? null : adTextBinding.rootView;
                Intrinsics.checkNotNull(constraintLayout);
            }
            // A new loader is created on each view creation and receives the placement name
            // OnBoardTwo plus the slot, placeholder and content layout chosen above.
            NativeAdLoader2 nativeAdLoader = new NativeAdLoader2();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            LottieLayoutBinding lottieLayoutBinding5 = this.binding;
            ConstraintLayout constraintLayout3 = lottieLayoutBinding5 != null ? lottieLayoutBinding5.contentLayout : null;
            Intrinsics.checkNotNull(constraintLayout3);
            Intrinsics.checkNotNull(sharedPreferences);
            // The stored id is not tested for emptiness on this path, so the loader is called with
            // whatever is stored, defaulting to an empty string.
            String string = sharedPreferences.getString("onBoardNativeTwo", "");
            Intrinsics.checkNotNull(sharedPreferences);
            // Missing keys fall back to a CTA value of 9 and to showing the loading placeholder.
            int ctaInt = sharedPreferences.getInt("onBoardNativeTwoCtaInt", 9);
            boolean showLoading = sharedPreferences.getBoolean("onBoardNativeTwoLoading", true);
            Intrinsics.checkNotNull(sharedPreferences);
            nativeAdLoader.loadForPlacement("OnBoardTwo", activity, constraintLayout3, frameLayout, string, constraintLayout, ctaInt, showLoading, sharedPreferences.getBoolean("onBoardNativeTwoLarge", true));
        } else {
            Intrinsics.checkNotNull(sharedPreferences);
            String string2 = sharedPreferences.getString("onBoardNativeTwo", "");
            // Here the stored onBoardNativeTwo id only gates the load. A null or empty value skips
            // the ad entirely, while a non-empty one triggers a load that uses the id from
            // getOnBoardNative instead.
            if (string2 != null && string2.length() != 0) {
                // The slot size follows getOnBoardNativeLarge, the same value passed as the
                // loader's last argument.
                if (settings.getOnBoardNativeLarge()) {
                    LottieLayoutBinding lottieLayoutBinding6 = this.binding;
                    frameLayout = lottieLayoutBinding6 != null ? lottieLayoutBinding6.rightFrame : null;
                    Intrinsics.checkNotNull(frameLayout);
                    LottieLayoutBinding lottieLayoutBinding7 = this.binding;
                    AdTextBinding adTextBinding4;
                    constraintLayout = (lottieLayoutBinding7 == null || (adTextBinding4 = lottieLayoutBinding7.secondBinding) == null) ? null : adTextBinding4.rootView;
                    Intrinsics.checkNotNull(constraintLayout);
                } else {
                    LottieLayoutBinding lottieLayoutBinding8 = this.binding;
                    frameLayout = lottieLayoutBinding8 != null ? lottieLayoutBinding8.leftFrame : null;
                    Intrinsics.checkNotNull(frameLayout);
                    LottieLayoutBinding lottieLayoutBinding9 = this.binding;
                    AdTextBinding adTextBinding3;
                    constraintLayout = (lottieLayoutBinding9 == null || (adTextBinding3 = lottieLayoutBinding9.firstBinding) == null) ? null : adTextBinding3.rootView;
                    Intrinsics.checkNotNull(constraintLayout);
                }
                NativeAdLoader2 nativeAdLoader = new NativeAdLoader2();
                Activity activity2 = this.activity;
                if (activity2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LottieLayoutBinding lottieLayoutBinding10 = this.binding;
                ConstraintLayout constraintLayout4 = lottieLayoutBinding10 != null ? lottieLayoutBinding10.contentLayout : null;
                Intrinsics.checkNotNull(constraintLayout4);
                String nativeId = settings.getOnBoardNative();
                int ctaInt = settings.getOnBoardNativeCtaInt();
                Intrinsics.checkNotNull(sharedPreferences);
                // The placeholder flag still comes from preferences, through key
                // onBoardNativeLoading with default true.
                nativeAdLoader.loadForPlacement("OnBoard", activity2, constraintLayout4, frameLayout, nativeId, constraintLayout, ctaInt, sharedPreferences.getBoolean("onBoardNativeLoading", true), settings.getOnBoardNativeLarge());
            }
        }
        // The animation decision reads the stored id again and ignores which branch ran, so on the
        // load-control path an empty id both requests an ad and shows the animation.
        SharedPreferences sharedPreferences2 = BillingManager.getSettings().prefs;
        Intrinsics.checkNotNull(sharedPreferences2);
        String string3 = sharedPreferences2.getString("onBoardNativeTwo", "");
        View lottieView;
        // The swipe animation is only shown when no native ad is configured for this page
        if (string3 == null || string3.length() == 0) {
            LottieLayoutBinding lottieLayoutBinding11 = this.binding;
            lottieView = lottieLayoutBinding11 != null ? lottieLayoutBinding11.lottieView : null;
            if (lottieView == null) {
                return;
            }
            // 0 is View.VISIBLE.
            lottieView.setVisibility(0);
            return;
        }
        LottieLayoutBinding lottieLayoutBinding12 = this.binding;
        // Without a binding there is no animation view to hide.
        if (lottieLayoutBinding12 == null) {
            return;
        }
        lottieView = lottieLayoutBinding12.lottieView;
        if (lottieView != null) {
            // 8 is View.GONE, which also frees the animation's layout space.
            lottieView.setVisibility(8);
        }
    }
}
