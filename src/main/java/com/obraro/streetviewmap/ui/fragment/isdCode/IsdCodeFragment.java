/*
 * Lets the user look up a country's dialing code. A country list is read from a bundled JSON
 * asset, and its names feed an autocomplete field whose item, search and header clicks go to
 * listeners built with this fragment. A banner fills the footer. showAd hands this fragment to the
 * interstitial loader as its callback: onAdClosed sets the view model's adClosed flag, which
 * onViewCreated observes, and onAdNotReady pops back at once. onDestroyView hides the footer when
 * banners are switched off, destroys the static banner, removes the adClosed observers and clears
 * the binding.
 */
package com.obraro.streetviewmap.ui.fragment.isdCode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.s0_2;
import app.address.share.FragmentViewModelLambda;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;

import app.ads2.InterstitialCallback;

import app.ads.BannerAds;
import app.camlist.ViewModelExtrasProvider;
import androidx.viewbinding.ViewBindings;
import app.platform.NavControllerFinder;
import app.ui.binding.AdTextBinding;
import app.ui.binding.MultiLayoutBinding;
import app.ui.binding.SharedAdBinding;

import base.BaseFragment;

import billing.BillingManager;

import com.google.android.gms.ads.BaseAdView;
import com.obraro.streetviewmap.model.CountryCode;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.callbacks.FragmentCallback;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import androidx.fragment.app.FragmentViewModelLazyKt;

import listeners.CountryButtonClickListener;
import listeners.CountryItemClickListener;

import androidx.navigation.NavDestination;

import observers.ObserverWrapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Reflection;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;

import viewmodel.CamViewModel;

/**
 * Implements InterstitialCallback so showAd can pass itself to the interstitial loader. One
 * callback flags the ad as closed, and the other pops back directly.
 */
