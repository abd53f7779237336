/*
 * Shows a scrollable list of famous places, read from stored settings JSON or from the bundled
 * famous.json asset, with a toolbar, a banner ad and an interstitial ad. A tap on a list item
 * comes in through onFamousItemListener and splits by action: street view navigates at once,
 * wikipedia opens a fullscreen WebView dialog, and live cam first stores a pending action and then
 * asks for an interstitial. pendingAction and selectedPlace carry that tap across the ad
 * callbacks, and processPendingAction later acts on them. onAttach must run first because every
 * view method reads activity. onCreateView builds binding, onViewCreated fills it, and
 * onDestroyView tears down the banner and clears binding.
 */
package com.obraro.streetviewmap.ui.fragment.famousPlaces;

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
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import androidx.activity.OnBackPressedDispatcher;

import c9.ClickListener;
import c9.LiveCamDirections;
import c9.StreetViewDirections;

import com.google.android.gms.ads.BaseAdView;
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

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import observers.ObserverWrapper;

import billing.BillingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.FamousPlacesAdapter;

import app.address.share.FragmentViewModelLambda;
import app.platform.NavControllerFinder;

import billing.SettingsStore;

import kotlin.text.Charsets;

import app.ui.binding.AdTextBinding;
import app.ui.binding.ConstraintRecyclerBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.WebViewDialogBinding;

import app.callbacks.FragmentCallback;

import app.camlist.ViewModelExtrasProvider;

import app.ads.BannerAds;

import app.ads2.InterstitialCallback;

import viewmodel.CamViewModel;

import kotlin.io.CloseableKt;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.TextStreamsKt;

/**
 * Fragment that is both the list's click target and the interstitial callback, so ad results
 * return here and finish the deferred navigation.
 */
