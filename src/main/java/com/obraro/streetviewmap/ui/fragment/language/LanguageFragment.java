/*
 * Shows the list of app languages, records the user's choice and then moves on to onboarding or
 * the dashboard, with native and interstitial ads along the way. onAttach stores the host
 * activity, which later steps read. onCreateView applies the stored locale and binds the views by
 * hand. onViewCreated then starts the native ad, fills the list from the LanguageItem enum and
 * wires the adapter, click listeners, back handling and an observer of the shared view model's
 * adClosed value. The adapter reports picks through localizeNum. navigateByCallFrom asks
 * BillingManager for an interstitial, whose callbacks either call navigateNext at once or set the
 * adClosed flag that the observer reacts to.
 */
package com.obraro.streetviewmap.ui.fragment.language;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LocalLangAdapter;
import app.ads2.InterstitialCallback;
import app.ads.NativeAdLoader2;

import androidx.navigation.ActionOnlyNavDirections;

import base.BaseFragment;

import billing.SettingsStore;

import app.callbacks.FragmentCallback;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.interfaces.LocalizeItem;
import com.obraro.streetviewmap.model.ModelLocalization;
import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import app.ui.binding.AdTextBinding;
import databinding.LanguageFragmentBinding;
import app.ui.binding.SharedAdBinding;

import backpress.ResultObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import compass.LanguageItem;

import listeners.LanguageClickListener;

import locale.LocaleHelper;

import billing.BillingManager;

import observers.ObserverWrapper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.Navigation;


import viewmodel.CamViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * Is passed to LocalLangAdapter as its LocalizeItem and to BillingManager.showInterstitial as its
 * InterstitialCallback, so selection and ad results come back through the overrides below.
 */