public final class IsdCodeFragment extends BaseFragment implements InterstitialCallback {
    public static final int defaultValue = 0;
    public MultiLayoutBinding binding;
    public Activity activity;
    /**
     * countries and countryNames are filled in the same loop, so index i of the name list shown by
     * the adapter matches index i of countries. Both are refilled on each view creation.
     */
    public final ArrayList<CountryCode> countries = new ArrayList<>();
    public final ArrayList<String> countryNames = new ArrayList<>();
    /**
     * The CamViewModel is built lazily on the first getValue, using provider lambdas created with
     * this fragment. Its adClosed data links the ad callbacks to the observer set in
     * onViewCreated.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class), new FragmentViewModelLambda(this, 18), new ViewModelExtrasProvider(this, 8), new FragmentViewModelLambda(this, 19));

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must be an Activity. It serves as the Context for assets, the adapter and
        // strings, and as the Activity for banner and interstitial calls.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_isd_code, null, false);
        // missingId tracks the view being looked up, so the exception at the end names the first
        // required view that is absent. The included layouts adLoading, banner_loading and
        // header_top are bound through their own binding helpers.
        int missingId = R.id.adLoading;
        View adLoading = ViewBindings.findChildViewById(view, R.id.adLoading);
        if (adLoading != null) {
            SharedAdBinding bindAdText = SharedAdBinding.bindAdText(adLoading);
            missingId = R.id.auto_complete_text_view_isd;
            AutoCompleteTextView autoCompleteTextViewIsd = (AutoCompleteTextView) ViewBindings.findChildViewById(view, R.id.auto_complete_text_view_isd);
            if (autoCompleteTextViewIsd != null) {
                missingId = R.id.bannerAd;
                FrameLayout bannerAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bannerAd);
                if (bannerAd != null) {
                    missingId = R.id.bannerAdLayout;
                    ConstraintLayout bannerAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bannerAdLayout);
                    if (bannerAdLayout != null) {
                        missingId = R.id.banner_loading;
                        View bannerLoading = ViewBindings.findChildViewById(view, R.id.banner_loading);
                        if (bannerLoading != null) {
                            AdTextBinding bind = AdTextBinding.bind(bannerLoading);
                            missingId = R.id.btn_search;
                            Button btnSearch = (Button) ViewBindings.findChildViewById(view, R.id.btn_search);
                            if (btnSearch != null) {
                                missingId = R.id.header_top;
                                View headerTop = ViewBindings.findChildViewById(view, R.id.header_top);
                                if (headerTop != null) {
                                    SharedAdBinding bindInAppButton = SharedAdBinding.bindInAppButton(headerTop);
                                    missingId = R.id.iv_isd_title;
                                    AppCompatImageView ivIsdTitle = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_isd_title);
                                    if (ivIsdTitle != null) {
                                        missingId = R.id.main_content;
                                        ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.main_content);
                                        if (mainContent != null) {
                                            missingId = R.id.result_content;
                                            ConstraintLayout resultContent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.result_content);
                                            if (resultContent != null) {
                                                missingId = R.id.tv_country_code_label;
                                                AppCompatTextView tvCountryCodeLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country_code_label);
                                                if (tvCountryCodeLabel != null) {
                                                    missingId = R.id.tv_country_dial_code;
                                                    AppCompatTextView tvCountryDialCode = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country_dial_code);
                                                    if (tvCountryDialCode != null) {
                                                        missingId = R.id.tv_country_label;
                                                        AppCompatTextView tvCountryLabel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country_label);
                                                        if (tvCountryLabel != null) {
                                                            missingId = R.id.tv_country_name;
                                                            AppCompatTextView tvCountryName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_country_name);
                                                            if (tvCountryName != null) {
                                                                // All children were found. The binding keeps them
                                                                // under generic field names that later code casts
                                                                // back: the autocomplete field is read as
                                                                // contentView, the search button as iconView, the
                                                                // banner frame as footerView and the header binding
                                                                // as actionView.
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                binding = new MultiLayoutBinding(rootView, bindAdText, autoCompleteTextViewIsd, bannerAd, bannerAdLayout, bind, btnSearch, bindInAppButton, ivIsdTitle, mainContent, resultContent, tvCountryDialCode, tvCountryLabel, tvCountryName);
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
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. A layout without btn_search, for example, reports
        // that ID's resource name.
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    public void onDestroyView() {
        Object obj;
        // Reads the dash banner switch; when it is off, the footer is hidden as the view goes
        // away.
        boolean bannerEnabled = BillingManager.getSettings().getDashBannerControl();
        MultiLayoutBinding multiLayoutBinding = binding;
        if (multiLayoutBinding != null) {
            obj = (FrameLayout) multiLayoutBinding.footerView;
        } else {
            obj = null;
        }
        // Throws if the binding is already null, so this step must come before the binding is
        // cleared below.
        Intrinsics.checkNotNull(obj);
        if (!bannerEnabled) {
            ((View) obj).setVisibility(View.GONE);
        }
        // The banner sits in a static slot on BannerAds rather than in this fragment. It is
        // therefore detached from its current parent before being destroyed.
        View bannerView = BannerAds.bannerSlot;
        if (bannerView != null) {
            ViewParent parent = bannerView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(BannerAds.bannerSlot);
            }
        }
        BaseAdView baseAdView = BannerAds.bannerSlot;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        // The slot is nulled so it no longer refers to the destroyed view. The adClosed observers
        // added with the view lifecycle owner are then removed while that owner is still
        // available.
        BannerAds.bannerSlot = null;
        ((CamViewModel) this.viewModel.getValue()).adClosed.removeObservers(getViewLifecycleOwner());
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Starts empty and receives the asset text only if reading succeeds. The parse below uses
        // whatever it holds.
        String readErrorOpen = "";
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // When the app is purchased, the third view of the header binding, a button, is hidden.
        if (BillingManager.getSettings().getAppPurchased()) {
            MultiLayoutBinding multiLayoutBinding = binding;
            if (multiLayoutBinding != null) {
                SharedAdBinding actionView = (SharedAdBinding) multiLayoutBinding.actionView;
                if (actionView != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) actionView.thirdView;
                    if (appCompatButton != null) {
                        appCompatButton.setVisibility(View.GONE);
                    }
                }
            }
        }
        MultiLayoutBinding multiLayoutBinding2 = binding;
        if (multiLayoutBinding2 != null) {
            BannerAds bannerAds = new BannerAds();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            FrameLayout bannerAd = (FrameLayout) multiLayoutBinding2.footerView;
            Intrinsics.checkNotNullExpressionValue(bannerAd, "bannerAd");
            String bannerId = String.valueOf(BillingManager.getSettings().getDashBanner());
            ConstraintLayout bannerLoading = ((AdTextBinding) multiLayoutBinding2.headerView).getRootLayout();
            Intrinsics.checkNotNullExpressionValue(bannerLoading, "getRoot(...)");
            // The banner gets the dash banner setting as a string, the loading layout's root, the
            // same dash control switch that onDestroyView reads, and the tag Isd.
            bannerAds.showBanner(activity, bannerAd, bannerId, bannerLoading, BillingManager.getSettings().getDashBannerControl(), "Isd", false);
        }
        MultiLayoutBinding multiLayoutBinding3 = binding;
        if (multiLayoutBinding3 != null) {
            try {
                Context context = activity;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Reads the whole country_code.json asset as UTF-8, and try-with-resources closes
                // the reader even when reading fails. Any failure is only logged, which leaves the
                // text empty.
                InputStream stream = context.getAssets().open("country_code.json");
                Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                String text;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192)) {
                    text = TextStreamsKt.readText(reader);
                }
                readErrorOpen = text;
                Log.d("openAllCountries", readErrorOpen);
            } catch (Exception exception) {
                Log.d("openAllCountries", exception.toString());
            }
            ArrayList<CountryCode> countryCodeList = new ArrayList<>(0);
            this.countryNames.clear();
            try {
                // Each array element needs the string fields name, dial_code and code. The element
                // {"name":"France","dial_code":"+33","code":"FR"} adds one CountryCode and the
                // name France. A missing field or malformed text raises JSONException, which
                // sneakyThrow rethrows out of onViewCreated.
                JSONArray jsonData = new JSONArray(readErrorOpen);
                int size = jsonData.length();
                int index = 0;
                while (index < size) {
                    JSONObject obj = jsonData.getJSONObject(index);
                    Intrinsics.checkNotNullExpressionValue(obj, "getJSONObject(...)");
                    CountryCode countryCode = new CountryCode();
                    countryCode.setCountryName(obj.getString("name"));
                    countryCode.setDialCode(obj.getString("dial_code"));
                    countryCode.setCode(obj.getString("code"));
                    countryCodeList.add(countryCode);
                    this.countryNames.add(String.valueOf(countryCode.getCountryName()));
                    index++;
                }
            } catch (JSONException e) {
                throw sneakyThrow(e);
            }
            // countries is replaced only after the whole array has parsed, so it never holds a
            // partial list.
            this.countries.clear();
            this.countries.addAll(countryCodeList);
            Activity context2 = activity;
            if (context2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The adapter is backed by countryNames itself, and suggestions appear after one typed
            // character.
            ArrayAdapter arrayAdapter = new ArrayAdapter(context2, android.R.layout.simple_dropdown_item_1line, this.countryNames);
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) multiLayoutBinding3.contentView;
            autoCompleteTextView.setAdapter(arrayAdapter);
            autoCompleteTextView.setThreshold(1);
            // Each listener is built with this fragment and an int: 0 for the item listener, and
            // 0, 1 and 2 for the search button, the header button and the header image.
            CountryItemClickListener itemClickListener = new CountryItemClickListener(this, 0);
            autoCompleteTextView.setOnItemClickListener(itemClickListener);
            ((Button) multiLayoutBinding3.iconView).setOnClickListener(new CountryButtonClickListener(this, 0));
            SharedAdBinding actionView = (SharedAdBinding) multiLayoutBinding3.actionView;
            ((AppCompatButton) actionView.thirdView).setOnClickListener(new CountryButtonClickListener(this, 1));
            ((AppCompatImageView) actionView.secondView).setOnClickListener(new CountryButtonClickListener(this, 2));
            // The header's first view is a text view that receives the isd_codes string from the
            // activity's resources.
            TextView textView = (AppCompatTextView) actionView.firstView;
            Context context3 = activity;
            if (context3 != null) {
                textView.setText(context3.getString(R.string.isd_codes));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        // The back handler is bound to the view lifecycle, so it is removed with the view and not
        // duplicated when the view is recreated.
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        dispatcher.addCallback(viewLifecycleOwner, new s0_2(this, 8));
        // adClosed is observed with the view lifecycle owner, which matches the removeObservers
        // call in onDestroyView. The observer wraps a FragmentCallback built with this fragment.
        CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
        LifecycleOwner observerOwner = getViewLifecycleOwner();
        FragmentCallback onAdClosedChanged = new FragmentCallback(this, 12);
        ObserverWrapper observer = new ObserverWrapper(9, onAdClosedChanged);
        camViewModel.adClosed.observe(observerOwner, observer);
    }

    /**
     * Pops the back stack only when the fragment is added and visible and the current destination
     * is isdCodeFragment, so a repeated back action after leaving does not pop another screen.
     * Exceptions are printed and ignored.
     */
    public final void navigateBack() {
        boolean onThisScreen;
        if (isAdded() && isVisible()) {
            try {
                NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.isdCodeFragment) {
                    onThisScreen = true;
                } else {
                    onThisScreen = false;
                }
                if (onThisScreen) {
                    View view = getView();
                    if (view != null) {
                        NavControllerFinder.findNavController(view).popBackStack();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the view model's adClosed flag to true, which reaches the observer registered in
     * onViewCreated. The tag argument is ignored.
     */
    @Override
    public void onAdClosed(String str) {
        ((CamViewModel) this.viewModel.getValue()).setAdClosed(true);
    }

    /**
     * When no interstitial is ready, the fragment navigates back at once. The value must be
     * non-null.
     */
    @Override
    public void onAdNotReady(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        navigateBack();
    }

    /**
     * Shows the dash interstitial, passing its id, its load switch, this fragment as callback, the
     * tag other and the adLoading binding's root as the loading view. A null binding fails
     * checkNotNull, and that exception or any other falls back to navigating back.
     */
    public final void showAd() {
        try {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String interstitialId = String.valueOf(BillingManager.getSettings().getDashInt());
            boolean interstitialEnabled = BillingManager.getSettings().getDashIntLoad();
            MultiLayoutBinding multiLayoutBinding = binding;
            ConstraintLayout root = null;
            if (multiLayoutBinding != null) {
                SharedAdBinding loadingView = (SharedAdBinding) multiLayoutBinding.menuView;
                if (loadingView != null) {
                    root = loadingView.getConstraintRoot();
                }
            }
            Intrinsics.checkNotNull(root);
            BillingManager.showInterstitial(activity, interstitialId, interstitialEnabled, this, "other", root);
        } catch (Exception e) {
            navigateBack();
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass where T is taken to be unchecked. The
        // RuntimeException return type lets callers write throw so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
