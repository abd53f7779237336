package com.obraro.streetviewmap.ui.fragment.sevenWonders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.a1_2;
import androidx.recyclerview.widget.RecyclerView;

import backpress.BackDispatcher;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.OnFamousPlaceClick;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.model.FamousPlaces;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Locale;

import locale.LocaleHelper;

import ktx.FragmentViewModelLazies;

import reflect.KotlinClasses;

import navgraph.Destination;
import navgraph.Directions;

import wonders.FragmentClickListener;
import wonders.LiveCamAction;
import wonders.StreetViewAction;

import livedata.ObserverWrapper;

import manager.BillingManager;

import org.json.JSONArray;
import org.json.JSONObject;

import adapter.FamousPlacesAdapter;

import app.platform.NavControllerFinder;
import app.platform.AppHelpers;

import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.WebViewDialogBinding;
import app.ui.binding.AdTextBinding;

import app.callbacks.FragmentCallback;

import app.camlist.ViewModelExtrasProvider;

import app.ads2.InterstitialCallback;

import streams.Closeables;

import base.BaseFragment;

import util.Helpers;

import text.AppCharsets;

import app.ads.BannerAds;

import billing.SettingsStore;

import viewmodel.CamViewModel;

public final class SevenWondersFragment extends BaseFragment implements OnFamousPlaceClick, InterstitialCallback {
    public static final int DEFAULT_MODE = 0;
    public ConstraintRecyclerBinding binding;
    public Activity activity;
    public ArrayList<FamousPlaces> famousPlaceList;
    public final String logTag = "WonderActivity";
    public final a1_2 viewModel$delegate;
    /**
     * An empty string means nothing is pending. handlePendingAction recognises only "backPress"
     * and "liveCam". The value must be set before showAd, because the ad callbacks read it
     * afterwards.
     */
    public String pendingAction = "";

    public SevenWondersFragment() {
        // The view model is created on first use through getViewModel, not in this constructor.
        viewModel$delegate = FragmentViewModelLazies.createViewModelLazy(this, KotlinClasses.getKotlinClass(CamViewModel.class), new x1_2(this, 27), new ViewModelExtrasProvider(this, 12), new x1_2(this, 28));
    }

