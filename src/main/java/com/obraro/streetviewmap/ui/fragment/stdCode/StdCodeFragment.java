package com.obraro.streetviewmap.ui.fragment.stdCode;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.ads.BaseAdView;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

import k3.LocaleHelper;

import k6.FragmentViewModelLazies;

import ka.q_2;

import l1.g0_2;

import n1.ObserverWrapper;

import n7.BillingManager;

import app.address.share.FragmentViewModelLambda;

import app.platform.NavControllerFinder;
import app.platform.AppHelpers;

import billing.SettingsStore;

import stdcode.StdCodeLoadCoroutine;

import app.ui.binding.AdSettingsBinding;
import app.ui.binding.SharedAdBinding;
import app.ui.binding.AdTextBinding;

import app.callbacks.FragmentCallback;

import app.jobs.AdViewUtils;

import app.camlist.ViewModelExtrasProvider;

import app.ads.BannerAds;

import app.ads2.InterstitialCallback;

import w9.CamViewModel;

import x6.CoroutineLauncher;

import x8.BaseFragment;

import z9.w_2;

/**
 * Fragment behind the fragment_std_code layout. As an InterstitialCallback, it reacts to whether
 * an ad could be shown.
 */
public final class StdCodeFragment extends BaseFragment implements InterstitialCallback {
   public static final int $stable;
   public AdSettingsBinding binding;
   public Activity activity;
   public final ArrayList countryList = new ArrayList<>();
   public final ArrayList codeList = new ArrayList<>();
   public final String[] countryNames = new String[]{"USA", "UK", "Pakistan", "India"};
   /**
    * Resolved lazily on first getValue(). The ad callbacks, onViewCreated and onDestroyView all
    * share this one view model instance.
    */
   public final ViewModelLazy viewModel$delegate = FragmentViewModelLazies.createViewModelLazy(this, q_2.a(CamViewModel.class),
           new FragmentViewModelLambda(this, 6), new ViewModelExtrasProvider(this, 16), new FragmentViewModelLambda(this, 7));

   static {
      $stable = 0;
   }

   /**
    * With no ad ready the screen leaves at once, so it never waits on an ad that will not come.
    */
   @Override
   public final void onAdNotReady(String value) {
      navigateBack();
   }

   /**
    * This only records the close on the view model; no navigation happens here.
    */
   @Override
   public final void onAdClosed(String value) {
      ((CamViewModel) viewModel$delegate.getValue()).setAdClosed(true);
   }