public final class LanguageFragment extends BaseFragment implements LocalizeItem, InterstitialCallback {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run after the view is
     * gone reads it into a local and checks it for null first.
     */
    public LanguageFragmentBinding binding;
    /**
     * Built in onViewCreated; localizeNum throws an uninitialized-property error if it runs before
     * that.
     */
    public LocalLangAdapter adapter;
    public boolean hasLanguageSet;
    /**
     * Assigned in onAttach; every later use throws an uninitialized-property error if it is still
     * null.
     */
    public Activity activity;
    /**
     * Holds the code of the last picked language; empty means nothing was picked, and navigateNext
     * then saves nothing.
     */
    public String selectedLanguage = "";
    /**
     * Recreated on each onViewCreated, so every item starts unselected.
     */
    public ArrayList<ModelLocalization> langList;
    /**
     * Start of the search position in localizeNum.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Scoped to the host activity's store, so other fragments of the same activity see the same
     * CamViewModel and its adClosed value.
     */
    public final ViewModelLazy<CamViewModel> viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CamViewModel.class), () -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelProviderFactory(), () -> requireActivity().getDefaultViewModelCreationExtras());
    /**
     * When equal to "skipLanguage", navigateNext does not save the picked language.
     */
    public String source = "";


    /**
     * Called when no interstitial can be shown, so the flow continues at once instead of waiting
     * for a close.
     */
    @Override
    public void onAdNotReady(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        navigateNext();
    }

    /**
     * Does not navigate itself; it sets the flag that the adClosed observer registered in
     * onViewCreated reacts to.
     */
    @Override
    public void onAdClosed(String placement) {
        CamViewModel state = (CamViewModel) this.viewModel.getValue();
        state.setAdClosed(true);
    }

    /**
     * Finds the first list item whose code equals languageName and marks only that one selected.
     * For example, with codes a, b, c and languageName b, the search stops at index 1, so items 0
     * and 2 are cleared and item 1 is set. With no match the index is -1 and the flags are left as
     * they were.
     */
    @Override
    public void localizeNum(final String languageName) {
        Intrinsics.checkNotNullParameter(languageName, "languageName");

        int selectedIndex = INITIAL_INDEX;
        ArrayList<ModelLocalization> list = langList;
        // Stored before the search, so even a code with no matching item becomes the value
        // navigateNext saves.
        selectedLanguage = languageName;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }

        Iterator<ModelLocalization> iterator = list.iterator();
        // Each non-matching item bumps the index; running off the end turns it into -1 as the "not
        // found" marker.
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            ModelLocalization item = iterator.next();
            if (Intrinsics.areEqual(item.getLocalCode(), languageName)) {
                break;
            }
            selectedIndex += 1;
        }

        // Only a found code rewrites the flags; otherwise the previous selection stays on screen.
        if (selectedIndex != -1) {
            ArrayList<ModelLocalization> itemsList = langList;
            if (itemsList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
                throw null;
            }

            int index = 0;
            for (ModelLocalization item : itemsList) {
                // The index is post-incremented, so currentIndex counts 0, 1, 2 and so on; the
                // negative check only trips if the int count wraps around.
                int currentIndex = index++;
                if (currentIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // If two items share a code, only the first one found by the search becomes
                // selected.
                item.setSelected(currentIndex == selectedIndex);
            }
        }

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // A full refresh is used because any item's flag may have changed, not just the clicked
        // one.
        adapter.notifyDataSetChanged();

        Activity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        LocaleHelper.logEvent(activity, "LanguageSelection");
    }

    /**
     * Saves the picked code under "localization" unless the screen was entered with source
     * "skipLanguage" or nothing was picked. It then routes: a paused dashboard goes straight back
     * to the dashboard. A first-time user goes to onboarding only if getOnBoardControlFirstTime is
     * true. Any other user goes to onboarding only if getOnBoardControl is true. Every other case
     * goes to the dashboard.
     */
    public final void navigateNext() {
        if (!Intrinsics.areEqual(source, "skipLanguage") && !selectedLanguage.isEmpty()) {
            SettingsStore settings = BillingManager.getSettings();
            String language = selectedLanguage;
            // apply writes asynchronously, so the new value is in memory for the next reads but
            // may reach disk later.
            settings.prefs.edit().putString("localization", language).apply();
        }

        // A static flag read from DashboardFragment, checked before the first-time logic so it
        // takes priority.
        if (DashboardFragment.isDashboardPaused) {
            navigateToDashboard();
        } else {
            Object obj = MyApp.appContainer;
            if (BillingManager.getSettings().getFirstTimeUser()) {
                if (BillingManager.getSettings().getOnBoardControlFirstTime()) {
                    Log.d("callFrom", "navigateToOnBoard: ");
                    navigateSafely(new ActionOnlyNavDirections(R.id.action_languageFragment_to_onBoardFragment));
                } else {
                    navigateToDashboard();
                }
            } else if (BillingManager.getSettings().getOnBoardControl()) {
                Log.d("callFrom", "navigateToOnBoard: ");
                navigateSafely(new ActionOnlyNavDirections(R.id.action_languageFragment_to_onBoardFragment));
            } else {
                navigateToDashboard();
            }
        }
    }

    /**
     * Shares the guards of navigateSafely, so a call that arrives while this screen is not current
     * does nothing.
     */
    public final void navigateToDashboard() {
        Log.d("callFrom", "navigateToDashboard: ");
        navigateSafely(new ActionOnlyNavDirections(R.id.action_languageFragment_to_dashboardFragment));
    }

    /**
     * Navigates only when the fragment is added and visible and the controller's current
     * destination is still languageFragment. A second call, for instance from both an ad callback
     * and the observer, finds the dashboard or onboarding already current and does nothing. Any
     * exception from finding the controller or navigating is printed and swallowed, so the user
     * stays on this screen.
     */
    public final void navigateSafely(NavDirections directions) {
        if (isAdded() && isVisible()) {
            try {
                NavDestination backStackEntry = NavHostFragment.findNavController(this).getCurrentDestination();
                boolean isOnCamera = backStackEntry != null && backStackEntry.getId() == R.id.languageFragment;
                if (isOnCamera) {
                    View v = getView();
                    if (v != null) {
                        Navigation.findNavController(v).navigate(directions);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The host must be an Activity, or the cast throws; this runs before onCreateView and
     * onViewCreated, which both read the stored activity.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    /**
     * Applies the saved language to the activity's resources before inflating, so the layout's
     * strings resolve in that language. It then looks up each required child in a fixed order. The
     * first one that is missing causes a NullPointerException naming its resource id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = this.activity;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        SettingsStore settings = LocaleHelper.getSettings(context);
        // Stays null when there are no settings or no stored code, and is then written into the
        // configuration as is.
        Locale locale = null;
        if (settings != null) {
            String localization = settings.getLocalization();
            if (localization != null) {
                locale = new Locale(localization);
            }
        }
        Configuration conf = context.getResources().getConfiguration();
        conf.locale = locale;
        // Updates the activity's shared resources, so strings the activity itself loads later also
        // use this locale.
        context.getResources().updateConfiguration(conf, context.getResources().getDisplayMetrics());

        // Inflates through getLayoutInflater with no parent rather than the supplied inflater and
        // container.
        View view = getLayoutInflater().inflate(R.layout.fragment_langugae, null, false);
        // Tracks which child is being looked up, so the exception after the chain names the first
        // missing view.
        int id = R.id.adLoading;
        View subView = ViewBindings.findChildViewById(view, R.id.adLoading);
        if (subView != null) {
            SharedAdBinding adTextBinding = SharedAdBinding.bindAdText(subView);
            id = R.id.adsLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.adsLayout);
            if (adsLayout != null) {
                id = R.id.applyLanguage;
                AppCompatTextView applyLanguage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.applyLanguage);
                if (applyLanguage != null) {
                    id = R.id.applyLanguageLayout;
                    ConstraintLayout applyLanguageLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.applyLanguageLayout);
                    if (applyLanguageLayout != null) {
                        id = R.id.localizationLayout;
                        ConstraintLayout localizationLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.localizationLayout);
                        if (localizationLayout != null) {
                            id = R.id.nativeAd;
                            FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAd);
                            if (nativeAd != null) {
                                id = R.id.nativeAdLarge;
                                FrameLayout nativeAdLarge = (FrameLayout) ViewBindings.findChildViewById(view, R.id.nativeAdLarge);
                                if (nativeAdLarge != null) {
                                    id = R.id.nativeAdLoading;
                                    subView = ViewBindings.findChildViewById(view, R.id.nativeAdLoading);
                                    if (subView != null) {
                                        // A separate id for the lookups inside the loading
                                        // placeholder, so an error there names the inner child
                                        // rather than the outer view.
                                        int id3 = R.id.ad_text;
                                        AppCompatTextView adleftLoadingView = (AppCompatTextView) ViewBindings.findChildViewById(subView, R.id.ad_text);
                                        ProgressBar progressBar2 = null;
                                        if (adleftLoadingView != null) {
                                            id3 = R.id.progressBar2;
                                            progressBar2 = (ProgressBar) ViewBindings.findChildViewById(subView, R.id.progressBar2);
                                        }
                                        // A missing child of the loading placeholder is reported against that placeholder
                                        if (progressBar2 == null) {
                                            // A missing ad_text leaves progressBar2 null as well,
                                            // so both cases are reported here under the id that
                                            // was being searched for.
                                            throw new NullPointerException("Missing required view with ID: ".concat(subView.getResources().getResourceName(id3)));
                                        }
                                        // The placeholder's root must be a ConstraintLayout, or
                                        // this cast throws ClassCastException instead of the
                                        // missing-view error.
                                        ConstraintLayout nativeAdLoadingRoot = (ConstraintLayout) subView;
                                        AdTextBinding smallAdLoadingBinding = new AdTextBinding(nativeAdLoadingRoot, 3);
                                        id = R.id.nativeAdLoadingLarge;
                                        subView = ViewBindings.findChildViewById(view, R.id.nativeAdLoadingLarge);
                                        if (subView != null) {
                                            AdTextBinding largeAdLoadingBinding = AdTextBinding.bindSecondary(subView);
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                            if (recyclerView != null) {
                                                id = R.id.skipLanguage;
                                                AppCompatTextView skipLanguage = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.skipLanguage);
                                                if (skipLanguage != null) {
                                                    id = R.id.toolbar;
                                                    ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                    if (toolbar != null) {
                                                        id = R.id.txtfromHeading;
                                                        AppCompatTextView txtfromHeading = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.txtfromHeading);
                                                        if (txtfromHeading != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            // The binding is only assigned once every required
                                                            // view is found; the fragment's root is the inflated
                                                            // ConstraintLayout.
                                                            binding = new LanguageFragmentBinding(constraintLayout, adTextBinding, adsLayout, applyLanguage, nativeAd, nativeAdLarge, smallAdLoadingBinding, largeAdLoadingBinding, recyclerView, skipLanguage, txtfromHeading);
                                                            return constraintLayout;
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


        // Reached only when a lookup in the chain above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public void onDestroyView() {
        CamViewModel state = (CamViewModel) this.viewModel.getValue();
        state.adClosed.removeObservers(this);
        // Cleared so the destroyed view hierarchy is not kept alive; later callbacks see null and
        // skip their view work.
        this.binding = null;
        super.onDestroyView();
    }

    /**
     * Loads the native ad only when a binding exists, then builds the language list, adapter,
     * listeners, back handling and ad-closed observer. The list setup runs whether or not the ad
     * was started.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object obj;
        ConstraintLayout adLayout;
        if (binding != null) {
            obj = MyApp.appContainer;
            SharedPreferences prefsFrame = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefsFrame);
            FrameLayout adFrame;
            // A true langNativeTopBottomControl (the default) pairs rightFrame with secondBinding.
            // False pairs leftFrame with firstBinding. The same flag is also passed to the loader,
            // so all three stay consistent.
            if (prefsFrame.getBoolean("langNativeTopBottomControl", true)) {
                LanguageFragmentBinding binding1 = binding;
                if (binding1 != null) {
                    adFrame = binding1.rightFrame;
                } else {
                    adFrame = null;
                }
            } else {
                LanguageFragmentBinding binding2 = binding;
                if (binding2 != null) {
                    adFrame = binding2.leftFrame;
                } else {
                    adFrame = null;
                }
            }


            // Throws NullPointerException if the chosen container is missing, which ends
            // onViewCreated before the list is built.
            Intrinsics.checkNotNull(adFrame);
            SharedPreferences prefsLayout = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefsLayout);
            AdTextBinding adTextBinding;
            if (prefsLayout.getBoolean("langNativeTopBottomControl", true)) {
                LanguageFragmentBinding binding1 = binding;
                if (binding1 == null) {
                    adLayout = null;
                } else {
                    adTextBinding = binding1.secondBinding;
                    if (adTextBinding == null) {
                        adLayout = null;
                    } else {
                        adLayout = adTextBinding.rootView;
                    }
                }
            } else {
                LanguageFragmentBinding binding2 = binding;
                if (binding2 == null) {
                    adLayout = null;
                } else {
                    adTextBinding = binding2.firstBinding;
                    if (adTextBinding == null) {
                        adLayout = null;
                    } else {
                        adLayout = adTextBinding.rootView;
                    }
                }
            }
            Intrinsics.checkNotNull(adLayout);
            NativeAdLoader2 camNative = new NativeAdLoader2();
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }


            ConstraintLayout ctaLayout;
            LanguageFragmentBinding binding3 = binding;
            if (binding3 != null) {
                ctaLayout = binding3.contentLayout;
            } else {
                ctaLayout = null;
            }
            Intrinsics.checkNotNull(ctaLayout);
            SharedPreferences prefs = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs);
            // Missing keys fall back to an empty id, a cta value of 9 and loading enabled.
            String nativeId = prefs.getString("langNative", "");
            SharedPreferences prefs2 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs2);
            int cta = prefs2.getInt("langNativeCta", 9);
            SharedPreferences prefs4 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs4);
            boolean nativeAdLoad = prefs4.getBoolean("langNativeLoad", true);
            SharedPreferences prefs3 = BillingManager.getSettings().prefs;
            Intrinsics.checkNotNull(prefs3);
            // Requests the native ad for the "Lang" placement with the containers chosen above and
            // the prefs-derived settings.
            camNative.loadForPlacement("Lang", activity, ctaLayout, adFrame, nativeId, adLayout, cta, nativeAdLoad, prefs3.getBoolean("langNativeTopBottomControl", true));
        }
        ArrayList<ModelLocalization> arrayList = new ArrayList<>();
        langList = arrayList;

        LanguageItem[] values = LanguageItem.values();
        int numLang = ((Object[]) values).length;
        ArrayList destination = new ArrayList(numLang);

        for (LanguageItem languageItem : values) {
            // Each enum constant's name becomes the display name and its code becomes the locale
            // code that localizeNum matches against; all start unselected.
            destination.add(new ModelLocalization(languageItem.name(), languageItem.code, false));
        }

        arrayList.addAll(destination);

        ArrayList<ModelLocalization> arrayList2 = langList;
        Object obj2;
        if (arrayList2 != null) {
            obj2 = MyApp.appContainer;
            // The stored code must be non-null, or checkNotNull throws; the adapter gets it as the
            // currently active language.
            obj2 = BillingManager.getSettings().getLocalization();
            Intrinsics.checkNotNull(obj2);
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            adapter = new LocalLangAdapter(arrayList2, this, (String) obj2, activity);


            LanguageFragmentBinding binding4 = binding;
            if (binding4 != null) {
                RecyclerView recyclerView = binding4.recyclerView;
                if (recyclerView != null) {
                    // Tells RecyclerView that content changes do not resize it, which lets the
                    // adapter updates in localizeNum skip relayout of the list's bounds.
                    recyclerView.setHasFixedSize(true);
                }
            }
            LanguageFragmentBinding binding5 = binding;
            RecyclerView recyclerView;
            if (binding5 != null) {
                recyclerView = binding5.recyclerView;
            } else {
                recyclerView = null;
            }

            if (recyclerView != null) {
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                // 1 is LinearLayoutManager.VERTICAL, and false means the list is not reversed.
                int orientation = 1;
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, orientation, false));
            }

            LanguageFragmentBinding binding6 = binding;
            RecyclerView recyclerView2 = null;
            if (binding6 != null) {
                recyclerView2 = binding6.recyclerView;
            }

            if (recyclerView2 != null) {
                obj2 = adapter;
                if (obj2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView2.setAdapter((RecyclerView.Adapter) obj2);
            }
            activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            // Records an ActivityLocalization event each time the screen's view is created.
            LocaleHelper.logEvent(activity, "ActivityLocalization");

            LanguageFragmentBinding binding7 = binding;
            if (binding7 != null) {
                TextView footerText = binding7.footerText;
                if (footerText != null) {
                    footerText.setText(R.string.local_lang);
                }
            }
            LanguageFragmentBinding binding8 = binding;
            if (binding8 != null) {
                View titleView = binding8.titleView;
                if (titleView != null) {
                    // Both views use the same listener class with a different integer argument,
                    // with this fragment as the target.
                    titleView.setOnClickListener(new LanguageClickListener(this, 0));
                }
            }
            LanguageFragmentBinding binding9 = binding;
            if (binding9 != null) {
                View subtitleView = binding9.subtitleView;
                if (subtitleView != null) {
                    subtitleView.setOnClickListener(new LanguageClickListener(this, 1));
                }
            }
            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            ResultObserver backCallback = new ResultObserver(1);
            // Registered against the view lifecycle, so the dispatcher drops the callback when the
            // view is destroyed.
            dispatcher.addCallback(viewLifecycleOwner, backCallback);

            CamViewModel viewModel2 = (CamViewModel) this.viewModel.getValue();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            FragmentCallback callback = new FragmentCallback(this, 13);
            ObserverWrapper callbackWrapper = new ObserverWrapper(10, callback);
            // Observed with the view lifecycle owner, so updates are delivered only while the view
            // is at least started and stop when it is destroyed.
            viewModel2.adClosed.observe(viewLifecycleOwner2, callbackWrapper);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("langListDataArrayList");
            throw null;
        }
    }

    /**
     * Asks BillingManager to show the dashboard interstitial, using the stored id as a string, the
     * load flag, this fragment as callback, the "other" placement and the shared loading overlay.
     * If the binding or its overlay is gone, checkNotNull throws. That exception, or any other
     * from the call, is caught and falls back to navigateNext, so the user still leaves this
     * screen.
     */
    public final void navigateByCallFrom() {
        try {
            ConstraintLayout constraintRoot;
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            Object obj2 = MyApp.appContainer;
            obj2 = String.valueOf(BillingManager.getSettings().getDashInt());
            boolean dashIntLoad = BillingManager.getSettings().getDashIntLoad();
            LanguageFragmentBinding binding1 = binding;
            if (binding1 != null) {
                SharedAdBinding innerBinding = binding1.innerBinding;
                if (innerBinding != null) {
                    constraintRoot = innerBinding.getConstraintRoot();
                } else {
                    constraintRoot = null;
                }
            } else {
                constraintRoot = null;
            }
            Intrinsics.checkNotNull(constraintRoot);
            BillingManager.showInterstitial(activity, (String) obj2, dashIntLoad, this, "other", constraintRoot);
        } catch (Exception e) {
            navigateNext();
            e.printStackTrace();
        }
    }

}
