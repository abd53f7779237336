/*
 * Shows a screen of premium cams and decides what a cam tap or a back press leads to. onCreateView
 * needs the activity field that onAttach sets; it collects the required child views into one
 * binding, which stays non-null until onDestroyView clears it. onViewCreated sets up the toolbar,
 * the banner and the back callback, starts the premium cam load in the background, and observes
 * the shared view model's ad-closed flag. Leaving goes back or closeSearch, then showInterstitial,
 * then onAdClosed or onAdNotReady, then navigateBack. navigate and navigateBack act only while the
 * navigation controller's current destination is this fragment.
 */
package com.obraro.streetviewmap.ui.fragment.premiumVideos;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.premium2.PremiumVideosBackCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.OnBackPressedDispatcher;

import com.applovin.impl.a.a.c_2;
import com.google.android.gms.ads.BaseAdView;
import com.obraro.streetviewmap.database.CamDatabase;
import com.obraro.streetviewmap.interfaces.OnAllCamListener;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.model.CamDisplayData;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

import locale.LocaleHelper;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import observers.ObserverWrapper;

import billing.BillingManager;

import app.adapter.CamListAdapter;

import app.platform.AppHelpers;
import kotlinx.coroutines.BuildersKt;
import app.platform.NavControllerFinder;

import billing.SettingsStore;

import app.ui.binding.FamousPlaceItemBinding;
import app.ui.binding.AdTextBinding;
import app.ui.binding.SearchLayoutBinding;
import app.ui.binding.SharedAdBinding;

import app.callbacks.FragmentCallback;

import app.jobs.AdViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

import app.camlist.SoftInputToggleListener;
import app.camlist.ViewModelExtrasProvider;

import app.ads2.InterstitialCallback;

import app.ads.BannerAds;

import premium.ActionPremiumVideosFragmentToPremiumVideoFragment2;
import app.premium2.PremiumClickListener;
import app.premium2.PremiumPurchaseFragment;
import app.premium2.LoadPremiumCams;

import viewmodel.CamViewModel;

import kotlinx.coroutines.CoroutineStart;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import android.view.inputmethod.InputMethodManager;

/**
 * Serves as its own cam-list listener for taps and as the interstitial callback that
 * BillingManager reports back to.
 */
