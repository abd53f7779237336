/*
 * Shows a tabbed list of live videos grouped by category, with a banner ad and an interstitial ad
 * before leaving. onCreateView binds the layout into binding. onViewCreated then starts the
 * banner, wires the toolbar and back handling, launches the list-loading and tab-setup coroutines,
 * and observes the view model. Leaving takes two steps: action and videoUrl hold what to do, and
 * handleAction requests an interstitial. navigateAfterAd then carries the action out, either at
 * once when no ad is ready or through reload after the view model reports the ad closed.
 */
package com.obraro.streetviewmap.ui.fragment.dalteRex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.ads2.InterstitialCallback;

import app.ads.BannerAds;

import androidx.activity.OnBackPressedDispatcher;

import base.BaseFragment;

import billing.SettingsStore;

import app.camlist.ViewModelExtrasProvider;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.material.tabs.TabLayout;
import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.model.AllCams;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

import app.jobs.AdViewUtils;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;

import locale.LocaleHelper;

import billing.BillingManager;

import app.platform.NavControllerFinder;
import androidx.navigation.Navigation;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

import observers.ObserverWrapper;

import kotlin.jvm.internal.Reflection;

import app.address.share.FragmentViewModelLambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.dalterex.ActionDalteRexToYoutubePlayer;
import app.dalterex.DalteRexClickListener;
import app.dalterex.DalteRexBackCallback;
import app.dalterex.DalteRexListLoaderKt;
import app.dalterex.DalteRexObserver;
import app.dalterex.DalteRexTabsSetupKt;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AdTextBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.TabLayoutBinding;

import viewmodel.CamViewModel;