public final class FamousPlacesFragment extends BaseFragment implements OnFamousPlaceClick, InterstitialCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView; code that runs between views checks it for
     * null.
     */
    public ConstraintRecyclerBinding binding;
    /**
     * Assigned in onAttach; each read throws an uninitialized-property exception if onAttach has
     * not run yet.
     */
    public Activity activity;
    /**
     * Rebuilt on each onViewCreated and handed to the adapter.
     */
    public ArrayList placesList;
    /**
     * Empty means nothing is waiting; processPendingAction acts on "liveCam" and "backPress".
     */
    public String pendingAction = "";
    /**
     * CamViewModel is created lazily on first getValue(); its adClosed flag links onAdClosed to
     * the observer registered in onViewCreated.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class), new FragmentViewModelLambda(this, 16), new ViewModelExtrasProvider(this, 7), new FragmentViewModelLambda(this, 17));
    /**
     * Place from the most recent tap; the live cam action reads its video URL after the ad step.
     */
    public FamousPlaces selectedPlace;
    public final String logTag = "FamousPlacesActivity";


    /**
     * With no ad to show, the pending action runs at once so the user's tap still takes effect.
     */
    @Override
    public final void onAdNotReady(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        processPendingAction();
    }

    /**
     * Does not navigate here; it only sets the view model flag that onViewCreated observes on the
     * view lifecycle.
     */
    @Override
    public final void onAdClosed(String value) {
        ((CamViewModel) this.viewModel.getValue()).setAdClosed(true);
    }

    /**
     * Runs the action stored before an interstitial; "backPress" pops this screen, and "liveCam"
     * opens the live cam for selectedPlace and then resets pendingAction.
     */
    public final void processPendingAction() {
        String action = this.pendingAction;
        if (Intrinsics.areEqual(action, "backPress")) {
            if (isAdded() && isVisible()) {
                try {
                    NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
                    // Pops only while this fragment is the current destination, so a late call
                    // after the user has moved on does not pop another screen.
                    if (destination != null && destination.getId() == R.id.famousPlacesFragment) {
                        View view = getView();
                        if (view != null) {
                            Navigation.findNavController(view).popBackStack();
                        }
                    }
                } catch (Exception e) {
                    // Navigation errors are printed and swallowed, which leaves the user on the
                    // list.
                    e.printStackTrace();
                }
            }
        } else {
            if (Intrinsics.areEqual(action, "liveCam")) {
                CamDisplayData camDisplayData = new CamDisplayData();
                FamousPlaces famousPlaces = this.selectedPlace;
                // With no place selected the cam URL is null, and navigation still goes ahead.
                camDisplayData.setCamUrl(famousPlaces != null ? famousPlaces.getVideo() : null);
                navigateWith(new LiveCamDirections(camDisplayData, null));
            }
            // Resetting keeps a later callback from repeating the same navigation.
            this.pendingAction = "";
        }
    }

    /**
     * Navigates only when the fragment is added and visible and the nav controller's current
     * destination is this fragment; otherwise the call is a no-op.
     */
    public final void navigateWith(NavDirections navDirections) {
        if (isAdded() && isVisible()) {
            try {
                NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
                if (destination != null && destination.getId() == R.id.famousPlacesFragment) {
                    View view = getView();
                    if (view != null) {
                        Navigation.findNavController(view).navigate(navDirections);
                    }
                }
            } catch (Exception e) {
                // A failed navigation is printed and ignored, so the caller needs no error
                // handling.
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the interstitial id and load flag from settings and passes the loading overlay root.
     * Any exception, including a missing binding, falls back to processPendingAction so the tap is
     * not lost.
     */
    public final void showInterstitialAd() {
        try {
            Activity activity = this.activity;
            ConstraintLayout root = null;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            String interstitialId = String.valueOf(BillingManager.getSettings().getDashInt());
            boolean dashIntLoad = BillingManager.getSettings().getDashIntLoad();
            ConstraintRecyclerBinding constraintRecyclerBinding = this.binding;
            if (constraintRecyclerBinding != null) {
                SharedAdBinding loadingBinding = constraintRecyclerBinding.innerBinding;
                if (loadingBinding != null) {
                    root = loadingBinding.getConstraintRoot();
                }
            }
            // Throws once binding or its inner binding is null; the catch below then runs the
            // pending action directly.
            Intrinsics.checkNotNull(root);
            BillingManager.showInterstitial(activity, interstitialId, dashIntLoad, this, "other", root);
        } catch (Exception e) {
            processPendingAction();
            e.printStackTrace();
        }
    }

    /**
     * Keeps the host as an Activity; a context that is not an Activity makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Applies the saved localization to the activity's resources before inflating, so the inflated
     * strings use that language. It then looks up each required child view, tracking the id of the
     * current lookup, and wraps them in ConstraintRecyclerBinding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String language;
        Locale locale;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        SettingsStore settings = LocaleHelper.getSettings(activity);
        // When settings or their localization are missing, locale stays null and is written into
        // the configuration as is.
        if (settings != null && (language = settings.getLocalization()) != null) {
            locale = new Locale(language);
        } else {
            locale = null;
        }
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.locale = locale;
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        // Inflated with no parent and without attaching; the fragment manager adds the returned
        // view itself, so container is not used.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_famous_places, (ViewGroup) null, false);
        // i always holds the id being looked up, so the exception at the end can name the view
        // that was missing.
        int i = R.id.adLoading;
        View adLoadingView = ViewBindings.findChildViewById(rootView, R.id.adLoading);
        if (adLoadingView != null) {
            SharedAdBinding loadingBinding = SharedAdBinding.bindAdText(adLoadingView);
            i = R.id.bannerAd;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.bannerAd);
            if (frameLayout != null) {
                i = R.id.bannerAdLayout;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bannerAdLayout)) != null) {
                    i = R.id.banner_loading;
                    View bannerLoadingView = ViewBindings.findChildViewById(rootView, R.id.banner_loading);
                    if (bannerLoadingView != null) {
                        AdTextBinding bannerLoadingBinding = AdTextBinding.bind(bannerLoadingView);
                        i = R.id.famousRecycler;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.famousRecycler);
                        if (recyclerView != null) {
                            i = R.id.toolbarFamous;
                            View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbarFamous);
                            if (toolbarView != null) {
                                SharedAdBinding toolbarBinding = SharedAdBinding.bindInAppButton(toolbarView);
                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                // The root cast is safe only because the layout's root is a
                                // ConstraintLayout; the binding keeps references to every child
                                // found above.
                                this.binding = new ConstraintRecyclerBinding(rootLayout, loadingBinding, frameLayout, bannerLoadingBinding, recyclerView, toolbarBinding, 0);
                                return rootLayout;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a layout without
        // famousRecycler fails with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Hides the banner frame unless banner control is on, then detaches and destroys the banner
     * held in the static BannerAds.bannerSlot. This keeps a destroyed view from holding the ad,
     * and binding is cleared before the super call.
     */
    @Override
    public final void onDestroyView() {
        boolean dashBannerControl = BillingManager.getSettings().getDashBannerControl();
        ConstraintRecyclerBinding constraintRecyclerBinding = this.binding;
        FrameLayout frameLayout = constraintRecyclerBinding != null ? constraintRecyclerBinding.frameView : null;
        // binding must still be set here; a second call after it was cleared throws.
        Intrinsics.checkNotNull(frameLayout);
        if (!dashBannerControl) {
            frameLayout.setVisibility(8);
        }
        // bannerSlot is static and shared, so it is removed from whatever parent holds it, not
        // only from this fragment's frame.
        if (BannerAds.bannerSlot != null) {
            ViewParent viewParent = BannerAds.bannerSlot.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(BannerAds.bannerSlot);
            }
            BaseAdView adView = BannerAds.bannerSlot;
            if (adView != null) {
                adView.destroy();
            }
        }
        // Clearing the static slot lets the next showBanner start fresh instead of reusing a
        // destroyed ad.
        BannerAds.bannerSlot = null;
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Stores the tapped place first, because the live cam path reads it later from
     * processPendingAction. Every call logs a "FamousVideo" event whatever the action, unknown
     * ones included.
     */
    @Override
    public final void onFamousItemListener(FamousPlaces famousPlaces, String action) {
        Intrinsics.checkNotNullParameter(famousPlaces, "famousPlaces");
        Intrinsics.checkNotNullParameter(action, "action");
        Log.d(this.logTag, "onFamousItemListener: ");
        this.selectedPlace = famousPlaces;
        // The hash only narrows the case; the equals check in each branch confirms the exact
        // action string.
        switch (action.hashCode()) {
            case -1073724088:
                if (action.equals("streetView")) {
                    String lat = famousPlaces.getLat();
                    String longitude = famousPlaces.getLong();
                    Intrinsics.checkNotNullParameter(lat, "lat");
                    Intrinsics.checkNotNullParameter(longitude, "long");
                    // Street view needs no ad step, so it navigates at once with the place's
                    // latitude and longitude strings as they are.
                    navigateWith(new StreetViewDirections(lat, longitude));
                }
                break;
            case 184262467:
                if (action.equals("liveCam")) {
                    // Set before the ad is shown, because the ad callbacks, and the catch in
                    // showInterstitialAd, run processPendingAction, which reads this value.
                    this.pendingAction = "liveCam";
                    showInterstitialAd();
                }
                break;
            case 1558992055:
                if (action.equals("wikipedia")) {
                    Activity activity = this.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Opens a fullscreen, untitled dialog over the activity rather than a new
                    // destination.
                    Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                    WebViewDialogBinding dialogBinding = WebViewDialogBinding.inflate(getLayoutInflater());
                    dialog.setContentView(dialogBinding.rootLayout);
                    // A WebViewClient keeps link loads inside this WebView instead of handing them
                    // to another app.
                    dialogBinding.webView.setWebViewClient(new WebViewClient());
                    // The place name is appended as is; for a name "Rome" the page is the mobile
                    // Wikipedia article at /wiki/Rome.
                    dialogBinding.webView.loadUrl("https://en.m.wikipedia.org/wiki/" + famousPlaces.getName());
                    dialog.show();
                }
                break;
            default:
                break;
        }
        Activity eventActivity = this.activity;
        if (eventActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Runs after every branch, including taps that changed nothing.
        LocaleHelper.logEvent(eventActivity, "FamousVideo");
    }

    /**
     * Starts the banner, loads and parses the places, sets up the toolbar, attaches the adapter,
     * and registers the back callback and the ad-closed observer. Any throwable is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, bundle);
            ConstraintRecyclerBinding constraintRecyclerBinding = this.binding;
            if (constraintRecyclerBinding != null) {
                // The banner goes into bannerAd, and the side binding's root is passed with the
                // banner id and control flag from settings.
                BannerAds bannerAds = new BannerAds();
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                FrameLayout frameLayout = constraintRecyclerBinding.frameView;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "bannerAd");
                String bannerId = String.valueOf(BillingManager.getSettings().getDashBanner());
                ConstraintLayout constraintLayout = constraintRecyclerBinding.sideBinding.getRootLayout();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                bannerAds.showBanner(activity, frameLayout, bannerId, constraintLayout, BillingManager.getSettings().getDashBannerControl(), "Famous", false);
            }
            // Uses the stored JSON, or the bundled asset when none is stored; on failure the text stays empty.
            String json = "";
            try {
                SettingsStore settings = BillingManager.getSettings();
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                String storedJson = settings.getFamous(activity);
                if (!Intrinsics.areEqual(storedJson, "")) {
                    json = storedJson;
                } else {
                    Activity assetActivity = this.activity;
                    if (assetActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // Read only when no JSON is stored; the asset is decoded as UTF-8.
                    InputStream open = assetActivity.getAssets().open("famous.json");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                    InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                    BufferedReader reader;
                    // An InputStreamReader is never a BufferedReader, so this always wraps it in
                    // an 8192-character buffer.
                    if ((Object) inputStreamReader instanceof BufferedReader) {
                        reader = (BufferedReader) (Object) inputStreamReader;
                    } else {
                        reader = new BufferedReader(inputStreamReader, 8192);
                    }
                    String text;
                    try {
                        text = TextStreamsKt.readText(reader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            // Closes the reader while keeping the read error as the primary
                            // throwable.
                            CloseableKt.closeFinally(reader, th);
                            throw th2;
                        }
                    }
                    // On success the reader is closed with no pending error.
                    CloseableKt.closeFinally(reader, null);
                    json = text;
                }
                Log.d("openViewData", json);
            } catch (Exception e) {
                // On failure json stays empty, and new JSONArray("") then throws a JSONException
                // that is logged below.
                Log.d("openViewData", e.toString());
            }
            // placesList gets an empty list before parsing, so it is non-null even when parsing
            // fails.
            ArrayList list = new ArrayList();
            this.placesList = list;
            // Parsed items collect here first, so a failure partway through never reaches
            // placesList. For example, with three elements where the third lacks "video", two are
            // added and then cleared, and the list ends empty.
            ArrayList places = new ArrayList(0);
            try {
                JSONArray jsonArray = new JSONArray(json);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "getJSONObject(...)");
                    // Every element needs all six keys; a missing key makes getString throw, and the
                    // list stays empty.
                    String name = jsonObject.getString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    String image = jsonObject.getString("image");
                    Intrinsics.checkNotNullExpressionValue(image, "getString(...)");
                    String desc = jsonObject.getString("desc");
                    Intrinsics.checkNotNullExpressionValue(desc, "getString(...)");
                    String video = jsonObject.getString("video");
                    Intrinsics.checkNotNullExpressionValue(video, "getString(...)");
                    String latitude = jsonObject.getString("latitude");
                    Intrinsics.checkNotNullExpressionValue(latitude, "getString(...)");
                    String longitude = jsonObject.getString("longitude");
                    Intrinsics.checkNotNullExpressionValue(longitude, "getString(...)");
                    // Coordinates stay strings; the street view action later passes them on
                    // without conversion.
                    places.add(new FamousPlaces(name, image, desc, video, latitude, longitude));
                }
            } catch (JSONException e) {
                Log.d("openViewData", e.toString());
                places.clear();
            }
            // Copies the finished parse result into placesList, which the adapter will receive.
            list.addAll(places);
            ConstraintRecyclerBinding constraintRecyclerBinding2 = this.binding;
            if (constraintRecyclerBinding2 != null) {
                // The toolbar binding's firstView is the title, secondView a clickable image and
                // thirdView the in-app purchase button.
                SharedAdBinding toolbarBinding = constraintRecyclerBinding2.footerBinding;
                AppCompatTextView appCompatTextView = (AppCompatTextView) toolbarBinding.firstView;
                Activity activity3 = this.activity;
                if (activity3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                appCompatTextView.setText(activity3.getString(R.string.famous_places));
                // After a purchase the buy button is hidden (8 is View.GONE), though its click
                // listener is still attached below.
                if (BillingManager.getSettings().getAppPurchased()) {
                    AppCompatButton appCompatButton = (AppCompatButton) toolbarBinding.thirdView;
                    Intrinsics.checkNotNullExpressionValue(appCompatButton, "btnInapp");
                    appCompatButton.setVisibility(8);
                }
                ((AppCompatImageView) toolbarBinding.secondView).setOnClickListener(new ClickListener(this, 0));
                ((AppCompatButton) toolbarBinding.thirdView).setOnClickListener(new ClickListener(this, 1));
            }
            // Always set a few lines above; the check only guards the field's declared non-null
            // use.
            ArrayList placesList = this.placesList;
            RecyclerView recyclerView = null;
            if (placesList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mList");
                throw null;
            }
            Activity activity4 = this.activity;
            if (activity4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            // The adapter gets the list, the activity and this fragment as its OnFamousPlaceClick.
            FamousPlacesAdapter famousPlacesAdapter = new FamousPlacesAdapter(placesList, activity4, this);
            ConstraintRecyclerBinding constraintRecyclerBinding3 = this.binding;
            if (constraintRecyclerBinding3 != null) {
                recyclerView = constraintRecyclerBinding3.recyclerView;
            }
            // Without a binding, the adapter is built but never attached.
            if (recyclerView != null) {
                recyclerView.setAdapter(famousPlacesAdapter);
            }
            // Tied to the view lifecycle, so the back callback is removed when the view is
            // destroyed and is added again on the next onViewCreated.
            OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            onBackPressedDispatcher.addCallback(viewLifecycleOwner, new s0_2(this, 7));
            CamViewModel camViewModel = (CamViewModel) this.viewModel.getValue();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            FragmentCallback fragmentCallback = new FragmentCallback(this, 11);
            ObserverWrapper observerWrapper = new ObserverWrapper(8, fragmentCallback);
            // Observed with the view lifecycle owner, so ad-closed updates stop when the view is
            // gone and do not pile up across view recreations.
            camViewModel.adClosed.observe(viewLifecycleOwner2, observerWrapper);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked at runtime, so the original throwable, checked or not, propagates
        // unwrapped.
        throw (T) thrown;
    }
}