    private final CamViewModel getViewModel() {
        return (CamViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void onAdFailed(String value) {
        Helpers.checkParam(value, "value");
        handlePendingAction();
    }

    /**
     * This only sets a flag in the view model and does not run the pending action itself. The
     * adClosed observer registered in onViewCreated is what reacts to the flag.
     */
    @Override
    public void onAdClosed(String placement) {
        getViewModel().setAdClosed(true);
    }

    // Runs the action that was waiting for the interstitial ad
    public final void handlePendingAction() {
        String action = pendingAction;

        // This branch never resets pendingAction. Only the else branch below clears it.
        if (Helpers.isSame(action, "backPress")) {
            if (!isAdded() || !isVisible()) {
                return;
            }

            try {
                Destination destination = NavControllerFinder.findNavController(this).currentDestination();
                // The fragment navigates only while it is still the current destination. A late ad
                // callback after the user has moved on therefore does not pop or navigate a second
                // time.
                boolean isWonderFragment = destination != null && destination.id == R.id.sevenWondersFragment;
                if (isWonderFragment) {
                    View view1 = getView();
                    if (view1 != null) {
                        AppHelpers.findNavController(view1).goBack();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (Helpers.isSame(action, "liveCam")) {
                // The live cam screen is opened with a null camera URL.
                CamDisplayData gomCamLive = new CamDisplayData();
                gomCamLive.setCamUrl(null);
                Directions action2 = new LiveCamAction(gomCamLive, null);
                navigateTo(action2);
            }
            // Cleared so that a later ad callback cannot repeat the same navigation.
            pendingAction = "";
        }
    }

    public final void navigateTo(Directions directions) {
        // Navigation is skipped when the fragment is detached or hidden. Any navigation exception
        // below is only logged.
        if (!isAdded() || !isVisible()) {
            return;
        }

        try {
            Destination destination = NavControllerFinder.findNavController(this).currentDestination();
            boolean isWonderFragment = destination != null && destination.id == R.id.sevenWondersFragment;
            if (isWonderFragment) {
                View view1 = getView();
                if (view1 != null) {
                    AppHelpers.findNavController(view1).goTo(directions);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showAd() {
        try {
            Activity activity = this.activity;
            ConstraintLayout adLoadingLayout = null;

            if (activity == null) {
                Helpers.throwUninitialized("activity");
                throw null;
            }
            SettingsStore appContainer = MyApp.appContainer;
            String adPlacementInt = String.valueOf(BillingManager.getSettings().getInterstitialAdId());
            boolean enableAd = BillingManager.getSettings().isInterstitialEnabled();
            String tag = "other";
            ConstraintRecyclerBinding currentBinding = binding;

            if (currentBinding != null) {
                SharedAdBinding adLoadingBinding = currentBinding.innerBinding;
                if (adLoadingBinding != null) {
                    adLoadingLayout = adLoadingBinding.getConstraintRoot();
                }
            }

            // Any exception here, including a missing loading layout, falls into the catch block.
            // That block runs the pending action directly, so the user still navigates without
            // seeing an ad.
            Helpers.requireNonNull(adLoadingLayout);
            BillingManager.showInterstitial(activity, adPlacementInt, enableAd, this, tag, adLoadingLayout);
        } catch (Exception e) {
            handlePendingAction();
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        Helpers.checkParam(context, "context");

        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Helpers.checkParam(inflater, "inflater");
        Context context = activity;
        if (context == null) {
            Helpers.throwUninitialized("activity");
            throw null;
        }
        // Apply the saved app language before inflating the layout
        SettingsStore settings = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        if (settings != null && (language = settings.getLanguage()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        View root = getLayoutInflater().inflate(R.layout.fragment_seven_wonders, null, false);
        int i = R.id.adLoading;

        View adLoading;
        if (((adLoading = Helpers.findChildViewById(i, root)) != null)) {
            SharedAdBinding adLoadingBinding = SharedAdBinding.bind(adLoading);
            i = R.id.bannerAd;
            FrameLayout bannerAd;
            if ((bannerAd = (FrameLayout) Helpers.findChildViewById(i, root)) != null) {
                i = R.id.bannerAdLayout;
                if ((ConstraintLayout) Helpers.findChildViewById(i, root) != null) {
                    i = R.id.banner_loading;
                    View bannerLoading;
                    if ((bannerLoading = Helpers.findChildViewById(i, root)) != null) {
                        AdTextBinding bannerLoadingBinding = AdTextBinding.bind(bannerLoading);
                        i = R.id.famousRecycler;
                        RecyclerView famousRecycler;
                        if ((famousRecycler = (RecyclerView) Helpers.findChildViewById(i, root)) != null) {
                            i = R.id.toolbarFamous;
                            View toolbarFamous;
                            if ((toolbarFamous = Helpers.findChildViewById(i, root)) != null) {
                                SharedAdBinding toolbarFamousBinding = SharedAdBinding.bindToolbar(toolbarFamous);
                                ConstraintLayout layout = (ConstraintLayout) root;
                                binding = new ConstraintRecyclerBinding(layout, adLoadingBinding, bannerAd, bannerLoadingBinding, famousRecycler, toolbarFamousBinding, 1);
                                return layout;

                            }
                        }
                    }
                }
            }
        }
        // i always holds the ID of the last view looked up, so the message names the first
        // required view that is missing. bannerAdLayout must exist but is not kept in the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        FrameLayout bannerAdLayout = null;

        SettingsStore appContainer = MyApp.appContainer;
        boolean bannerEnabled = BillingManager.getSettings().isBannerEnabled();
        if (binding != null) {
            bannerAdLayout = binding.frameView;
        }

        // This throws if the binding was already cleared.
        Helpers.requireNonNull(bannerAdLayout);
        if (!bannerEnabled) {
            bannerAdLayout.setVisibility(View.GONE);
        }

        // The banner slot is a static shared across screens. It is detached from its parent before
        // being destroyed and nulled, so it does not keep this fragment's view tree alive.
        if (BannerAds.bannerSlot != null) {
            ViewParent parent = BannerAds.bannerSlot.getParent();
            if (parent != null) {
                ViewGroup parentView = (ViewGroup) parent;
                parentView.removeView(BannerAds.bannerSlot);
            }
        }

        if (BannerAds.bannerSlot != null) {
            BannerAds.bannerSlot.destroy();
        }

        BannerAds.bannerSlot = null;
        // The binding is cleared last, after the banner container is no longer needed.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onFamousItemListener(FamousPlaces famousPlaces, String action) {
        Helpers.checkParam(famousPlaces, "famousPlaces");
        Helpers.checkParam(action, "action");

        Log.d(logTag, "onFamousItemListener: ");
        // Actions the switch does not match fall through without navigating.
        switch (action) {
            case "streetView":
                String lat = famousPlaces.getLat();
                String lng = famousPlaces.getLong();
                StreetViewAction streetViewAction = new StreetViewAction(lat, lng);
                navigateTo(streetViewAction);
                break;
            case "liveCam":
                pendingAction = "liveCam";
                showAd();
                break;
            case "wikipedia":
                if (activity == null) {
                    Helpers.throwUninitialized("activity");
                    throw null;
                }
                Dialog mDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                WebViewDialogBinding customDialogBinding = WebViewDialogBinding.inflate(this.getLayoutInflater());
                mDialog.setContentView(customDialogBinding.rootLayout);
                WebViewClient webViewClient = new WebViewClient();
                WebView webView = customDialogBinding.webView;
                // A plain WebViewClient keeps link clicks inside this WebView instead of handing
                // them to another app.
                webView.setWebViewClient(webViewClient);
                String placeName = famousPlaces.getName();
                // The place name is appended to the URL as stored, with no added encoding.
                String url = "https://en.m.wikipedia.org/wiki/" + placeName;
                webView.loadUrl(url);
                mDialog.show();
                break;
        }
        if (activity == null) {
            Helpers.throwUninitialized("activity");
            throw null;
        }
        // The event is logged for every action, including streetView, wikipedia and any action the
        // switch does not match.
        LocaleHelper.logEvent(activity, "WonderVideo");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Helpers.checkParam(view, "view");

            super.onViewCreated(view, savedInstanceState);
            if (binding != null) {

                BannerAds adsManager = new BannerAds();

                Activity bannerActivity = activity;
                if (bannerActivity == null) {
                    Helpers.throwUninitialized("activity");
                    throw null;
                }
                FrameLayout bannerAd = binding.frameView;
                Helpers.checkValue(bannerAd, "bannerAd");
                SettingsStore appContainer = MyApp.appContainer;
                String bannerAdId = String.valueOf(BillingManager.getSettings().getBannerAdId());
                ConstraintLayout bannerLoadingRoot = binding.sideBinding.rootView;
                Helpers.checkValue(bannerLoadingRoot, "getRoot(...)");
                adsManager.showBanner(bannerActivity, bannerAd, bannerAdId, bannerLoadingRoot, BillingManager.getSettings().isBannerEnabled(), "Wonders", false);
            }

            // Stored JSON is preferred; the bundled asset is the fallback
            String jsonString = "";
            try {
                SettingsStore appContainer = MyApp.appContainer;
                SettingsStore settings = BillingManager.getSettings();
                if (activity == null) {
                    Helpers.throwUninitialized("activity");
                    throw null;
                }
                String wonderJsonString = settings.loadWonderJson(activity);

                // An empty stored value means nothing is saved, so the bundled wonder.json asset
                // is read instead.
                if (Helpers.isSame(wonderJsonString, "")) {
                    if (activity == null) {
                        Helpers.throwUninitialized("activity");
                        throw null;
                    }
                    InputStream inputStream = activity.getAssets().open("wonder.json");
                    Helpers.checkValue(inputStream, "open(...)");
                    // The text is read with an 8192-character buffer.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, AppCharsets.charset), 8192);
                    String assetText;
                    // The reader is closed on both the success path and the failure path. On
                    // failure the original throwable is still rethrown.
                    try {
                        assetText = Helpers.readAllText(bufferedReader);
                    } catch (Throwable t) {
                        Closeables.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    Closeables.closeFinally(bufferedReader, null);
                    jsonString = assetText;
                } else {
                    jsonString = wonderJsonString;
                }

                Log.d("openViewData", jsonString);
            } catch (Exception e) {
                Log.d("openViewData", e.toString());
            }


            famousPlaceList = new ArrayList<>();

            JSONArray jArray = new JSONArray(jsonString);

            ArrayList<FamousPlaces> placesList = new ArrayList<>(0);
            for (int i = 0; i < jArray.length(); i++) {

                // getString throws JSONException when a key is missing. A single bad entry aborts
                // the rest of onViewCreated, and famousPlaceList then stays empty because entries
                // are added only after every entry has parsed.
                JSONObject oneObject = jArray.getJSONObject(i);

                String name = oneObject.getString("name");
                Helpers.checkValue(name, "getString(...)");
                String image = oneObject.getString("image");
                Helpers.checkValue(image, "getString(...)");
                String desc = oneObject.getString("desc");
                Helpers.checkValue(desc, "getString(...)");
                String video = oneObject.getString("video");
                Helpers.checkValue(video, "getString(...)");
                // Coordinates are kept as strings and passed to street view unparsed.
                String latitude = oneObject.getString("latitude");
                Helpers.checkValue(latitude, "getString(...)");
                String longitude = oneObject.getString("longitude");
                Helpers.checkValue(longitude, "getString(...)");

                placesList.add(
                        new FamousPlaces(name, image, desc, video, latitude, longitude)
                );
            }
            famousPlaceList.addAll(placesList);

            ConstraintRecyclerBinding currentBinding = binding;

            if (currentBinding != null) {
                SharedAdBinding toolbar = currentBinding.footerBinding;
                TextView title = (AppCompatTextView) toolbar.firstView;
                Context titleContext = activity;
                if (titleContext == null) {
                    Helpers.throwUninitialized("activity");
                    throw null;
                }
                title.setText(titleContext.getString(R.string.seven_wonders));

                SettingsStore appContainer = MyApp.appContainer;
                boolean enableInApp = BillingManager.getSettings().getAppPurchased();
                AppCompatButton btnInapp = (AppCompatButton) toolbar.thirdView;

                // When the app is purchased, the in-app button is hidden. Both click listeners are
                // still attached either way.
                if (enableInApp) {
                    Helpers.checkValue(btnInapp, "btnInapp");
                    btnInapp.setVisibility(View.GONE);
                }

                ((AppCompatImageView) toolbar.secondView).setOnClickListener(new FragmentClickListener(this, 0));
                btnInapp.setOnClickListener(new FragmentClickListener(this, 1));
            }


            ArrayList<FamousPlaces> arrayList = famousPlaceList;
            // famousPlaceList was assigned just above, so the else branch is not reached in this
            // flow.
            if (arrayList != null) {
                Activity adapterActivity = activity;
                if (adapterActivity != null) {
                    FamousPlacesAdapter adapter = new FamousPlacesAdapter(arrayList, adapterActivity, this);

                    ConstraintRecyclerBinding recyclerBinding = binding;

                    RecyclerView famousRecycler;
                    if (recyclerBinding != null) {
                        famousRecycler = recyclerBinding.recyclerView;
                    } else {
                        famousRecycler = null;
                    }
                    if (famousRecycler != null) {
                        famousRecycler.setAdapter(adapter);
                    }

                } else {
                    Helpers.throwUninitialized("activity");
                    throw null;
                }
            } else {
                Helpers.throwUninitialized("mList");
                throw null;
            }

            // The callback is tied to the view lifecycle, so it is removed in onDestroyView and is
            // not added twice when the view is recreated.
            BackDispatcher dispatcher = requireActivity().a();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Helpers.checkValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            s0_2 backPressCallback = new s0_2(this, 12);
            dispatcher.addCallback(viewLifecycleOwner, backPressCallback);

            CamViewModel camViewModel = getViewModel();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            FragmentCallback adClosedCallback = new FragmentCallback(this, 17);
            ObserverWrapper observer = new ObserverWrapper(14, adClosedCallback);
            // Observing with the view lifecycle owner stops delivery once the view is destroyed,
            // even while the fragment itself lives on.
            camViewModel.adClosed.observe(viewLifecycleOwner2, observer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is. The method
        // never actually returns a value.
        throw (T) thrown;
    }
}
