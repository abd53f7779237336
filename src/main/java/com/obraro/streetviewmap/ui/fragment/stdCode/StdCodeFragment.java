/*
 * Hosts a screen that reads a stored localization, inflates and checks its layout, and shows a
 * banner and interstitial ads around it. onAttach stores the host Activity, which onCreateView and
 * the ad calls then use. onCreateView builds the AdSettingsBinding. onViewCreated and dialStdCode
 * read that binding, and onDestroyView clears it. Interstitial outcomes arrive through the
 * InterstitialCallback methods: a missing ad pops the screen off the navigation stack, and a
 * closed ad is recorded in the shared CamViewModel. onViewCreated starts observing that flag, and
 * onDestroyView stops. The static BannerAds.bannerSlot is detached, destroyed and cleared when the
 * view goes away.
 */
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
import kotlin.Lazy;

import com.google.android.gms.ads.BaseAdView;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.ArrayList;
import java.util.Locale;

import locale.LocaleHelper;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavDestination;

import observers.ObserverWrapper;

import billing.BillingManager;

import app.address.share.FragmentViewModelLambda;

import app.platform.NavControllerFinder;
import androidx.viewbinding.ViewBindings;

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

import viewmodel.CamViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StdCodeFragment extends BaseFragment implements InterstitialCallback {
   public static final int $stable;
   public AdSettingsBinding binding;
   /**
    * Set in onAttach and read before any view exists, so onCreateView depends on onAttach having
    * run first.
    */
   public Activity activity;
   public final ArrayList countryList = new ArrayList<>();
   public final ArrayList codeList = new ArrayList<>();
   public final String[] countryNames = new String[]{"USA", "UK", "Pakistan", "India"};
   /**
    * Resolved on the first getValue(); kotlin.Lazy then returns the same CamViewModel to
    * onAdClosed, onViewCreated and onDestroyView.
    */
   public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CamViewModel.class),
           new FragmentViewModelLambda(this, 6), new ViewModelExtrasProvider(this, 16), new FragmentViewModelLambda(this, 7));

   static {
      $stable = 0;
   }

   @Override
   public final void onAdNotReady(String value) {
      // Without an ad to show the screen is left straight away rather than waiting for a close
      // event.
      navigateBack();
   }

   @Override
   public final void onAdClosed(String value) {
      ((CamViewModel) viewModel.getValue()).setAdClosed(true);
   }

   public final void navigateBack() {
      // Skips navigation when the fragment is detached or hidden, so a late ad callback cannot pop
      // another screen.
      if (isAdded() && isVisible()) {
         try {
            NavDestination destination = NavControllerFinder.findNavController(this).getCurrentDestination();
            // Only leave when this fragment is still the current destination
            if (destination != null && destination.getId() == R.id.stdCodeFragment) {
               View view = getView();
               if (view != null) {
                  NavControllerFinder.findNavController(view).popBackStack();
               }
            }
         } catch (Exception e) {
            // Lookup failures, such as no NavController being found, are swallowed here so an ad
            // callback cannot crash the app.
            e.printStackTrace();
         }
      }
   }

   /**
    * Despite its name, this only requests an interstitial and passes this fragment as the
    * callback; any failure falls back to leaving the screen.
    */
   public final void dialStdCode() {
      try {
         Activity currentActivity = activity;
         ConstraintLayout adLoadingLayout = null;
         // The ad unit id is the settings' integer converted to its decimal string.
         String adId = String.valueOf(BillingManager.getSettings().getDashInt());
         boolean loadAd = BillingManager.getSettings().getDashIntLoad();
         AdSettingsBinding currentBinding = binding;
         if (currentBinding != null) {
            SharedAdBinding adLayout = currentBinding.primaryAdLayout;
            if (adLayout != null) {
               adLoadingLayout = adLayout.getConstraintRoot();
            }
         }
         // Throws NullPointerException once onDestroyView has nulled the binding or the primary ad
         // layout is absent; the catch below turns that into navigateBack.
         Intrinsics.checkNotNull(adLoadingLayout);
         BillingManager.showInterstitial(currentActivity, adId, loadAd, this, "other", adLoadingLayout);
      } catch (Exception e) {
         navigateBack();
         e.printStackTrace();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Fails with ClassCastException if the context is not an Activity.
      activity = (Activity) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Context context = activity;
      SettingsStore settings = LocaleHelper.getSettings(context);
      String localization;
      Locale locale;
      // A stored localization code such as "ur" yields new Locale("ur"); with no settings or no
      // code, the configuration's locale is set to null.
      if (settings != null && (localization = settings.getLocalization()) != null) {
         locale = new Locale(localization);
      } else {
         locale = null;
      }

      Configuration configuration = context.getResources().getConfiguration();
      configuration.locale = locale;
      // The resources are updated before inflating, so the layout's strings resolve against the
      // chosen locale.
      context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
      // Inflated without a parent and never attached here; the fragment manager attaches the
      // returned root.
      View view = getLayoutInflater().inflate(R.layout.fragment_std_code, null, false);
      // missingId always holds the id being checked, so the exception below names the first view
      // that is absent. For example, if btn_search is missing, every check before it passes and
      // the message ends with the resource name for btn_search.
      int missingId = R.id.adLoading;
      View adLoadingView = ViewBindings.findChildViewById(view, R.id.adLoading);
      if (adLoadingView != null) {
         SharedAdBinding adLoading = SharedAdBinding.bindAdText(adLoadingView);
         missingId = R.id.auto_complete_text_view_std;
         AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(view, R.id.auto_complete_text_view_std);
         if (autoCompleteTextView != null) {
            missingId = R.id.bannerAd;
            FrameLayout bannerAd = ViewBindings.findChildViewById(view, R.id.bannerAd);
            if (bannerAd != null) {
               missingId = R.id.bannerAdLayout;
               // bannerAdLayout, main_content and the two label views are only checked for
               // presence and are not kept in the binding.
               if (ViewBindings.findChildViewById(view, R.id.bannerAdLayout) != null) {
                  missingId = R.id.banner_loading;
                  View bannerLoadingView = ViewBindings.findChildViewById(view, R.id.banner_loading);
                  if (bannerLoadingView != null) {
                     AdTextBinding bannerLoading = AdTextBinding.bind(bannerLoadingView);
                     missingId = R.id.btn_search;
                     Button searchButton = ViewBindings.findChildViewById(view, R.id.btn_search);
                     if (searchButton != null) {
                        missingId = R.id.fl_spinner_country;
                        FrameLayout spinnerFrame = ViewBindings.findChildViewById(view, R.id.fl_spinner_country);
                        if (spinnerFrame != null) {
                           missingId = R.id.header_top;
                           View headerView = ViewBindings.findChildViewById(view, R.id.header_top);
                           if (headerView != null) {
                              SharedAdBinding headerTop = SharedAdBinding.bindInAppButton(headerView);
                              missingId = R.id.iv_std_title;
                              AppCompatImageView titleImage = ViewBindings.findChildViewById(view, R.id.iv_std_title);
                              if (titleImage != null) {
                                 missingId = R.id.main_content;
                                 if (ViewBindings.findChildViewById(view, R.id.main_content) != null) {
                                    missingId = R.id.sp_country_select;
                                    Spinner countrySpinner = ViewBindings.findChildViewById(view, R.id.sp_country_select);
                                    if (countrySpinner != null) {
                                       missingId = R.id.std_result_content;
                                       ConstraintLayout resultContent = ViewBindings.findChildViewById(view, R.id.std_result_content);
                                       if (resultContent != null) {
                                          missingId = R.id.tv_std_country_code_label;
                                          if (ViewBindings.findChildViewById(view, R.id.tv_std_country_code_label) != null) {
                                             missingId = R.id.tv_std_country_dial_code;
                                             AppCompatTextView dialCodeText = ViewBindings.findChildViewById(view, R.id.tv_std_country_dial_code);
                                             if (dialCodeText != null) {
                                                missingId = R.id.tv_std_country_label;
                                                if (ViewBindings.findChildViewById(view, R.id.tv_std_country_label) != null) {
                                                   missingId = R.id.tv_std_country_name;
                                                   AppCompatTextView countryNameText = ViewBindings.findChildViewById(view, R.id.tv_std_country_name);
                                                   if (countryNameText != null) {
                                                      // Assumes the layout's root element is a
                                                      // ConstraintLayout.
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

      // Reached only when one of the nested lookups returned null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onDestroyView() {
      // When banner control is off, the ad frame is hidden (8 is View.GONE). A null binding fails
      // checkNotNull first.
      boolean bannerControl = BillingManager.getSettings().getDashBannerControl();
      AdSettingsBinding currentBinding = binding;
      View adFrame;
      if (currentBinding != null) {
         adFrame = currentBinding.adFrame;
      } else {
         adFrame = null;
      }
      Intrinsics.checkNotNull(adFrame);
      if (!bannerControl) {
         adFrame.setVisibility(8);
      }

      // The banner view is shared through a static field, so it is detached from whichever parent
      // holds it before being destroyed.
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

      // Cleared so a later screen does not reuse a banner that has already been destroyed.
      BannerAds.bannerSlot = null;
      ((CamViewModel) viewModel.getValue()).adClosed.removeObservers(getViewLifecycleOwner());
      // After this, callbacks that reach dialStdCode fail its null check and fall back to
      // navigateBack, which is itself guarded by isAdded and isVisible.
      binding = null;
      // Runs last, so getViewLifecycleOwner() above still refers to this view's owner.
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // For buyers, the header's third view is hidden. It is cast to AppCompatButton, so another
      // view type there would throw.
      if (BillingManager.getSettings().getAppPurchased()) {
         AdSettingsBinding currentBinding = binding;
         if (currentBinding != null) {
            SharedAdBinding headerAdLayout = currentBinding.secondaryAdLayout;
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
         // A new BannerAds is created on each view creation; the banner it shows is the one
         // onDestroyView later removes through BannerAds.bannerSlot.
         BannerAds bannerAds = new BannerAds();
         Activity currentActivity = activity;
         FrameLayout adFrame = currentBinding.adFrame;
         String bannerId = String.valueOf(BillingManager.getSettings().getDashBanner());
         ConstraintLayout bannerLoading = currentBinding.bannerBinding.getRootLayout();
         bannerAds.showBanner(currentActivity, adFrame, bannerId, bannerLoading, BillingManager.getSettings().getDashBannerControl(), "Std", false);
      }

      // The loading coroutine is launched in a scope taken from the view lifecycle owner, not from
      // the fragment itself.
      BuildersKt.launch(AdViewUtils.lifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StdCodeLoadCoroutine(this, null));
      CamViewModel viewModel = (CamViewModel) this.viewModel.getValue();
      LifecycleOwner owner = getViewLifecycleOwner();
      FragmentCallback callback = new FragmentCallback(this, 20);
      ObserverWrapper observer = new ObserverWrapper(18, callback);
      // Bound to the view lifecycle owner and removed again in onDestroyView, so a recreated view
      // registers exactly one new observer.
      viewModel.adClosed.observe(owner, observer);
   }
}
