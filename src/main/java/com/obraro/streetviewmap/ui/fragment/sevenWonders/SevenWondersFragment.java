/*
 * Lists famous places from JSON in a RecyclerView and routes a tap to street view, to a live
 * camera screen behind an interstitial ad, or to a full-screen Wikipedia dialog. onCreateView
 * applies the saved language and binds the views. onViewCreated starts a banner, loads the place
 * JSON (stored settings first, the bundled asset second), fills the adapter, and registers
 * back-press and ad-closed handlers tied to the view lifecycle. An ad-gated action is recorded in
 * pendingAction before showAd runs, and handlePendingAction performs it; navigation happens only
 * while this fragment is the current destination. onDestroyView tears down the static banner view
 * shared through BannerAds.
 */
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
import app.address.share.FragmentViewModelLambda;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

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

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import c9.ClickListener;
import c9.LiveCamDirections;
import c9.StreetViewDirections;

import observers.ObserverWrapper;

import billing.BillingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.FamousPlacesAdapter;

import app.platform.NavControllerFinder;


import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.WebViewDialogBinding;
import app.ui.binding.AdTextBinding;

import app.callbacks.FragmentCallback;

import app.camlist.ViewModelExtrasProvider;

import app.ads2.InterstitialCallback;

import kotlin.io.CloseableKt;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.io.TextStreamsKt;

import kotlin.text.Charsets;

import app.ads.BannerAds;

import billing.SettingsStore;

import viewmodel.CamViewModel;

