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
import androidx.fragment.app.x1_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LocalLangAdapter;
import app.ads2.InterstitialCallback;
import app.ads.NativeAdLoader2;

import b.c0_2;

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

import handlers.ResultObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import k6.b_2;

import ka.q_2;

import l1.g0_2;
import l1.h0_2;

import compass.LanguageItem;

import listeners.LanguageClickListener;

import locale.LocaleHelper;

import manager.BillingManager;

import observers.ObserverWrapper;

import app.platform.d_2;
import app.platform.l_2;

import app.camlist.ViewModelExtrasProvider;

import viewmodel.CamViewModel;

import z9.w_2;

/**
 * Language picker that leads on to onboarding or the dashboard. Row taps arrive through
 * localizeNum and interstitial results through InterstitialCallback.
 */
public final class LanguageFragment extends BaseFragment implements LocalizeItem, InterstitialCallback {
    public LanguageFragmentBinding binding;
    public LocalLangAdapter adapter;
    public boolean hasLanguageSet;
    public Activity activity;
    /**
     * Language code last tapped; it stays empty until localizeNum runs.
     */
    public String selectedLanguage = "";
    public ArrayList<ModelLocalization> langList;
    public static final int INITIAL_INDEX = 0;
    public final ViewModelLazy viewModel = b_2.h(this, q_2.a(CamViewModel.class), new x1_2(this, 20), new ViewModelExtrasProvider(this, 9), new x1_2(this, 21));
    /**
     * Only the value "skipLanguage" changes behaviour: it stops navigateNext from saving the
     * selection.
     */
    public String source = "";


    @Override
    public void onAdNotReady(String value) {
        w_2.n(value, "value");
        // With no interstitial to show, the flow continues at once.
        navigateNext();
    }

    @Override
    public void onAdClosed(String placement) {
        CamViewModel state = (CamViewModel) this.viewModel.getValue();
        // This only records the close in the shared view model; the screen reacts through the
        // observer registered in onViewCreated.
        state.setAdClosed(true);
    }

