/*
 * Stores twelve views passed in by the caller as final fields, in constructor order and without
 * checks; it inflates and looks up nothing itself.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adbinding.AdLoadingBinding;

/** The activity flow's splash layout (activity_splash), bound by ActivitySplash. */
public final class ActivitySplashBinding {
    public final ConstraintLayout root;
    public final AdLoadingBinding adLoading;
    public final ConstraintLayout adsContainer;
    public final ConstraintLayout adsContainerTop;
    public final FrameLayout animButton;
    public final CheckBox checkboxClick;
    public final Button continueBtn;
    public final ProgressBar loadingBar;
    public final ConstraintLayout mainBg;
    /**
     * nativeLayout and nativeLayoutTop share a type, as do adsContainer and adsContainerTop, so
     * only argument position tells each pair apart.
     */
    public final NativeAdLayoutBinding nativeLayout;
    public final NativeAdLayoutBinding nativeLayoutTop;
    public final TextView privacyLinkActive;

    /**
     * Four parameters are ConstraintLayout and two are NativeAdLayoutBinding; passing two of the
     * same type in swapped order still compiles and binds the wrong view, so keep this order in
     * step with the caller.
     */
    public ActivitySplashBinding(ConstraintLayout root, AdLoadingBinding adLoading, ConstraintLayout adsContainer,
            ConstraintLayout adsContainerTop, FrameLayout animButton, CheckBox checkboxClick, Button continueBtn,
            ProgressBar loadingBar, ConstraintLayout mainBg, NativeAdLayoutBinding nativeLayout,
            NativeAdLayoutBinding nativeLayoutTop, TextView privacyLinkActive) {
        this.root = root;
        this.adLoading = adLoading;
        this.adsContainer = adsContainer;
        this.adsContainerTop = adsContainerTop;
        this.animButton = animButton;
        this.checkboxClick = checkboxClick;
        this.continueBtn = continueBtn;
        this.loadingBar = loadingBar;
        this.mainBg = mainBg;
        this.nativeLayout = nativeLayout;
        this.nativeLayoutTop = nativeLayoutTop;
        this.privacyLinkActive = privacyLinkActive;
    }
}