public final class PremiumVideosFragment extends BaseFragment implements OnAllCamListener, InterstitialCallback {
    /**
     * Is null before onCreateView finishes and after onDestroyView; every later use either checks
     * for null or asserts non-null.
     */
    public FamousPlaceItemBinding binding;
    /**
     * Comes from casting the attached context, so attaching to a context that is not an Activity
     * throws ClassCastException.
     */
    public Activity activity;
    /**
     * Lives in the host activity's ViewModelStore, so other fragments of the same activity share
     * it; it is created on the first getValue call.
     */
    public final Lazy<CamViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(CamViewModel.class),
            () -> requireActivity().getViewModelStore(),
            new ViewModelExtrasProvider(this, 11),
            () -> requireActivity().getDefaultViewModelProviderFactory());

    /**
     * Is filled in onViewCreated from CamDatabase's companion using the attached activity.
     */
    public CamDatabase database;
    public ArrayList<AllCams> cams = new ArrayList<>();

    public CamListAdapter camAdapter;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        activity = (Activity) context;
    }

    public static final int FLAG_NONE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The stored localization becomes the locale; for example "fr" gives new Locale("fr").
        // With no settings or no localization, the locale stays null and null is written into the
        // configuration.
        Locale localeToSwitchTo = null;
        SettingsStore settings = LocaleHelper.getSettings(activity);
        if (settings != null) {
            String localization = settings.getLocalization();
            if (localization != null) {
                localeToSwitchTo = new Locale(localization);
            }
        }
        Locale locale = localeToSwitchTo;
        // The locale goes into the activity's resource configuration before inflation, so strings
        // loaded afterwards, such as the title set in onViewCreated, follow it.
        Configuration config = activity.getResources().getConfiguration();
        config.locale = locale;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

        // Inflated without a parent; the fragment manager attaches the returned root itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_premium_videos, null, false);
        // id always holds the last ID looked up, so when a lookup fails it names the first missing
        // view in the thrown message.
        int id = R.id.adLoading;
        View adLoading = ViewBindings.findChildViewById(rootView, id);

        // All of adLoading, allCamRecycler, bannerAd, bannerAdLayout, banner_loading and
        // toolbarSearch must exist; if any lookup returns null, control drops to the throw below.
        if (adLoading != null) {
            SharedAdBinding bindAd = SharedAdBinding.bindAdText(adLoading);

            id = R.id.allCamRecycler;
            RecyclerView allCamRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);

            if (allCamRecycler != null) {
                id = R.id.bannerAd;
                FrameLayout bannerAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);

                if (bannerAd != null) {
                    id = R.id.bannerAdLayout;
                    ConstraintLayout bannerAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);

                    if (bannerAdLayout != null) {
                        id = R.id.banner_loading;
                        View bannerLoading = ViewBindings.findChildViewById(rootView, id);


                        if (bannerLoading != null) {
                            AdTextBinding adText = AdTextBinding.bind(bannerLoading);

                            id = R.id.toolbarSearch;
                            View toolbarSearch = ViewBindings.findChildViewById(rootView, id);

                            if (toolbarSearch != null) {
                                SearchLayoutBinding searchLayout = SearchLayoutBinding.bind(toolbarSearch);
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                // The root is cast to ConstraintLayout, so the layout's top
                                // element must be one.
                                binding = new FamousPlaceItemBinding(root, bindAd, allCamRecycler, bannerAd, bannerAdLayout, adText, searchLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Builds the message from the resource name of the missing ID and throws
        // NullPointerException instead of returning a view.
        String name = rootView.getResources().getResourceName(id);
        String missingId = "Missing required view with ID: ".concat(name);
        NullPointerException nullPointerException = new NullPointerException(missingId);
        throw nullPointerException;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        k3.LocaleHelper companion = CamDatabase.companion;
        database = companion.getDatabase(activity);

        // Passes the banner container, the ID and control flag from the settings, the
        // banner_loading root and the placement tag "PremiumCam" to a new BannerAds.
        if (binding != null) {
            BannerAds bannerAds = new BannerAds();

            bannerAds.showBanner(activity, (FrameLayout) binding.bannerAd, String.valueOf(
                    BillingManager.getSettings().getDashBanner()), ((AdTextBinding) binding.bannerLoading).getRootLayout(),
                    BillingManager.getSettings().getDashBannerControl(), "PremiumCam", false);
        }

        FamousPlaceItemBinding famousPlaceItemBinding = binding;

        // Sets the toolbar to title mode: the text inputs are hidden and the live_4k title and the
        // search icon are shown.
        if (famousPlaceItemBinding != null) {
            SearchLayoutBinding searchLayout = (SearchLayoutBinding) famousPlaceItemBinding.toolbarSearch;
            Object view1 = searchLayout.inputView;
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view1;

            autoCompleteTextView.setVisibility(View.GONE);

            View editView = (AppCompatEditText) searchLayout.editView;

            editView.setVisibility(View.GONE);

            AppCompatTextView tvTopHeader = searchLayout.titleView;

            tvTopHeader.setVisibility(View.VISIBLE);

            View view2 = (AppCompatImageView) searchLayout.searchIconView;

            AppCompatImageView searchIconH = (AppCompatImageView) view2;

            searchIconH.setVisibility(View.VISIBLE);

            String string = activity.getString(R.string.live_4k);

            tvTopHeader.setText(string);

            boolean appPurchased = BillingManager.getSettings().getAppPurchased();

            Object buttonView = searchLayout.buttonView;

            // Only the visibility depends on purchase state; the buy button still gets its click
            // listener below in either case.
            if (appPurchased) {
                AppCompatButton btnInapps = (AppCompatButton) buttonView;
                btnInapps.setVisibility(View.GONE);
            }

            // PremiumClickListener is built with its arguments in two orders; this one goes on
            // iconView and the other on the search icon.
            final PremiumClickListener premiumClickListener3 = new PremiumClickListener(famousPlaceItemBinding, this);

            searchLayout.iconView.setOnClickListener(premiumClickListener3);

            AppCompatButton btnInapps = (AppCompatButton) buttonView;

            final c_2 inAppClickListener = new c_2(this, 10);

            btnInapps.setOnClickListener(inAppClickListener);

            AppCompatEditText editText = (AppCompatEditText) editView;

            // Handles editor actions from the search field.
            final SoftInputToggleListener softInputToggleListener = new SoftInputToggleListener(this, 2);

            editText.setOnEditorActionListener(softInputToggleListener);

            AppCompatImageView appCompatImageView = (AppCompatImageView) view2;

            final PremiumClickListener premiumClickListener2 = new PremiumClickListener(this, famousPlaceItemBinding);

            appCompatImageView.setOnClickListener(premiumClickListener2);
        }

        // The back callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed and added again on the next onViewCreated.
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        final PremiumVideosBackCallback callback = new PremiumVideosBackCallback(this);

        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback);

        try {
            // LoadPremiumCams runs on the IO dispatcher in the fragment's lifecycle scope, plus
            // the ignoreLoadFailure context element. launch returns at once, so the catch only
            // sees failures that happen while launching, not errors inside the load.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO().plus(app.dalterex.DalteRexListLoaderKt.ignoreLoadFailure), CoroutineStart.DEFAULT, (scope, continuation) -> new LoadPremiumCams(this).invoke(continuation));

        } catch (Exception e) {
            e.printStackTrace();
            navigateBack();
        }

        // This first getValue creates the shared view model or fetches it from the activity's
        // store.
        CamViewModel camViewModel = (CamViewModel) viewModel.getValue();

        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();

        final FragmentCallback callback1 = new FragmentCallback(this, 16);

        // Observed with the view's lifecycle owner, so the observer stops at onDestroyView, and a
        // flag already set is delivered again when a new view starts observing.
        ObserverWrapper observer = new ObserverWrapper(13, callback1);
        camViewModel.adClosed.observe(viewLifecycleOwner1, observer);
    }

    @Override
    public final void onCamClick(AllCams allCams, int pos) {
        // Purchase state alone chooses between opening the cam and sending the user to the
        // purchase screen.
        boolean appPurchased = BillingManager.getSettings().getAppPurchased();

        if (appPurchased) {
            LocaleHelper.logEvent(activity, "PremVideos");

            // Copies the cam into display data; the numeric id, latitude and longitude become
            // strings through String.valueOf (id 42 becomes "42"), and the country comes from the
            // description field.
            final CamDisplayData camDisplayData = new CamDisplayData();
            camDisplayData.setCamCountry(allCams.getMDescCam());
            camDisplayData.setCamId(String.valueOf(allCams.getMIdCam()));
            camDisplayData.setCamCity(allCams.getMCityCam());
            camDisplayData.setCamUrl(allCams.getMUrlCam());
            camDisplayData.setCamName(allCams.getMTitleCam());
            camDisplayData.setCamFlag(allCams.getMCountryCodeCam());
            camDisplayData.setCamLatitude(String.valueOf(allCams.getMLatitudeCam()));
            camDisplayData.setCamLongitude(String.valueOf(allCams.getMLongitudeCam()));

            try {
                // The second argument to the action is passed as null.
                final ActionPremiumVideosFragmentToPremiumVideoFragment2 actionPremiumVideosFragmentToPremiumVideoFragment2 = new ActionPremiumVideosFragmentToPremiumVideoFragment2(camDisplayData, null);

                final NavDirections navDirections = actionPremiumVideosFragmentToPremiumVideoFragment2;

                // Goes through the guarded navigate, so a tap arriving after the screen has
                // changed does nothing; any exception is printed and ignored.
                navigate(navDirections);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The purchase target goes through the same destination-checked navigate as cam
            // details.
            LocaleHelper.logEvent(activity, "PremNotPurchased");

            PremiumPurchaseFragment premiumPurchaseFragment = new PremiumPurchaseFragment();
            navigate(premiumPurchaseFragment);
        }
    }

    /**
     * Favourite taps do nothing on this screen.
     */
    @Override
    public final void onCamFav(AllCams allCams, int pos, AppCompatImageView favIcon) {
    }

    @Override
    public final void onDestroyView() {
        // A false control flag hides the banner container as the view goes away.
        boolean dashBannerControl = BillingManager.getSettings().getDashBannerControl();

        FamousPlaceItemBinding famousPlaceItemBinding = binding;
        FrameLayout frameLayout = null;

        if (famousPlaceItemBinding != null) {
            frameLayout = (FrameLayout) famousPlaceItemBinding.bannerAd;
        }
        // Throws if the binding is already null, so onDestroyView assumes onCreateView succeeded.
        Intrinsics.checkNotNull(frameLayout);

        if (!dashBannerControl) {
            frameLayout.setVisibility(View.GONE);
        }

        // The static banner view is removed from its parent, destroyed and then set to null, so no
        // later code gets a destroyed view back from bannerSlot.
        View view = BannerAds.bannerSlot;
        if (view != null) {
            ViewParent parent = view.getParent();
            ViewParent parent2 = parent;

            if (parent2 != null) {
                ((ViewGroup) parent2).removeView(BannerAds.bannerSlot);
            }
        }

        BaseAdView adView = BannerAds.bannerSlot;
        if (adView != null) {
            adView.destroy();
        }

        BannerAds.bannerSlot = null;

        // Cleared before super.onDestroyView, so calls that check for null after this point skip
        // their view work.
        binding = null;

        super.onDestroyView();
    }

    public final void navigate(NavDirections navDirections) {
        // Does nothing when the fragment is detached or hidden; exceptions from lookup or
        // navigation are printed and swallowed.
        if (isAdded() && isVisible()) {
            try {
                // Checking the current destination stops repeated navigation. For example, on a
                // double tap the first tap moves the destination away, the second sees another ID,
                // and premiumVideosFragment stays false.
                NavBackStackEntry currentBackStackEntry = NavControllerFinder.findNavController(this).getCurrentBackStackEntry();

                // only navigate while this fragment is the current destination
                boolean premiumVideosFragment = false;

                if (currentBackStackEntry != null) {
                    int destinationId = currentBackStackEntry.getDestination().getId();

                    if (destinationId == R.id.premiumVideosFragment) {
                        premiumVideosFragment = true;
                    }
                }

                if (premiumVideosFragment) {
                    // getView is null once the view is gone; the view is then used to find the
                    // controller that navigates.
                    View view = getView();
                    if (view != null) {
                        NavControllerFinder.findNavController(view).navigate(navDirections);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void navigateBack() {
        // Uses the same guards as navigate, but pops the back stack instead of moving forward.
        if (isAdded() && isVisible()) {
            try {

                NavBackStackEntry currentBackStackEntry = NavControllerFinder.findNavController(this).getCurrentBackStackEntry();

                // only pop while this fragment is the current destination
                boolean premiumVideosFragment = false;

                if (currentBackStackEntry != null) {
                    int destinationId = currentBackStackEntry.getDestination().getId();

                    if (destinationId == R.id.premiumVideosFragment) {

                        premiumVideosFragment = true;
                    }
                }

                if (premiumVideosFragment) {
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

    @Override
    public final void onAdClosed(String name) {

        // Sets the shared view model flag; the observer registered in onViewCreated reacts to it,
        // not this method.
        CamViewModel camViewModel = (CamViewModel) viewModel.getValue();

        camViewModel.setAdClosed(true);
    }

    /**
     * Failures here, including the null assertion when the binding has been cleared, are caught
     * and lead straight to navigateBack.
     */
    public final void showInterstitial() {
        try {
            Activity context = activity;
            String value = String.valueOf(BillingManager.getSettings().getDashInt());

            boolean dashIntLoad = BillingManager.getSettings().getDashIntLoad();

            ConstraintLayout frameLayout = null;

            FamousPlaceItemBinding famousPlaceItemBinding = binding;

            if (famousPlaceItemBinding != null) {
                // The adLoading root is handed to BillingManager together with the interstitial ID
                // from the settings and the load flag.
                SharedAdBinding adLoading = (SharedAdBinding) famousPlaceItemBinding.adLoading;
                if (adLoading != null) {
                    frameLayout = adLoading.getConstraintRoot();
                }
            }
            Intrinsics.checkNotNull(frameLayout);

            // Passes this fragment as the callback, so BillingManager's result comes back through
            // onAdClosed or onAdNotReady, and the placement tag is "other".
            BillingManager.showInterstitial(context, value, dashIntLoad, this, "other", frameLayout);
        } catch (Exception e) {
            navigateBack();
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdNotReady(String value) {
        // With no interstitial ready, leaves at once without showing an ad.
        navigateBack();
    }

    /**
     * Runs after the interstitial closed (FragmentCallback kind 16): the pending action is leaving
     * the screen.
     */
    public final void handlePendingAction() {
        navigateBack();
    }

    /**
     * Closes an open search box (the full list comes back with the emptied text), or, with no
     * search open, leaves the screen through the interstitial.
     */
    public final void closeSearch() {
        // Returns quietly once the view has been destroyed.
        if (binding == null) {
            return;
        }
        SearchLayoutBinding searchLayout = (SearchLayoutBinding) binding.searchLayout;
        // A visible edit field means a search is open, so the first press closes it and only a
        // later press goes on to the interstitial.
        if (searchLayout.editView.getVisibility() == View.VISIBLE) {
            searchLayout.editView.setVisibility(View.GONE);
            searchLayout.titleView.setVisibility(View.VISIBLE);
            // Hides the keyboard using the edit field's window token.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchLayout.editView.getWindowToken(), 0);
        } else {
            showInterstitial();
        }
    }
}