    @Override
    public void localizeNum(final String languageName) {
        w_2.n(languageName, "languageName");

        // A linear search for the first entry whose local code equals languageName. selectedIndex
        // ends at that position, or -1 when nothing matches. For example, codes [en, fr, de] and
        // "fr" give 1.
        int selectedIndex = INITIAL_INDEX;
        ArrayList<ModelLocalization> list = langList;
        // This is stored before the search, so an unknown code is still what navigateNext saves,
        // even though no row changes its selection.
        selectedLanguage = languageName;
        if (list == null) {
            w_2.i0("langListDataArrayList");
            throw null;
        }

        Iterator<ModelLocalization> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1;
                break;
            }
            ModelLocalization item = iterator.next();
            if (w_2.b(item.getLocalCode(), languageName)) {
                break;
            }
            selectedIndex += 1;
        }

        // Exactly one row ends up selected and every other row is cleared. With no match, the
        // previous marks stay as they were.
        if (selectedIndex != -1) {
            ArrayList<ModelLocalization> itemsList = langList;
            if (itemsList == null) {
                w_2.i0("langListDataArrayList");
                throw null;
            }

            int index = 0;
            for (ModelLocalization item : itemsList) {
                int currentIndex = index++;
                if (currentIndex < 0) {
                    z9.h_2.o0();
                    throw null;
                }

                item.setSelected(currentIndex == selectedIndex);
            }
        }

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            w_2.i0("adapter");
            throw null;
        }
        // The selection can move between any two rows, so the whole list is redrawn rather than a
        // single item.
        adapter.notifyDataSetChanged();

        Activity activity = this.activity;
        if (activity == null) {
            w_2.i0("activity");
            throw null;
        }
        LocaleHelper.logEvent(activity, "LanguageSelection");
    }

    /**
     * Saves the choice and leaves this screen. It is reached when no interstitial is ready or when
     * showing one throws.
     */
    public final void navigateNext() {
        // The choice is written under "localization" unless the screen was opened with source
        // "skipLanguage". In that case the stored language is left as it was.
        if (!w_2.b(source, "skipLanguage")) {
            SettingsStore settings = BillingManager.getSettings();
            String language = selectedLanguage;
            com.google.android.gms.ads.nonagon.signalgeneration.a_2.p(settings.prefs, "localization", language);
        }

        // When the dashboard is paused, onboarding is skipped whatever the user flags say.
        // Otherwise first-time users follow getOnBoardControlFirstTime and returning users follow
        // getOnBoardControl to choose between onboarding and the dashboard.
        if (DashboardFragment.isDashboardPaused) {
            navigateToDashboard();
        } else {
            Object obj = MyApp.appContainer;
            if (BillingManager.getSettings().getFirstTimeUser()) {
                if (BillingManager.getSettings().getOnBoardControlFirstTime()) {
                    Log.d("callFrom", "navigateToOnBoard: ");
                    navigateSafely(new l1.a_2(R.id.action_languageFragment_to_onBoardFragment));
                } else {
                    navigateToDashboard();
                }
            } else if (BillingManager.getSettings().getOnBoardControl()) {
                Log.d("callFrom", "navigateToOnBoard: ");
                navigateSafely(new l1.a_2(R.id.action_languageFragment_to_onBoardFragment));
            } else {
                navigateToDashboard();
            }
        }
    }

    public final void navigateToDashboard() {
        Log.d("callFrom", "navigateToDashboard: ");
        navigateSafely(new l1.a_2(R.id.action_languageFragment_to_dashboardFragment));
    }

    public final void navigateSafely(h0_2 directions) {
        // A detached or hidden fragment is ignored silently, and any failure while navigating is
        // only logged.
        if (isAdded() && isVisible()) {
            try {
                g0_2 backStackEntry = d_2.s(this).g();
                // Navigation runs only while this screen is still the current back-stack
                // destination. Once one path (ad callback, skip or apply) has left it, any later
                // call does nothing instead of firing an action that no longer starts here.
                boolean isOnCamera = backStackEntry != null && backStackEntry.h == R.id.languageFragment;
                if (isOnCamera) {
                    View v = getView();
                    if (v != null) {
                        l_2.n(v).l(directions);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        w_2.n(context, "context");
        super.onAttach(context);
        // The host context must be an Activity, or this cast fails. It is kept for ad loading,
        // locale updates and event logging later on.
        this.activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        w_2.n(inflater, "inflater");
        Context context = this.activity;
        if (context == null) {
            w_2.i0("activity");
            throw null;
        }
        SettingsStore settings = LocaleHelper.getSettings(context);
        // The saved localization is applied to the resources before inflating, so the strings in
        // the new view come out in the chosen language. With no saved value, the locale is set to
        // null.
        Locale locale = null;
        if (settings != null) {
            String localization = settings.getLocalization();
            if (localization != null) {
                locale = new Locale(localization);
            }
        }
        Configuration conf = context.getResources().getConfiguration();
        conf.locale = locale;
        context.getResources().updateConfiguration(conf, context.getResources().getDisplayMetrics());

        // Inflated without the container; the returned root is the layout's own ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.fragment_langugae, null, false);
        // id always holds the last ID looked up, and each lookup runs only after the previous one
        // succeeded. That way the exception at the end names the first view the layout lacks.
        int id = R.id.adLoading;
        View subView = w_2.x(R.id.adLoading, view);
        if (subView != null) {
            SharedAdBinding adTextBinding = SharedAdBinding.bindAdText(subView);
            id = R.id.adsLayout;
            ConstraintLayout adsLayout = (ConstraintLayout) w_2.x(R.id.adsLayout, view);
            if (adsLayout != null) {
                id = R.id.applyLanguage;
                AppCompatTextView applyLanguage = (AppCompatTextView) w_2.x(R.id.applyLanguage, view);
                if (applyLanguage != null) {
                    id = R.id.applyLanguageLayout;
                    ConstraintLayout applyLanguageLayout = (ConstraintLayout) w_2.x(R.id.applyLanguageLayout, view);
                    if (applyLanguageLayout != null) {
                        id = R.id.localizationLayout;
                        ConstraintLayout localizationLayout = (ConstraintLayout) w_2.x(R.id.localizationLayout, view);
                        if (localizationLayout != null) {
                            id = R.id.nativeAd;
                            FrameLayout nativeAd = (FrameLayout) w_2.x(R.id.nativeAd, view);
                            if (nativeAd != null) {
                                id = R.id.nativeAdLarge;
                                FrameLayout nativeAdLarge = (FrameLayout) w_2.x(R.id.nativeAdLarge, view);
                                if (nativeAdLarge != null) {
                                    id = R.id.nativeAdLoading;
                                    subView = w_2.x(R.id.nativeAdLoading, view);
                                    if (subView != null) {
                                        int id3 = R.id.ad_text;
                                        AppCompatTextView adleftLoadingView = (AppCompatTextView) w_2.x(R.id.ad_text, subView);
                                        ProgressBar progressBar2 = null;
                                        if (adleftLoadingView != null) {
                                            id3 = R.id.progressBar2;
                                            progressBar2 = (ProgressBar) w_2.x(R.id.progressBar2, subView);
                                        }
                                        // A missing child of the loading placeholder is reported against that placeholder
                                        if (progressBar2 == null) {
                                            throw new NullPointerException("Missing required view with ID: ".concat(subView.getResources().getResourceName(id3)));
                                        }
                                        ConstraintLayout nativeAdLoadingRoot = (ConstraintLayout) subView;
                                        AdTextBinding smallAdLoadingBinding = new AdTextBinding(nativeAdLoadingRoot, 3);
                                        id = R.id.nativeAdLoadingLarge;
                                        subView = w_2.x(R.id.nativeAdLoadingLarge, view);
                                        if (subView != null) {
                                            AdTextBinding largeAdLoadingBinding = AdTextBinding.bindVariant1(subView);
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = (RecyclerView) w_2.x(R.id.recyclerView, view);
                                            if (recyclerView != null) {
                                                id = R.id.skipLanguage;
                                                AppCompatTextView skipLanguage = (AppCompatTextView) w_2.x(R.id.skipLanguage, view);
                                                if (skipLanguage != null) {
                                                    id = R.id.toolbar;
                                                    ConstraintLayout toolbar = (ConstraintLayout) w_2.x(R.id.toolbar, view);
                                                    if (toolbar != null) {
                                                        id = R.id.txtfromHeading;
                                                        AppCompatTextView txtfromHeading = (AppCompatTextView) w_2.x(R.id.txtfromHeading, view);
                                                        if (txtfromHeading != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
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


        // Reached only when one of the nested lookups found nothing; id is that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @Override
    public void onDestroyView() {
        CamViewModel state = (CamViewModel) this.viewModel.getValue();
        state.adClosed.f(this);
        // Cleared so the destroyed view hierarchy is not held. Code paths here check binding for
        // null before using it.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        w_2.n(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object obj;
        ConstraintLayout adLayout;
        // The native ad is requested only when the view was bound, while the language list below
        // is built either way.
        if (binding != null) {
            obj = MyApp.appContainer;
            SharedPreferences prefsFrame = BillingManager.getSettings().prefs;
            w_2.k(prefsFrame);
            FrameLayout adFrame;
            // One flag, defaulting to true, picks the ad slot. True uses rightFrame with
            // secondBinding's loading placeholder; false uses leftFrame with firstBinding's. The
            // same flag is passed to the loader as its last argument, so the loader matches the
            // slot chosen here.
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


            w_2.k(adFrame);
            SharedPreferences prefsLayout = BillingManager.getSettings().prefs;
            w_2.k(prefsLayout);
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
                        adLayout = adTextBinding.root;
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
                        adLayout = adTextBinding.root;
                    }
                }
            }
            w_2.k(adLayout);
            NativeAdLoader2 camNative = new NativeAdLoader2();
            Activity activity = this.activity;
            if (activity == null) {
                w_2.i0("activity");
                throw null;
            }


            ConstraintLayout ctaLayout;
            LanguageFragmentBinding binding3 = binding;
            if (binding3 != null) {
                ctaLayout = binding3.contentLayout;
            } else {
                ctaLayout = null;
            }
            w_2.k(ctaLayout);
            SharedPreferences prefs = BillingManager.getSettings().prefs;
            w_2.k(prefs);
            // Defaults when the preferences hold no value: an empty unit ID, CTA value 9 and
            // loading enabled.
            String nativeId = prefs.getString("langNative", "");
            SharedPreferences prefs2 = BillingManager.getSettings().prefs;
            w_2.k(prefs2);
            int cta = prefs2.getInt("langNativeCta", 9);
            SharedPreferences prefs4 = BillingManager.getSettings().prefs;
            w_2.k(prefs4);
            boolean nativeAdLoad = prefs4.getBoolean("langNativeLoad", true);
            SharedPreferences prefs3 = BillingManager.getSettings().prefs;
            w_2.k(prefs3);
            camNative.loadForPlacement("Lang", activity, ctaLayout, adFrame, nativeId, adLayout, cta, nativeAdLoad, prefs3.getBoolean("langNativeTopBottomControl", true));
        }
        // The list is rebuilt on every view creation from LanguageItem in declaration order. Each
        // entry shows the constant's name and starts unselected.
        ArrayList<ModelLocalization> arrayList = new ArrayList<>();
        langList = arrayList;

        LanguageItem[] values = LanguageItem.values();
        int numLang = ((Object[]) values).length;
        ArrayList destination = new ArrayList(numLang);

        for (LanguageItem languageItem : values) {
            destination.add(new ModelLocalization(languageItem.name(), languageItem.code, false));
        }

        arrayList.addAll(destination);

        ArrayList<ModelLocalization> arrayList2 = langList;
        Object obj2;
        if (arrayList2 != null) {
            obj2 = MyApp.appContainer;
            obj2 = BillingManager.getSettings().getLocalization();
            w_2.k(obj2);
            Activity activity = this.activity;
            if (activity == null) {
                w_2.i0("activity");
                throw null;
            }

            // The adapter is given the saved localization, because selectedLanguage stays empty
            // until a row is tapped.
            adapter = new LocalLangAdapter(arrayList2, this, (String) obj2, activity);


            LanguageFragmentBinding binding4 = binding;
            if (binding4 != null) {
                RecyclerView recyclerView = binding4.recyclerView;
                if (recyclerView != null) {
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
                    w_2.i0("activity");
                    throw null;
                }

                int orientation = 1;
                recyclerView.setLayoutManager(new LinearLayoutManager(orientation));
            }

            LanguageFragmentBinding binding6 = binding;
            RecyclerView recyclerView2 = null;
            if (binding6 != null) {
                recyclerView2 = binding6.recyclerView;
            }

            if (recyclerView2 != null) {
                obj2 = adapter;
                if (obj2 == null) {
                    w_2.i0("adapter");
                    throw null;
                }
                recyclerView2.setAdapter((RecyclerView.Adapter) obj2);
            }
            activity = this.activity;
            if (activity == null) {
                w_2.i0("activity");
                throw null;
            }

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
            c0_2 dispatcher = requireActivity().a();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            w_2.m(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            ResultObserver backCallback = new ResultObserver(1);
            dispatcher.a(viewLifecycleOwner, backCallback);

            CamViewModel viewModel2 = (CamViewModel) this.viewModel.getValue();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            FragmentCallback callback = new FragmentCallback(this, 13);
            ObserverWrapper callbackWrapper = new ObserverWrapper(10, callback);
            viewModel2.adClosed.d(viewLifecycleOwner2, callbackWrapper);
        } else {
            w_2.i0("langListDataArrayList");
            throw null;
        }
    }

    public final void navigateByCallFrom() {
        try {
            ConstraintLayout constraintRoot;
            Activity activity = this.activity;
            if (activity == null) {
                w_2.i0("activity");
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
            w_2.k(constraintRoot);
            // The interstitial unit ID is taken from the dash setting as a string, with placement
            // label "other". This fragment receives the callbacks.
            BillingManager.showInterstitial(activity, (String) obj2, dashIntLoad, this, "other", constraintRoot);
        } catch (Exception e) {
            // If showing the ad throws, including when the loading overlay is missing, the user
            // still moves on instead of staying on this screen.
            navigateNext();
            e.printStackTrace();
        }
    }

}
