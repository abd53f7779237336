/*
 * Runs the splash screen: onCreate binds the layout by hand, starts the SDKs and remote config,
 * then posts a delayed navigation runnable on a main-looper handler. The delay is 12 s, with
 * native ads loaded, when the "setIsPrivacy" flag is set, and 2.6 s otherwise. showSplashAd hands
 * this activity to AdHelper as the OnAdClosed callback, or calls onAdClosed at once when ads are
 * removed. onAdClosed either opens the premium screen with request 101, whose result comes back
 * through onActivityResult, or goes straight to openNextScreen. onDestroy cancels whatever
 * navigation post navigateHandler still holds.
 */
package com.obraro.streetviewmap.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import adbinding.AdLoadingBinding;

import ads.AdHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnAdClosed;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import databinding.ActivitySplashBinding;
import databinding.NativeAdLayoutBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

import prefs.PrefHelper;

import remote.RemoteConfigHelper;

import startup.SdkInitializer;

import state.AppState;

import tasks.DelayedTask;

import ui.ActionClickListener;
import ui.AdBaseActivity;
import ui.NativeAdLoader;
import ui.PrivacyLinkClickListener;
import ui.RemoteFetchListener;
import ui.SplashRunnable;
import ui.TermsCheckedListener;

import viewbinding.ViewBindingHelper;

public final class ActivitySplash extends AdBaseActivity implements OnAdClosed {
    /**
     * Set only in onCreate once every required view is found, so the other methods that read it
     * depend on onCreate having succeeded.
     */
    public ActivitySplashBinding binding;
    /**
     * Name of the preferences file whose editor goes to the terms checkbox listener.
     */
    public final String prefName = "IsTermsAllow";
    public final String privacyPrefName = "IsPrivacyAllow";
    /**
     * 12_000 ms is 12 seconds, used only on the "setIsPrivacy" path; the other path waits 2600 ms.
     */
    public final long privacyDelayMillis = 12_000L;
    /**
     * Main-looper handler holding the pending navigation post; onDestroy sets it to null.
     */
    public Handler navigateHandler;
    /**
     * Kept on the activity so onDestroy can remove exactly this post.
     */
    public Runnable navigateRunnable;
    
    // Shared ad helper, created on first use.
    public static final Lazy adHelperLazy;

    /**
     * The raw Lazy needs a cast; the first call builds the AdHelper through AdHelperFactory, and
     * later calls return that same instance.
     */
    private final AdHelper getAdHelper() {
        return (AdHelper) adHelperLazy.getValue();
    }

    

