/*
 * Shows a how-to-use screen. It applies the saved app language to the activity's resources, then
 * inflates and binds the layout by hand, fills the native ad slot from stored settings and wires
 * the next button. onAttach must run first because every later step reads the activity field.
 * onCreateView must succeed before onViewCreated, since the ad and button setup run only when the
 * binding it creates is set. navigate forwards a direction only while this fragment is added,
 * visible and the current navigation destination.
 */
package com.obraro.streetviewmap.ui.fragment.htu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.ads.NativeAdHelper;
import app.platform.AppHelpers;
import app.platform.NavControllerFinder;
import app.ui.binding.HowToUseBinding;
import app.ui.binding.SharedAdBinding;

import backpress.ResultObserver;

import base.BaseFragment;

import billing.BillingManager;

import com.applovin.impl.a.a.c_2;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;

import locale.LocaleHelper;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import billing.SettingsStore;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps the view binding between onCreateView and onDestroyView, and keeps the host activity
 * captured at attach time.
 */
public final class HowToUseFragment extends BaseFragment {
    public static final int defaultValue = 0;
    /**
     * Null before onCreateView and after onDestroyView, so onViewCreated checks it before touching
     * views.
     */
    public HowToUseBinding binding;
    public Activity activity;

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The context is cast directly, so the host must be an Activity. Later code uses this
        // field both as the Context for resources and as the Activity for ad loading.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Locale locale;
        Context context = activity;
        // Reading the activity before onAttach throws an uninitialized-property error instead of
        // going on with null.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        SettingsStore settings = LocaleHelper.getSettings(context);
        String localization;
        // The stored localization code becomes the language of a new Locale, so a stored "fr"
        // builds a French Locale. With no settings or no stored code, the configuration locale is
        // set to null.
        if (settings != null && (localization = settings.getLocalization()) != null) {
            locale = new Locale(localization);
        } else {
            locale = null;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        // The changed locale is pushed into the shared Resources before inflation, so strings in
        // the layout inflated next resolve in that language.
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        View view = getLayoutInflater().inflate(R.layout.fragment_how_to_use, null, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception
        // below names that exact view.
        int missingId = R.id.adsContainer;
        ConstraintLayout adsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsContainer);
        if (adsContainer != null) {
            missingId = R.id.adsLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
            if (adsLayout != null) {
                missingId = R.id.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (contentLayout != null) {
                    missingId = R.id.nativeLayout;
                    View nativeLayout = ViewBindings.findChildViewById(view, R.id.nativeLayout);
                    if (nativeLayout != null) {
                        SharedAdBinding bindAdvertise = SharedAdBinding.bindAdvertise(nativeLayout);
                        missingId = R.id.useButtonNext;
                        AppCompatTextView useButtonNext = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.useButtonNext);
                        if (useButtonNext != null) {
                            missingId = R.id.useImage;
                            AppCompatImageView useImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.useImage);
                            if (useImage != null) {
                                missingId = R.id.useStep;
                                AppCompatTextView useStep = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.useStep);
                                if (useStep != null) {
                                    missingId = R.id.useStep1;
                                    AppCompatTextView useStep1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.useStep1);
                                    if (useStep1 != null) {
                                        missingId = R.id.useTitle;
                                        AppCompatTextView useTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.useTitle);
                                        if (useTitle != null) {
                                            // Every required child was found. The root is cast to
                                            // ConstraintLayout, and the binding is stored for
                                            // onViewCreated and cleared in onDestroyView.
                                            ConstraintLayout rootView = (ConstraintLayout) view;
                                            binding = new HowToUseBinding(rootView, adsContainer, adsLayout, contentLayout, bindAdvertise, useButtonNext, useImage, useStep, useStep1, useTitle);
                                            return rootView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null. A layout lacking useImage, for example,
        // reports that resource name in the NullPointerException.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public void onDestroyView() {
        // Cleared before the super call so no view reference outlives the view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HowToUseBinding howToUseBinding = binding;
        if (howToUseBinding != null) {
            // Three keys in the billing settings' preferences drive the ad. htuNative gives the
            // string id passed to the loader (empty if unset), htuNativeCta gives an int (9 if
            // unset) and htuNativeLoad gives a load switch (true if unset).
            NativeAdHelper nativeAdHelper = new NativeAdHelper();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SharedAdBinding nativeLayout = (SharedAdBinding) howToUseBinding.nativeLayout;
            FrameLayout applovinNativeContainer = (FrameLayout) nativeLayout.secondView;
            Intrinsics.checkNotNullExpressionValue(applovinNativeContainer, "applovinNativeContainer");
            SharedPreferences nativePreferences = BillingManager.getSettings().prefs;
            // The preferences object must already exist; checkNotNull throws if the settings hold
            // none.
            Intrinsics.checkNotNull(nativePreferences);
            String string = nativePreferences.getString("htuNative", "");
            Intrinsics.checkNotNull(string);
            RelativeLayout advertiseText = (RelativeLayout) nativeLayout.firstView;
            Intrinsics.checkNotNullExpressionValue(advertiseText, "advertiseText");
            SharedPreferences ctaPreferences = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(ctaPreferences);
            int cta = ctaPreferences.getInt("htuNativeCta", 9);
            SharedPreferences loadPreferences = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(loadPreferences);
            boolean loadNative = loadPreferences.getBoolean("htuNativeLoad", true);
            ConstraintLayout adsContainer = (ConstraintLayout) howToUseBinding.adsContainer;
            Intrinsics.checkNotNullExpressionValue(adsContainer, "adsContainer");
            // The loader receives the FrameLayout from the shared ad binding's second view, the
            // RelativeLayout from its first view, the stored values, adsContainer and a final
            // false flag.
            nativeAdHelper.loadNativeAd(activity, applovinNativeContainer, string, advertiseText, cta, loadNative, adsContainer, false);
        }
        // The button setup reads the binding again, so it is skipped the same way when
        // onCreateView never set it.
        HowToUseBinding howToUseBinding2 = binding;
        if (howToUseBinding2 != null) {
            View useButtonNext = (AppCompatTextView) howToUseBinding2.useButtonNext;
            if (useButtonNext != null) {
                useButtonNext.setOnClickListener(new c_2(this, 8));
            }
        }
        Activity context = activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Records an event named HowToUse each time the view is created.
        LocaleHelper.logEvent(context, "HowToUse");
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The back callback is tied to the view lifecycle, so it is removed when the view is
        // destroyed and is not stacked again when the view is recreated.
        dispatcher.addCallback(viewLifecycleOwner, new ResultObserver(0));
    }

    /**
     * The direction is forwarded only when the fragment is added and visible and the
     * NavController's current destination is howToUseFragment. A second tap after the screen has
     * changed therefore does nothing.
     */
    public final void navigate(NavDirections navDirections) {
        boolean onThisScreen;
        if (isAdded() && isVisible()) {
            try {
                // Finding the controller or navigating can throw. Any exception is printed and
                // dropped, so a failed navigation leaves the user on this screen.
                NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.howToUseFragment) {
                    onThisScreen = true;
                } else {
                    onThisScreen = false;
                }
                if (onThisScreen) {
                    View view = getView();
                    if (view != null) {
                        AppHelpers.findNavController(view).navigate(navDirections);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