public final class SevenWondersFragment extends BaseFragment implements OnFamousPlaceClick, InterstitialCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreateView and cleared at the end of onDestroyView; every reader besides
     * onDestroyView checks it for null first.
     */
    public ConstraintRecyclerBinding binding;
    public Activity activity;
    /**
     * Rebuilt in each onViewCreated and handed to the adapter by reference.
     */
    public ArrayList<FamousPlaces> famousPlaceList;
    public final String logTag = "WonderActivity";
    public final Lazy viewModel;
    /**
     * Place from the latest tap. A pending "liveCam" action reads it, so it must be set before
     * showAd is called.
     */
    public FamousPlaces selectedPlace;
    /**
     * An empty string means nothing is waiting. Item taps set "liveCam", and handlePendingAction
     * also acts on "backPress".
     */
    public String pendingAction = "";

    public SevenWondersFragment() {
        // createViewModelLazy waits to build the CamViewModel until getViewModel first calls
        // getValue; the three producers supply its store, its creation extras and its factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class), new FragmentViewModelLambda(this, 27), new ViewModelExtrasProvider(this, 12), new FragmentViewModelLambda(this, 28));
    }

    private final CamViewModel getViewModel() {
        return (CamViewModel) viewModel.getValue();
    }

    /**
     * When the interstitial cannot be shown, the waiting action runs at once, so the tap still has
     * an effect without an ad.
     */
    @Override
    public void onAdNotReady(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        handlePendingAction();
    }

    /**
     * Only flags the close on the view model; the reaction comes through the adClosed observer
     * registered in onViewCreated.
     */
    @Override
    public void onAdClosed(String placement) {
        getViewModel().setAdClosed(true);
    }

    // Runs the action that was waiting for the interstitial ad
    public final void handlePendingAction() {
        // The action is read once. "backPress" pops this screen, "liveCam" opens the live camera
        // screen, and any other value only resets the field.
        String action = pendingAction;

        if (Intrinsics.areEqual(action, "backPress")) {
            // Popping is skipped when the fragment is detached or hidden.
            if (!isAdded() || !isVisible()) {
                return;
            }

            try {
                NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
                // The pop runs only when the current destination has this fragment's id; otherwise
                // it would remove whatever screen is current.
                boolean isWonderFragment = destination != null && destination.getId() == R.id.sevenWondersFragment;
                if (isWonderFragment) {
                    View view1 = getView();
                    if (view1 != null) {
                        NavControllerFinder.findNavController(view1).popBackStack();
                    }
                }
            } catch (Exception e) {
                // Navigation errors are printed and then ignored.
                e.printStackTrace();
            }
        } else {
            if (Intrinsics.areEqual(action, "liveCam")) {
                // The live cam screen is opened with the video of the tapped wonder.
                CamDisplayData gomCamLive = new CamDisplayData();
                // A null selectedPlace yields a null camera URL rather than an exception.
                gomCamLive.setCamUrl(selectedPlace != null ? selectedPlace.getVideo() : null);
                NavDirections action2 = new LiveCamDirections(gomCamLive, null);
                navigateTo(action2);
            }
            // Clears the field after the liveCam navigation and for any other non-backPress value.
            pendingAction = "";
        }
    }

    /**
     * Uses the same guards as the back-press path. For example, StreetViewDirections built from a
     * tap does nothing when the fragment is hidden or the current destination is another screen.
     * Exceptions from the nav controller are printed and swallowed.
     */
    public final void navigateTo(NavDirections directions) {
        if (!isAdded() || !isVisible()) {
            return;
        }

        try {
            NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
            boolean isWonderFragment = destination != null && destination.getId() == R.id.sevenWondersFragment;
            if (isWonderFragment) {
                View view1 = getView();
                if (view1 != null) {
                    NavControllerFinder.findNavController(view1).navigate(directions);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the interstitial set by the settings' dash placement and load flag, with this fragment
     * as callback and the ad-loading overlay from the binding. Any exception, including
     * checkNotNull failing when the binding or overlay is null, falls back to running the pending
     * action at once.
     */
    public final void showAd() {
        try {
            Activity activity = this.activity;
            ConstraintLayout adLoadingLayout = null;

            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            SettingsStore appContainer = MyApp.appContainer;
            String adPlacementInt = String.valueOf(BillingManager.getSettings().getDashInt());
            boolean enableAd = BillingManager.getSettings().getDashIntLoad();
            String tag = "other";
            ConstraintRecyclerBinding currentBinding = binding;

            if (currentBinding != null) {
                SharedAdBinding adLoadingBinding = currentBinding.innerBinding;
                if (adLoadingBinding != null) {
                    adLoadingLayout = adLoadingBinding.getConstraintRoot();
                }
            }

            // Throws when the binding or its inner overlay is missing; the catch below then runs
            // the pending action.
            Intrinsics.checkNotNull(adLoadingLayout);
            BillingManager.showInterstitial(activity, adPlacementInt, enableAd, this, tag, adLoadingLayout);
        } catch (Exception e) {
            handlePendingAction();
            e.printStackTrace();
        }
    }

    /**
     * Casts the context to Activity, so the host must be an Activity; any other context throws
     * ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Sets the stored language on the activity's resources before inflating, then binds the
     * required views one by one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the saved app language before inflating the layout
        SettingsStore settings = LocaleHelper.getSettings(context);
        String language;
        Locale locale;
        // A stored code such as "de" becomes new Locale("de"); when settings or the code are
        // missing, the locale is set to null.
        if (settings != null && (language = settings.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        // The activity's own configuration is changed and written back, so the language also
        // affects later lookups outside this layout.
        Configuration configuration = context.getResources().getConfiguration();
        configuration.locale = locale;
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

        View root = getLayoutInflater().inflate(R.layout.fragment_seven_wonders, null, false);
        // i holds the id under lookup, and each nested step reassigns it before searching. When a
        // search fails, the exception at the end names that id; for example, a missing
        // banner_loading view leaves i as R.id.banner_loading.
        int i = R.id.adLoading;

        View adLoading;
        if (((adLoading = ViewBindings.findChildViewById(root, i)) != null)) {
            // The same binding type wraps two subtrees through different factories: bindAdText for
            // the ad overlay here and bindInAppButton for the toolbar below.
            SharedAdBinding adLoadingBinding = SharedAdBinding.bindAdText(adLoading);
            i = R.id.bannerAd;
            FrameLayout bannerAd;
            if ((bannerAd = (FrameLayout) ViewBindings.findChildViewById(root, i)) != null) {
                i = R.id.bannerAdLayout;
                // bannerAdLayout only has to exist; it is not kept in the binding.
                if ((ConstraintLayout) ViewBindings.findChildViewById(root, i) != null) {
                    i = R.id.banner_loading;
                    View bannerLoading;
                    if ((bannerLoading = ViewBindings.findChildViewById(root, i)) != null) {
                        AdTextBinding bannerLoadingBinding = AdTextBinding.bind(bannerLoading);
                        i = R.id.famousRecycler;
                        RecyclerView famousRecycler;
                        if ((famousRecycler = (RecyclerView) ViewBindings.findChildViewById(root, i)) != null) {
                            i = R.id.toolbarFamous;
                            View toolbarFamous;
                            if ((toolbarFamous = ViewBindings.findChildViewById(root, i)) != null) {
                                SharedAdBinding toolbarFamousBinding = SharedAdBinding.bindInAppButton(toolbarFamous);
                                ConstraintLayout layout = (ConstraintLayout) root;
                                // Later code reads these back as innerBinding (ad overlay),
                                // frameView (banner frame), sideBinding (banner loading view),
                                // recyclerView, and footerBinding (toolbar).
                                binding = new ConstraintRecyclerBinding(layout, adLoadingBinding, bannerAd, bannerLoadingBinding, famousRecycler, toolbarFamousBinding, 1);
                                return layout;

                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * The binding must still be set here, because checkNotNull throws when the banner frame is
     * null. The frame is hidden when the settings turn banner control off.
     */
    @Override
    public void onDestroyView() {
        FrameLayout bannerAdLayout = null;

        SettingsStore appContainer = MyApp.appContainer;
        boolean bannerEnabled = BillingManager.getSettings().getDashBannerControl();
        if (binding != null) {
            bannerAdLayout = binding.frameView;
        }

        Intrinsics.checkNotNull(bannerAdLayout);
        if (!bannerEnabled) {
            bannerAdLayout.setVisibility(View.GONE);
        }

        // BannerAds.bannerSlot is a static view shared across screens. It is detached from its
        // parent, destroyed and set to null, so the static field neither keeps this view tree nor
        // hands a destroyed banner to the next screen.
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
        // The binding is cleared before super, so later calls see that the view is gone.
        binding = null;
        super.onDestroyView();
    }

    /**
     * Each tap first records the place. "streetView" navigates straight to its coordinates without
     * an ad, "liveCam" waits behind an interstitial, and "wikipedia" opens a full-screen dialog;
     * any other action only logs the event.
     */
    @Override
    public void onFamousItemListener(FamousPlaces famousPlaces, String action) {
        Intrinsics.checkNotNullParameter(famousPlaces, "famousPlaces");
        Intrinsics.checkNotNullParameter(action, "action");

        Log.d(logTag, "onFamousItemListener: ");
        selectedPlace = famousPlaces;
        switch (action) {
            case "streetView":
                String lat = famousPlaces.getLat();
                String lng = famousPlaces.getLong();
                StreetViewDirections streetViewAction = new StreetViewDirections(lat, lng);
                navigateTo(streetViewAction);
                break;
            case "liveCam":
                pendingAction = "liveCam";
                showAd();
                break;
            case "wikipedia":
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The full-screen dialog hosts a WebView. Setting a plain WebViewClient keeps link
                // navigation inside that WebView instead of passing it to another app.
                Dialog mDialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                WebViewDialogBinding customDialogBinding = WebViewDialogBinding.inflate(this.getLayoutInflater());
                mDialog.setContentView(customDialogBinding.rootLayout);
                WebViewClient webViewClient = new WebViewClient();
                WebView webView = customDialogBinding.webView;
                webView.setWebViewClient(webViewClient);
                String placeName = famousPlaces.getName();
                // The name is appended to the wiki path as given, so a place named Petra opens the
                // page path /wiki/Petra.
                String url = "https://en.m.wikipedia.org/wiki/" + placeName;
                webView.loadUrl(url);
                mDialog.show();
                break;
        }
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Logged under the same event name for every action, including streetView and wikipedia.
        LocaleHelper.logEvent(activity, "WonderVideo");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any Throwable raised during setup is rethrown unchanged through sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(view, "view");

            super.onViewCreated(view, savedInstanceState);
            // With no binding, the banner step is skipped.
            if (binding != null) {

                BannerAds adsManager = new BannerAds();

                Activity bannerActivity = activity;
                if (bannerActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                FrameLayout bannerAd = binding.frameView;
                Intrinsics.checkNotNullExpressionValue(bannerAd, "bannerAd");
                SettingsStore appContainer = MyApp.appContainer;
                String bannerAdId = String.valueOf(BillingManager.getSettings().getDashBanner());
                ConstraintLayout bannerLoadingRoot = binding.sideBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(bannerLoadingRoot, "getRoot(...)");
                // Passes the banner frame, the placement id, the root of the banner loading
                // overlay and the banner control flag; "Wonders" labels this screen.
                adsManager.showBanner(bannerActivity, bannerAd, bannerAdId, bannerLoadingRoot, BillingManager.getSettings().getDashBannerControl(), "Wonders", false);
            }

            // Stored JSON is preferred; the bundled asset is the fallback
            String jsonString = "";
            try {
                SettingsStore appContainer = MyApp.appContainer;
                SettingsStore settings = BillingManager.getSettings();
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String wonderJsonString = settings.getWonder(activity);

                // An empty stored string selects the bundled asset, and non-empty stored JSON is
                // used as is. If reading either one throws, the error is logged and jsonString
                // stays "", which JSON parsing then rejects, leaving the list empty.
                if (Intrinsics.areEqual(wonderJsonString, "")) {
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    InputStream inputStream = activity.getAssets().open("wonder.json");
                    Intrinsics.checkNotNullExpressionValue(inputStream, "open(...)");
                    // Reads the asset as UTF-8 through an 8192-character buffer. closeFinally
                    // closes the reader on both paths; on failure it passes along the thrown error
                    // so a close failure does not replace it.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    String assetText;
                    try {
                        assetText = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(bufferedReader, null);
                    jsonString = assetText;
                } else {
                    jsonString = wonderJsonString;
                }

                Log.d("openViewData", jsonString);
            } catch (Exception e) {
                Log.d("openViewData", e.toString());
            }


            // A new list for each created view keeps a recreated view from showing duplicate
            // entries.
            famousPlaceList = new ArrayList<>();

            // Collects the parsed places; each entry must have all six keys, and each value is
            // read as a string.
            ArrayList<FamousPlaces> placesList = new ArrayList<>(0);
            try {
                JSONArray jArray = new JSONArray(jsonString);

                for (int i = 0; i < jArray.length(); i++) {

                    // getString throws JSONException when a key is missing. A single bad entry is
                    // logged, and famousPlaceList then stays empty because entries are added only
                    // after every entry has parsed.
                    JSONObject oneObject = jArray.getJSONObject(i);

                    String name = oneObject.getString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    String image = oneObject.getString("image");
                    Intrinsics.checkNotNullExpressionValue(image, "getString(...)");
                    String desc = oneObject.getString("desc");
                    Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                    String video = oneObject.getString("video");
                    Intrinsics.checkNotNullExpressionValue(video, "getString(...)");
                    String latitude = oneObject.getString("latitude");
                    Intrinsics.checkNotNullExpressionValue(latitude, "getString(...)");
                    String longitude = oneObject.getString("longitude");
                    Intrinsics.checkNotNullExpressionValue(longitude, "getString(...)");

                    placesList.add(
                            new FamousPlaces(name, image, desc, video, latitude, longitude)
                    );
                }
            } catch (JSONException e) {
                Log.d("openViewData", e.toString());
                placesList.clear();
            }
            famousPlaceList.addAll(placesList);

            ConstraintRecyclerBinding currentBinding = binding;

            if (currentBinding != null) {
                SharedAdBinding toolbar = currentBinding.footerBinding;
                // On the toolbar, firstView is the title, secondView the image given ClickListener
                // 0, and thirdView the in-app button given ClickListener 1.
                TextView title = (AppCompatTextView) toolbar.firstView;
                Context titleContext = activity;
                if (titleContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                title.setText(titleContext.getString(R.string.seven_wonders));

                SettingsStore appContainer = MyApp.appContainer;
                boolean enableInApp = BillingManager.getSettings().getAppPurchased();
                AppCompatButton btnInapp = (AppCompatButton) toolbar.thirdView;

                // A purchased app hides the button, but its click listener is still attached
                // below.
                if (enableInApp) {
                    Intrinsics.checkNotNullExpressionValue(btnInapp, "btnInapp");
                    btnInapp.setVisibility(View.GONE);
                }

                ((AppCompatImageView) toolbar.secondView).setOnClickListener(new ClickListener(this, 0));
                btnInapp.setOnClickListener(new ClickListener(this, 1));
            }


            ArrayList<FamousPlaces> arrayList = famousPlaceList;
            if (arrayList != null) {
                Activity adapterActivity = activity;
                if (adapterActivity != null) {
                    // The adapter receives this fragment, which implements OnFamousPlaceClick, so
                    // taps come back to onFamousItemListener.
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
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                throw null;
            }

            // The callback is tied to the view's lifecycle owner, so the dispatcher drops it when
            // the view is destroyed, and each new view adds its own.
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            s0_2 backPressCallback = new s0_2(this, 12);
            dispatcher.addCallback(viewLifecycleOwner, backPressCallback);

            CamViewModel camViewModel = getViewModel();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            FragmentCallback adClosedCallback = new FragmentCallback(this, 17);
            ObserverWrapper observer = new ObserverWrapper(14, adClosedCallback);
            // adClosed is set to true by onAdClosed and observed against the view lifecycle, so
            // observation stops with the view.
            camViewModel.adClosed.observe(viewLifecycleOwner2, observer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as is. Declaring a
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