   /**
    * May be reached from ad callbacks after the fragment is detached or hidden. The added/visible
    * check and the catch keep such late calls from throwing.
    */
   public final void navigateBack() {
      if (isAdded() && isVisible()) {
         try {
            g0_2 destination = NavControllerFinder.findController(this).g();
            // Only leave when this fragment is still the current destination
            if (destination != null && destination.h == R.id.stdCodeFragment) {
               View view = getView();
               // getView() is null between onDestroyView and the next onCreateView, so no
               // navigation happens then.
               if (view != null) {
                  AppHelpers.findNavController(view).m();
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   /**
    * Shows an ad using ids from the billing settings, with this fragment as the callback. Any
    * failure leaves the screen so the flow does not stall here.
    */
   public final void dialStdCode() {
      try {
         Activity currentActivity = activity;
         // Stays null when binding was cleared in onDestroyView.
         ConstraintLayout adLoadingLayout = null;
         // The id setting is read as a number and passed on as its decimal string.
         String adId = String.valueOf(BillingManager.getSettings().getDashInt());
         boolean loadAd = BillingManager.getSettings().getDashIntLoad();
         AdSettingsBinding currentBinding = binding;
         if (currentBinding != null) {
            SharedAdBinding adLayout = currentBinding.adLayout;
            if (adLayout != null) {
               adLoadingLayout = adLayout.getConstraintRoot();
            }
         }
         w_2.k(adLoadingLayout);
         BillingManager.showBannerAd(currentActivity, adId, loadAd, this, "other", adLoadingLayout);
      } catch (Exception e) {
         navigateBack();
         e.printStackTrace();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The host context must be an Activity, or this cast throws ClassCastException.
      activity = (Activity) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Needs onAttach to have run. The locale is applied before inflating so the layout's strings
      // use the saved language.
      Context context = activity;
      SettingsStore settings = LocaleHelper.getSettings(context);
      String localization;
      Locale locale;
      if (settings != null && (localization = settings.getLocalization()) != null) {
         // A stored code such as "en" gives a Locale with only that language set.
         locale = new Locale(localization);
      } else {
         locale = null;
      }

      Configuration configuration = context.getResources().getConfiguration();
      configuration.locale = locale;
      // This changes the resources of the whole activity, not only this fragment.
      context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
      // With a null parent, the root's layout_* attributes are not applied at inflate time.
      View view = getLayoutInflater().inflate(R.layout.fragment_std_code, null, false);
      // Always holds the id being looked up, so the exception below names the first view not
      // found.
      int missingId = R.id.adLoading;
      View adLoadingView = w_2.x(R.id.adLoading, view);
      if (adLoadingView != null) {
         SharedAdBinding adLoading = SharedAdBinding.bindAdText(adLoadingView);
         missingId = R.id.auto_complete_text_view_std;
         AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) w_2.x(R.id.auto_complete_text_view_std, view);
         if (autoCompleteTextView != null) {
            missingId = R.id.bannerAd;
            FrameLayout bannerAd = (FrameLayout) w_2.x(R.id.bannerAd, view);
            if (bannerAd != null) {
               missingId = R.id.bannerAdLayout;
               // bannerAdLayout, main_content and the two label views must exist but are not kept
               // in the binding.
               if (w_2.x(R.id.bannerAdLayout, view) != null) {
                  missingId = R.id.banner_loading;
                  View bannerLoadingView = w_2.x(R.id.banner_loading, view);
                  if (bannerLoadingView != null) {
                     AdTextBinding bannerLoading = AdTextBinding.bind(bannerLoadingView);
                     missingId = R.id.btn_search;
                     Button searchButton = (Button) w_2.x(R.id.btn_search, view);
                     if (searchButton != null) {
                        missingId = R.id.fl_spinner_country;
                        FrameLayout spinnerFrame = (FrameLayout) w_2.x(R.id.fl_spinner_country, view);
                        if (spinnerFrame != null) {
                           missingId = R.id.header_top;
                           View headerView = w_2.x(R.id.header_top, view);
                           if (headerView != null) {
                              SharedAdBinding headerTop = SharedAdBinding.bindInAppButton(headerView);
                              missingId = R.id.iv_std_title;
                              AppCompatImageView titleImage = (AppCompatImageView) w_2.x(R.id.iv_std_title, view);
                              if (titleImage != null) {
                                 missingId = R.id.main_content;
                                 if (w_2.x(R.id.main_content, view) != null) {
                                    missingId = R.id.sp_country_select;
                                    Spinner countrySpinner = (Spinner) w_2.x(R.id.sp_country_select, view);
                                    if (countrySpinner != null) {
                                       missingId = R.id.std_result_content;
                                       ConstraintLayout resultContent = (ConstraintLayout) w_2.x(R.id.std_result_content, view);
                                       if (resultContent != null) {
                                          missingId = R.id.tv_std_country_code_label;
                                          if (w_2.x(R.id.tv_std_country_code_label, view) != null) {
                                             missingId = R.id.tv_std_country_dial_code;
                                             AppCompatTextView dialCodeText = (AppCompatTextView) w_2.x(R.id.tv_std_country_dial_code, view);
                                             if (dialCodeText != null) {
                                                missingId = R.id.tv_std_country_label;
                                                if (w_2.x(R.id.tv_std_country_label, view) != null) {
                                                   missingId = R.id.tv_std_country_name;
                                                   AppCompatTextView countryNameText = (AppCompatTextView) w_2.x(R.id.tv_std_country_name, view);
                                                   if (countryNameText != null) {
                                                      // The layout root must be a ConstraintLayout, or
                                                      // this cast fails.
                                                      ConstraintLayout root = (ConstraintLayout) view;
                                                      binding = new AdSettingsBinding(root, adLoading, autoCompleteTextView, bannerAd, bannerLoading,
                                                              searchButton, spinnerFrame, headerTop, titleImage, countrySpinner,
                                                              resultContent, dialCodeText, countryNameText);
                                                      return root;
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
         }
      }

      // Reached only when a required id is absent, e.g. "Missing required view with ID:
      // <package>:id/btn_search".
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      // Runs before binding is cleared so the ad frame can still be reached.
      boolean bannerControl = BillingManager.getSettings().getDashBannerControl();
      AdSettingsBinding currentBinding = binding;
      View adFrame;
      if (currentBinding != null) {
         adFrame = currentBinding.adFrame;
      } else {
         adFrame = null;
      }
      w_2.k(adFrame);
      // With banner control off, the ad frame is hidden as the view goes away.
      if (!bannerControl) {
         adFrame.setVisibility(8);
      }

      // bannerSlot is static and shared across screens. It is detached from its parent, destroyed,
      // then set to null so no later screen reuses a destroyed ad.
      View bannerView = BannerAds.bannerSlot;
      if (bannerView != null) {
         ViewParent parent = bannerView.getParent();
         if (parent != null) {
            ((ViewGroup) parent).removeView(BannerAds.bannerSlot);
         }
      }

      BaseAdView bannerAdView = BannerAds.bannerSlot;
      if (bannerAdView != null) {
         bannerAdView.destroy();
      }

      BannerAds.bannerSlot = null;
      ((CamViewModel) viewModel$delegate.getValue()).stateLiveData.removeObservers(this);
      // Cleared so later callbacks see null and skip work tied to the old view.
      binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // For users who have purchased, the header's third button is hidden.
      if (BillingManager.getSettings().getAppPurchased()) {
         AdSettingsBinding currentBinding = binding;
         if (currentBinding != null) {
            SharedAdBinding headerAdLayout = currentBinding.headerAdLayout;
            if (headerAdLayout != null) {
               View thirdView = (AppCompatButton) headerAdLayout.thirdView;
               if (thirdView != null) {
                  thirdView.setVisibility(8);
               }
            }
         }
      }

      AdSettingsBinding currentBinding = binding;
      if (currentBinding != null) {
         BannerAds bannerAds = new BannerAds();
         Activity currentActivity = activity;
         FrameLayout adFrame = currentBinding.adFrame;
         // Banner settings are read again each time the view is created.
         String bannerId = String.valueOf(BillingManager.getSettings().getDashBanner());
         ConstraintLayout bannerLoading = currentBinding.bannerBinding.root;
         bannerAds.showBanner(currentActivity, adFrame, bannerId, bannerLoading, BillingManager.getSettings().getDashBannerControl(), "Std", false);
      }

      CoroutineLauncher.launch(AdViewUtils.lifecycleScope(this), null, new StdCodeLoadCoroutine(this, null), 3);
      CamViewModel viewModel = (CamViewModel) viewModel$delegate.getValue();
      LifecycleOwner owner = getViewLifecycleOwner();
      FragmentCallback callback = new FragmentCallback(this, 20);
      ObserverWrapper observer = new ObserverWrapper(18, callback);
      // Bound to the view lifecycle, so LiveData drops this observer when the view is destroyed,
      // and a new one is added on the next onViewCreated.
      viewModel.stateLiveData.observe(owner, observer);
   }
}