    /**
     * The how-to-use flag is checked first, so if both flags are true the user sees
     * ActivityHowToUse; finish() then drops the splash from the back stack.
     */
    public final void openNextScreen() {
        
        SharedPreferences sharedPreferences = getPrefHelper().sharedPreferences;
        Intent intent;
        if (sharedPreferences.getBoolean("howToUseControl", false)) {
            intent = new Intent(this, ActivityHowToUse.class);
        } else {
            
            SharedPreferences sharedPreferences2 = getPrefHelper().sharedPreferences;
            if (sharedPreferences2.getBoolean("localizationControl", false)) {
                intent = new Intent(this, ActivityLocalization.class);
                intent.putExtra("callFrom", "ActivityHowToUse");
            } else {
                intent = new Intent(this, ActivityDashboard.class);
            }
        }
        startActivity(intent);
        finish();
    }

    
    public final void showSplashAd() {
        // With ads removed, it skips the interstitial and takes the same continuation an ad close
        // would.
        if (MyApp.adsRemoved) {
            onAdClosed();
            return;
        }

        AdHelper getAdHelper = getAdHelper();
        ActivitySplashBinding activitySplashBinding = binding;
        ConstraintLayout constraintLayout = (ConstraintLayout) activitySplashBinding.adLoading.root;
        // Passes this activity twice, as the context and as the OnAdClosed callback, with the
        // adLoading root as the container and the "load_spl_I" preference as a flag.
        getAdHelper.showInterstitialAd(this, this, constraintLayout, getPrefHelper().sharedPreferences.getBoolean("load_spl_I", false), true);
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; setContentView attaches it once the binding is
        // complete.
        View rootView = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required child view is looked up in turn; a missing one ends in the exception below.
        int id = R.id.adLoading;
        // Any break leaves the block and reaches the throw at the end; the success path returns
        // from inside the block.
        missingId:
        {
            View adLoadingView = ViewBindingHelper.findChildViewById(rootView, id);
            if (adLoadingView == null) {
                break missingId;
            }
            AdLoadingBinding adLoading = AdLoadingBinding.bind(adLoadingView);
            id = R.id.adsContainer;
            ConstraintLayout adsContainer = (ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }
            id = R.id.adsContainerTop;
            ConstraintLayout adsContainerTop = (ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id);
            if (adsContainerTop == null) {
                break missingId;
            }
            id = R.id.adsLayout;
            // adsLayout, adsLayoutTop, animationView and splash_animation are only checked for
            // presence and are not stored in the binding.
            if ((ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.adsLayoutTop;
            if ((ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.anim_button;
            FrameLayout animButton = (FrameLayout) ViewBindingHelper.findChildViewById(rootView, id);
            if (animButton == null) {
                break missingId;
            }
            id = R.id.animationView;
            if ((LottieAnimationView) ViewBindingHelper.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.checkbox_click;
            CheckBox checkboxClick = (CheckBox) ViewBindingHelper.findChildViewById(rootView, id);
            if (checkboxClick == null) {
                break missingId;
            }
            id = R.id.continue_btn;
            Button continueBtn = (Button) ViewBindingHelper.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.loadingBar;
            ProgressBar loadingBar = (ProgressBar) ViewBindingHelper.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.main_bg;
            ConstraintLayout mainBg = (ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id);
            if (mainBg == null) {
                break missingId;
            }
            id = R.id.nativeLayout;
            View nativeLayoutView = ViewBindingHelper.findChildViewById(rootView, id);
            if (nativeLayoutView == null) {
                break missingId;
            }
            NativeAdLayoutBinding nativeLayout = NativeAdLayoutBinding.bind(nativeLayoutView);
            id = R.id.nativeLayoutTop;
            View nativeLayoutTopView = ViewBindingHelper.findChildViewById(rootView, id);
            if (nativeLayoutTopView == null) {
                break missingId;
            }
            NativeAdLayoutBinding nativeLayoutTop = NativeAdLayoutBinding.bind(nativeLayoutTopView);
            id = R.id.privacy_link_active;
            TextView privacyLinkActive = (TextView) ViewBindingHelper.findChildViewById(rootView, id);
            if (privacyLinkActive == null) {
                break missingId;
            }
            id = R.id.splash_animation;
            if ((ConstraintLayout) ViewBindingHelper.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new ActivitySplashBinding(root, adLoading, adsContainer, adsContainerTop, animButton,
                    checkboxClick, continueBtn, loadingBar, mainBg, nativeLayout, nativeLayoutTop, privacyLinkActive);
            setContentView(root);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Failures here are printed and do not stop the splash.
            try {
                SdkInitializer.initialize(this);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            try {
                PrefHelper prefHelper = MyApp.prefHelper;
                // Creates the PrefHelper singleton on first need and copies it into
                // MyApp.prefHelper.
                if (PrefHelper.instance == null) {
                    PrefHelper.instance = new PrefHelper(this);
                }
                PrefHelper prefHelper2 = PrefHelper.instance;
                MyApp.prefHelper = prefHelper2;

                // If this throws, the message is logged under the tag "remote" and onCreate
                // carries on.
                RemoteConfigHelper.fetch(
                        this,
                        new RemoteFetchListener()
                );
            } catch (Exception e) {
                Log.d("remote", "onCreate: " + e.getMessage());
            }

            SharedPreferences mPref = getSharedPreferences(prefName, MODE_PRIVATE);

            getSharedPreferences(privacyPrefName, MODE_PRIVATE);

            

            final SharedPreferences.Editor preferencesEditor = mPref.edit();

            // A new BooleanRef holds false, so the check below takes the disabled-background
            // branch; the same ref object is later shared with the checkbox listener.
            Ref.BooleanRef termsState = new Ref.BooleanRef();

            ActivitySplashBinding activitySplashBinding = binding;
            activitySplashBinding.continueBtn.setEnabled(false);
            if (termsState.element) {
                ActivitySplashBinding activitySplashBinding2 = binding;
                activitySplashBinding2.checkboxClick.setChecked(true);
            } else {
                ActivitySplashBinding activitySplashBinding3 = binding;
                activitySplashBinding3.continueBtn.setBackgroundResource(R.drawable.continue_disable_btn);
            }

            // Caches the saved config in AppState before any navigation is scheduled.
            AppState.savedConfig = getPrefHelper().getSavedConfig();

            // Privacy path: load native ads into both the bottom and top slots, swap the main
            // background for the loading bar, and wait 12 s.
            if (getPrefHelper().sharedPreferences.getBoolean("setIsPrivacy", false)) {
                Log.d("getIsPrivacy", "onCreate: ");
                NativeAdLoader privacyPolicyHandler = new NativeAdLoader();

                ActivitySplashBinding loadPrivacyPolicy = binding;
                ActivitySplash context = this;
                FrameLayout requireNativeFrame = loadPrivacyPolicy.nativeLayout.frameLayout;
                RelativeLayout relativeLayout = loadPrivacyPolicy.nativeLayout.rootLayout;
                FrameLayout topNativeFrame = loadPrivacyPolicy.nativeLayoutTop.frameLayout;
                RelativeLayout relativeLayout2 = loadPrivacyPolicy.nativeLayoutTop.rootLayout;
                ConstraintLayout constraintLayout = loadPrivacyPolicy.adsContainer;
                ConstraintLayout constraintLayout2 = loadPrivacyPolicy.adsContainerTop;
                privacyPolicyHandler.loadNativeAds(
                        context,
                        requireNativeFrame,
                        relativeLayout,
                        topNativeFrame,
                        relativeLayout2,
                        constraintLayout,
                        constraintLayout2);

                ActivitySplashBinding activitySplashBinding4 = binding;
                activitySplashBinding4.mainBg.setVisibility(View.GONE);

                ActivitySplashBinding activitySplashBinding5 = binding;
                activitySplashBinding5.loadingBar.setVisibility(View.VISIBLE);

                navigateHandler = new Handler(Looper.getMainLooper());
                // Reuses an existing runnable instead of replacing it.
                if (navigateRunnable == null) {
                    navigateRunnable = new SplashRunnable(0, this);
                }
                navigateHandler.postDelayed(navigateRunnable, this.privacyDelayMillis);
            } else {
                Log.d("getIsPrivacy", "else: ");
                // Uses the main looper. 2600 ms is 2.6 seconds.
                // This post is held in navigateHandler, so onDestroy removes it.
                navigateHandler = new Handler(Looper.getMainLooper());
                // Navigation runnable for the 2.6 s path; the 1 is passed to DelayedTask as given.
                navigateRunnable = new DelayedTask(1, this);
                navigateHandler.postDelayed(navigateRunnable, 2600);
            }

            activitySplashBinding = binding;
            // The listener receives the shared terms flag, the terms preferences editor and this
            // activity.
            activitySplashBinding.checkboxClick.setOnCheckedChangeListener(
                    new TermsCheckedListener(
                            termsState,
                            preferencesEditor,
                            this));

            ActivitySplashBinding loadPrivacyPolicy = binding;
            loadPrivacyPolicy.privacyLinkActive.setOnClickListener(
                    new PrivacyLinkClickListener(this));

            activitySplashBinding = binding;
            // Continue is wired here even though it was disabled above.
            activitySplashBinding.continueBtn.setOnClickListener(
                    new ActionClickListener(
                            this,
                            1));
            // Enabled from the start with an empty body, then passed to B.a together with this
            // activity.
            OnBackPressedCallback mBackCallBack = new OnBackPressedCallback(true) {
                @Override
                public final void handleOnBackPressed() {
                    // Back presses are ignored on the splash screen.
                }
            };
            B.a(
                    this,
                    mBackCallBack);

            // The event is logged with an empty Bundle, and a failure while logging is only
            // printed.
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            Bundle params3 = new Bundle();
            try {
                mFirebaseAnalytics.logEvent("SplashLE_Cam", params3);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return;
        }
        // getResourceName gives the full name, for example "package:id/adLoading", so the message
        // says which view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityResult(
            final int requestCode,
            int resultCode,
            final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches the request made in onAdClosed; resultCode is not checked, so any outcome of
        // the premium screen moves on.
        if (requestCode == 101) {
            openNextScreen();
        }
    }

    @Override
    public final void onDestroy(
    ) {
        super.onDestroy();
        // Removing the runnable keeps the delayed post from running after destroy. Nulling the
        // handler makes a repeat call skip this block.
        if (navigateHandler != null) {
            navigateHandler.removeCallbacks(navigateRunnable);
        }
        navigateHandler = null;
    }

    @Override
    public final void onAdClosed(
    ) {
        // The "splashPr" flag decides whether the premium screen comes before openNextScreen.
        if (getPrefHelper().sharedPreferences.getBoolean("splashPr", false)) {
            ActivitySplash context = this;
            Intent intent = new Intent(
                    context, PremiumActivity.class);
            startActivityForResult(intent, 101);
        } else {
            openNextScreen();
        }
    }

    static {
        // Kotlin's lazy with a single function uses synchronized initialization, so concurrent
        // first calls still produce one AdHelper.
        AdHelperFactory factory = AdHelperFactory.INSTANCE;
        adHelperLazy = LazyKt.lazy(factory);
    }
}