/** @noinspection ALL*/
public final class DalteRexFragment extends BaseFragment implements InterstitialCallback {
    public ArrayList allCams = new ArrayList<>();
    /**
     * Resolved on the first getCamViewModel call and reused after that, so onAdClosed and the
     * observers in onViewCreated work on the same CamViewModel.
     */
    public final Lazy<CamViewModel> viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class), new FragmentViewModelLambda(this, 2), new ViewModelExtrasProvider(this, 14), new FragmentViewModelLambda(this, 3));

    public ArrayList loadedVideos;

    public ArrayList loadedCategories;

    public ArrayList categoryCams = new ArrayList<>();

    /**
     * The custom tab views, in tab order, that DalteRexTabsSetup and TabSelectionListener restyle.
     */
    public ArrayList<ConstraintLayout> tabBackgrounds;
    public ArrayList<AppCompatTextView> tabLabels;

    /**
     * The tab entries (one per category) that DalteRexTabsSetup labels the tabs with.
     */
    public ArrayList<AllCams> getTabCams() {
        return this.categoryCams;
    }

    /**
     * Rebuilds the category entries after the list was (re)loaded or before the tabs are set up.
     */
    public void refreshVideos() {
        buildCategoryList();
    }

    public void refreshTabs() {
        buildCategoryList();
    }

    /**
     * "isCam" makes navigateAfterAd open the player with videoUrl, and any other non-empty value
     * makes it go back. An empty string means reload has nothing pending.
     */
    public String action = "";
    public String videoUrl = "";
    /**
     * Set in onAttach, whose cast requires the host context to be an Activity; used later for
     * resources, strings and ad calls.
     */
    public Activity activity;

    public TabLayoutBinding binding;

    public DalteRexFragment() {}

    @Override
    public void onAdNotReady(String value) {
        // When no interstitial can be shown, the pending action runs immediately instead of
        // waiting for onAdClosed.
        navigateAfterAd();
    }

    /**
     * For "isCam" this delegates to navigateTo. Otherwise, while the fragment is added and
     * visible, it goes up one level, but only if the current back stack entry is still this
     * destination, so a late second call does nothing. Errors are printed and swallowed.
     */
    public void navigateAfterAd() {
		if (Intrinsics.areEqual(this.action, "isCam")) {
			ActionDalteRexToYoutubePlayer actionDalteRexToDalteRexFragment = new ActionDalteRexToYoutubePlayer(null, this.videoUrl);
			navigateTo(actionDalteRexToDalteRexFragment);
		} else if (isAdded() && isVisible()) {
			try {
				NavBackStackEntry entry = NavControllerFinder.findNavController(this).getCurrentBackStackEntry();
				if (entry != null && entry.getDestination().getId() == R.id.dalteRexFragment) {
					View view = getView();
					if (view != null) {
						Navigation.findNavController(view).navigateUp();
					}
					
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
    }
    /**
     * Navigates only while the fragment is added and visible and dalteRexFragment is the current
     * destination. A repeated click or a late ad callback after leaving therefore finds another
     * destination and is ignored.
     */
    public void navigateTo(NavDirections navDirection) {
        if (isAdded() && isVisible()) {
            try {
                NavBackStackEntry entry = NavControllerFinder.findNavController(this).getCurrentBackStackEntry();
                if (entry != null && entry.getDestination().getId() == R.id.dalteRexFragment) {
                    View requireView = getView();
                    if (requireView != null) {
                        Navigation.findNavController(requireView).navigate(navDirection);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
	public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }
	@Override
	public void onAdClosed(String adPage) {
		// Only sets the flag; the actual navigation happens later in the adClosed observer
		// registered in onViewCreated.
		getCamViewModel().setAdClosed(true);
	}
	public CamViewModel getCamViewModel() {
		return (CamViewModel) this.viewModelLazy.getValue();
	}
	/**
	 * The ad settings come from BillingManager, and this fragment is the callback, so the outcome
	 * arrives in onAdNotReady or onAdClosed. If binding is gone, checkNotNull throws, and the
	 * catch runs navigateAfterAd directly so the action is not lost.
	 */
	public void handleAction() {
		try {
			Activity context = this.activity;
			ConstraintLayout layout = null;
			SettingsStore settings = MyApp.appContainer;
			String adType = String.valueOf(BillingManager.getSettings().getDashInt());
			boolean interstitialEnabled = BillingManager.getSettings().getDashIntLoad();
			TabLayoutBinding currentBinding = this.binding;
			if (currentBinding != null) {
				SharedAdBinding adLoading = currentBinding.headerView;
				if (adLoading != null) {
					layout = adLoading.getConstraintRoot();
				}
			}
			Intrinsics.checkNotNull(layout);
			BillingManager.showInterstitial(context, adType, interstitialEnabled, this, "other", layout);
        } catch (Exception e) {
			navigateAfterAd();
			e.printStackTrace();
        }
	}
	/**
	 * Makes two passes over allCams. The first collects distinct categories in first-seen order,
	 * with duplicates collapsing through equals. The second counts each category's cams and keeps
	 * the URL of the last match. Example: categories A, B, A with URLs u1, u2, u3 give A with u3
	 * and "(2 Live Videos)", then B with u2 and "(1 Live Videos)". An empty allCams gives an empty
	 * list.
	 */
	public void buildCategoryList() {
        // A new list replaces the old one, so a list returned earlier by getTabCams keeps its old
        // contents.
        this.categoryCams = new ArrayList();
        ArrayList list = new ArrayList();
        int size = this.allCams.size();
        for (int index = 0; index < size; index++) {
            if (!list.contains(((AllCams) this.allCams.get(index)).getMCategoryCam())) {
                list.add(((AllCams) this.allCams.get(index)).getMCategoryCam());
            }
        }
        int categoryCount = list.size();
        String img = "";
        for (int index = 0; index < categoryCount; index++) {
            Object cat = list.get(index);
            String cat2 = (String) cat;
            int size2 = this.allCams.size();
            int cnt = 0;
            for (int i2 = 0; i2 < size2; i2++) {
                if (Intrinsics.areEqual(cat2, ((AllCams) this.allCams.get(i2)).getMCategoryCam())) {
                    img = ((AllCams) this.allCams.get(i2)).getMUrlCam();
                    cnt++;
                }
                
            }
            AllCams allCams = new AllCams();
            allCams.setMUrlCam(img);
            allCams.setMDescCam(cat2);
			allCams.setMTitleCam("(" + cnt + " Live Videos)");
			this.categoryCams.add(allCams);
        }
    }
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The saved language is applied to the activity resources before inflating, so the
		// layout's strings use it. With no saved language, the configuration locale is set to
		// null.
		SettingsStore settings = LocaleHelper.getSettings(this.activity);
		String language;
		Locale locale;
		if (settings != null && (language = settings.getLocalization()) != null) {
			locale = new Locale(language);
		} else {
			locale = null;
		}
		Configuration config = this.activity.getResources().getConfiguration();
		config.locale = locale;
		this.activity.getResources().updateConfiguration(config, this.activity.getResources().getDisplayMetrics());
		View root = getLayoutInflater().inflate(R.layout.fragment_space_videos, null, false);
		// i always holds the id being looked up, so when a lookup fails the exception below names
		// the missing view.
		int i = R.id.adLoading;
		View adLoadingView = ViewBindings.findChildViewById(root, R.id.adLoading);
		if (adLoadingView != null) {
			SharedAdBinding adLoading = SharedAdBinding.bindAdText(adLoadingView);
			i = R.id.bannerAd;
			FrameLayout bannerAd = (FrameLayout) ViewBindings.findChildViewById(root, R.id.bannerAd);
			if (bannerAd != null) {
				i = R.id.bannerAdLayout;
				ConstraintLayout bannerAdLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bannerAdLayout);
				if (bannerAdLayout != null) {
					i = R.id.banner_loading;
					View bannerLoadingView = ViewBindings.findChildViewById(root, R.id.banner_loading);
					if (bannerLoadingView != null) {
						AdTextBinding bind = AdTextBinding.bind(bannerLoadingView);
						i = R.id.tabLayout;
						TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(root, R.id.tabLayout);
						if (tabLayout != null) {
							i = R.id.toolbar;
							View v2 = ViewBindings.findChildViewById(root, R.id.toolbar);
							if (v2 != null) {
								SharedAdBinding toolbar = SharedAdBinding.bindInAppButton(v2);
								i = R.id.viewPager;
								ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewPager);
								if (pager != null) {
									this.binding = new TabLayoutBinding((ConstraintLayout) root, adLoading, bannerAd, bannerAdLayout, bind, tabLayout, toolbar, pager);
									return root;
								}
							}
						}
					}
				}
			}
		}
		NullPointerException error = new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
		throw error;
    }

	@Override
	public void onDestroyView() {
		// With banner control on, the container is only checked to exist; with it off, it is also
		// hidden. Either check throws if binding is already null.
		View bannerAd = null;
		SettingsStore settings = MyApp.appContainer;
		if (BillingManager.getSettings().getDashBannerControl()) {
			if (this.binding != null) {
				bannerAd = (FrameLayout) this.binding.bodyView;
			}
			
			Intrinsics.checkNotNull(bannerAd);
		} else {
			if (this.binding != null) {
				bannerAd = (FrameLayout) this.binding.bodyView;
			}
			
			Intrinsics.checkNotNull(bannerAd);
			bannerAd.setVisibility(8);
		}
		// The banner is shared through the static BannerAds.bannerSlot. It is detached from its
		// parent, destroyed and cleared so the next screen does not reuse a destroyed view.
		if (BannerAds.bannerSlot != null && BannerAds.bannerSlot.getParent() != null) {
			((ViewGroup) BannerAds.bannerSlot.getParent()).removeView(BannerAds.bannerSlot);
		}
		
		BaseAdView adView = BannerAds.bannerSlot;
		if (adView != null) {
			adView.destroy();
		}
		
		BannerAds.bannerSlot = null;
		this.binding = null;
		super.onDestroyView();
	}


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TabLayoutBinding currentBinding = this.binding;
        if (currentBinding != null) {
			BannerAds bannerAds = new BannerAds();
			Activity ctx = this.activity;
			FrameLayout bannerAd = (FrameLayout) currentBinding.bodyView;
			SettingsStore settings = MyApp.appContainer;
			String adType = String.valueOf(BillingManager.getSettings().getDashBanner());
			ConstraintLayout constraintLayout = ((AdTextBinding) currentBinding.actionView).getRootLayout();
			boolean bannerEnabled = BillingManager.getSettings().getDashBannerControl();
			bannerAds.showBanner(ctx, bannerAd, adType, constraintLayout, bannerEnabled, "Space", false);
		}
        currentBinding = this.binding;
		if (currentBinding != null) {
			SettingsStore settings = MyApp.appContainer;
			// When the settings report the app as purchased, the toolbar's in-app button is
			// hidden.
			if (BillingManager.getSettings().getAppPurchased()) {
				TabLayoutBinding purchasedBinding = this.binding;
				if (purchasedBinding != null) {
					SharedAdBinding toolbar = (SharedAdBinding) purchasedBinding.pagerBinding;
					if (toolbar != null) {
						View inAppButton = (AppCompatButton) toolbar.thirdView;
						if (inAppButton != null) {
							inAppButton.setVisibility(8);
						}
					}
				}
				
			}
			SharedAdBinding toolNavBinding = (SharedAdBinding) currentBinding.pagerBinding;
			TextView title = (AppCompatTextView) toolNavBinding.firstView;
			title.setText(this.activity.getString(R.string.space));
			((AppCompatImageView) toolNavBinding.secondView).setOnClickListener(new DalteRexClickListener(this, 0));
			((AppCompatButton) toolNavBinding.thirdView).setOnClickListener(new DalteRexClickListener(this, 1));
			OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
			LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
			// Tied to the view lifecycle, so the callback is removed with the view and a recreated
			// view does not stack a second one.
			dispatcher.addCallback(viewLifecycleOwner, new DalteRexBackCallback(this));
		}
		
        // Runs in the view lifecycle scope, so it is cancelled with the view; its context is
        // DalteRexListLoaderKt.ignoreLoadFailure.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), DalteRexListLoaderKt.ignoreLoadFailure, CoroutineStart.DEFAULT, (scope, continuation) -> DalteRexListLoaderKt.refreshAll(this, continuation));
        // Runs in the fragment's own lifecycle scope, so unlike the loader it continues when only
        // the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DalteRexTabsSetupKt.setupTabs(this, continuation));
        CamViewModel camViewModel = getCamViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DalteRexObserver dalteRexObserver = new DalteRexObserver(this, 0);
        ObserverWrapper observerWrapper = new ObserverWrapper(16, dalteRexObserver);
        // Both observers are bound to the view lifecycle owner, so they stop after onDestroyView
        // and are registered again for each new view.
        camViewModel.videoState.observe(viewLifecycleOwner, observerWrapper);
        CamViewModel camViewModel2 = getCamViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DalteRexObserver dalteRexObserver2 = new DalteRexObserver(this, 1);
        ObserverWrapper observerWrapper2 = new ObserverWrapper(16, dalteRexObserver2);
        camViewModel2.adClosed.observe(viewLifecycleOwner2, observerWrapper2);
    }

    /**
     * Runs when the view model reports a closed interstitial (DalteRexObserver mode 1): the
     * pending action (open the player or go back) runs once, then is cleared.
     */
    public void reload() {
        if (this.action.length() > 0) {
            navigateAfterAd();
            // Clearing after the call means a repeated adClosed notification finds an empty action
            // and does nothing.
            this.action = "";
        }
    }


}
