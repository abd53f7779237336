/*
 * Runs a screen with a bar of five tabs: a map tab and four list tabs (all cams, favorites,
 * categories, history). Each tab swaps a child fragment into one of two frames and shows only that
 * frame. onCreateView applies the stored language, inflates the layout, checks that every needed
 * child view exists and builds an EarthCamerasBinding from them. onViewCreated starts on the map
 * frame with a HomeCamFragment and greys the four list tabs. It then gives each tab a
 * TelvoBexTabClickListener; all five share one FlagHolder and each gets its own index. updateTabs
 * copies currentTab into pendingTab, and applyPendingTab shows the matching fragment, tints the
 * chosen list tab blue and clears pendingTab. navigateTo moves on through the navigation graph
 * only while this fragment is still the current destination.
 */
package com.obraro.streetviewmap.ui.fragment.telvoBex;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import java.util.Locale;

import base.BaseFragment;
import billing.SettingsStore;
import binding.EarthCamerasBinding;
import app.camlist.AllCamsFragment;
import app.camlist.CategoriesFragment;
import app.camlist.FavouriteFragment;
import app.camlist.HistoryFragment;
import app.camlist.HomeCamFragment;
import telvobex.TelvoBexTabClickListener;
import refs.FlagHolder;
import app.jobs.AdViewUtils;
import locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * The methods depend on the lifecycle order: onAttach sets activity, onCreateView builds binding,
 * and onViewCreated wires the tabs. Tab switching has an effect only while binding is set, that is
 * from onCreateView until onDestroyView.
 */
public final class TelvoBexFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Holds the views found in onCreateView. It is set to null in onDestroyView, and onViewCreated
     * and applyPendingTab then return without doing anything.
     */
    public EarthCamerasBinding binding;
    /**
     * Set in onAttach. onCreateView and each case of applyPendingTab throw an
     * uninitialized-property exception if it is still null.
     */
    public Activity activity;
    /**
     * The key that applyPendingTab acts on: "categories", "history", "allLiveCams", "mapClick" or
     * "favorites". Any other value falls into the default branch and changes nothing. It must not
     * be null, since a switch on a null String throws.
     */
    public String pendingTab = "";
    /** The tab chosen last by a tab listener; the map tab is shown first. */
    public String currentTab = "mapClick";

    @Override
    public final void onAttach(Context context) {
        // Throws at once on a null context, before the superclass is attached.
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting context is not an Activity; that
        // Activity is later used for locale changes and hiding the keyboard.
        this.activity = (Activity) context;
    }

    @Override
    public final void onDestroyView() {
        // Dropped before super so the destroyed view hierarchy is not held after this point; the
        // next onCreateView builds a fresh binding.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Activity activity2 = activity;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; it only ends the branch.
        if (activity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Apply the language chosen in the settings, if any
        SettingsStore settings = LocaleHelper.getSettings(activity2);
        String localization;
        Locale locale;
        // The assignment inside the condition reads the language code once, so a stored "fr"
        // becomes new Locale("fr"). A missing settings object or a null code leaves locale null.
        if (settings != null && (localization = settings.getLocalization()) != null) {
            locale = new Locale(localization);
        } else {
            locale = null;
        }
        Resources resources = activity2.getResources();
        Configuration configuration = resources.getConfiguration();
        // getConfiguration's object is changed in place and then handed back through
        // updateConfiguration, so resources read afterwards, including by the inflate below, use
        // that locale.
        configuration.locale = locale;
        activity2.getResources().updateConfiguration(configuration, activity2.getResources().getDisplayMetrics());
        // Inflated with getLayoutInflater() rather than the inflater parameter, with no parent and
        // without attaching; the returned root is handed to the fragment system, which attaches it
        // to the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_earth_cameras, null, false);

        // i10 always holds the ID of the view being looked up. When a lookup returns null the
        // nested ifs fall through, and i10 names the missing view in the exception at the end. For
        // example, if favorites is absent, i10 is R.id.favorites when the exception is thrown.
        int i10 = R.id.allLiveCams;
        ConstraintLayout allLiveCams = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.allLiveCams);

        if (allLiveCams != null) {
            i10 = R.id.camIcon;
            AppCompatImageView camIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.camIcon);

            if (camIcon != null) {
                i10 = R.id.camText;
                AppCompatTextView camText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.camText);

                if (camText != null) {
                    i10 = R.id.categories;
                    ConstraintLayout categories = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.categories);

                    if (categories != null) {
                        i10 = R.id.categoriesIcon;
                        AppCompatImageView categoriesIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.categoriesIcon);

                        if (categoriesIcon != null) {
                            i10 = R.id.categoriesText;
                            AppCompatTextView categoriesText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.categoriesText);

                            if (categoriesText != null) {
                                // components must exist like the other views, or creating the view
                                // fails with the exception below.
                                i10 = R.id.components;
                                ConstraintLayout components = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.components);

                                if (components != null) {
                                    i10 = R.id.favorites;
                                    ConstraintLayout favorites = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.favorites);

                                    if (favorites != null) {
                                        i10 = R.id.favoritesIcon;
                                        AppCompatImageView favoritesIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.favoritesIcon);

                                        if (favoritesIcon != null) {
                                            i10 = R.id.favoritesText;
                                            AppCompatTextView favoritesText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.favoritesText);

                                            if (favoritesText != null) {
                                                i10 = R.id.fragment_layout_cams;
                                                FrameLayout fragmentLayoutCams = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_layout_cams);

                                                if (fragmentLayoutCams != null) {
                                                    i10 = R.id.fragment_layout_Home;
                                                    FrameLayout fragmentLayoutHome = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_layout_Home);

                                                    if (fragmentLayoutHome != null) {
                                                        // frame is likewise required to exist before the
                                                        // binding is built.
                                                        i10 = R.id.frame;
                                                        RelativeLayout frame = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frame);

                                                        if (frame != null) {
                                                            i10 = R.id.history;
                                                            ConstraintLayout history = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.history);

                                                            if (history != null) {
                                                                i10 = R.id.historyIcon;
                                                                AppCompatImageView historyIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.historyIcon);

                                                                if (historyIcon != null) {
                                                                    i10 = R.id.historyText;
                                                                    AppCompatTextView historyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.historyText);

                                                                    if (historyText != null) {
                                                                        i10 = R.id.mapClick;
                                                                        AppCompatImageView mapClick = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.mapClick);

                                                                        if (mapClick != null) {
                                                                            // Assumes the layout's root is a ConstraintLayout.
                                                                            // Several arguments share a type, for example four
                                                                            // ConstraintLayouts and four AppCompatImageViews.
                                                                            // They must therefore follow EarthCamerasBinding's
                                                                            // parameter order exactly, or same-typed views would
                                                                            // swap without any error.
                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                            this.binding = new EarthCamerasBinding(
                                                                                    root,
                                                                                    allLiveCams,
                                                                                    camIcon,
                                                                                    camText,
                                                                                    categories,
                                                                                    categoriesIcon,
                                                                                    categoriesText,
                                                                                    favorites,
                                                                                    favoritesIcon,
                                                                                    favoritesText,
                                                                                    fragmentLayoutCams,
                                                                                    fragmentLayoutHome,
                                                                                    history,
                                                                                    historyIcon,
                                                                                    historyText,
                                                                                    mapClick
                                                                            );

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
        }

        // Reached only when a lookup returned null; getResourceName gives the package:type/entry
        // form of the ID held in i10.
        String missing = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EarthCamerasBinding b = binding;

        // Guards against a missing binding, so this returns instead of throwing when the view was
        // not built.
        if (b == null) {
            return;
        }
        AppCompatImageView camIcon = b.camIcon;
        // Each checkNotNullExpressionValue throws, naming the field, if the binding holds a null
        // view.
        Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
        AppCompatTextView camText = b.camText;
        Intrinsics.checkNotNullExpressionValue(camText, "camText");

        // Only the four list tabs get a tint; the mapClick image is never tinted here or in
        // applyPendingTab.
        AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);
        AppCompatImageView favoritesIcon = b.favoritesIcon;
        Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
        AppCompatTextView favoritesText = b.favoritesText;
        Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");

        AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);
        AppCompatImageView categoriesIcon = b.categoriesIcon;
        Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
        AppCompatTextView categoriesText = b.categoriesText;
        Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");

        AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);
        AppCompatImageView historyIcon = b.historyIcon;
        Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
        AppCompatTextView historyText = b.historyText;
        Intrinsics.checkNotNullExpressionValue(historyText, "historyText");

        AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
        HomeCamFragment ho = new HomeCamFragment();
        // The map is the tab shown (also back from the player), so a list tab can be chosen again.
        currentTab = "mapClick";
        FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;
        Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
        // The map state hides the list frame and shows the home frame. The list states in
        // applyPendingTab do the reverse, so only one frame is visible at a time.
        AdViewUtils.hide(fragmentLayoutCams);
        FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;
        Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
        AdViewUtils.show(fragmentLayoutHome);
        FragmentManager hoFragmentManager = getChildFragmentManager();
        // getClass() on the manager throws NullPointerException if it is null, acting as a null
        // check before the transaction.
        hoFragmentManager.getClass();
        FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
        // replace removes whatever fragment is in fragment_layout_Home before adding the new one.
        // commit only schedules the change, and it throws IllegalStateException if the fragment's
        // state has already been saved.
        hoTransaction.replace(R.id.fragment_layout_Home, ho);
        hoTransaction.commit();

        // The same four grey tints are applied again, so the tab bar starts with no list tab
        // highlighted.
        AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);
        AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);
        AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);
        AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
        // One FlagHolder instance is passed to all five listeners, so whatever it carries is
        // shared by the tabs rather than kept per tab.
        FlagHolder flag = new FlagHolder();

        // The third argument tells the tabs apart, matching the view each listener is set on: 0
        // map, 1 allLiveCams, 2 favorites, 3 categories, 4 history.
        TelvoBexTabClickListener mapListener = new TelvoBexTabClickListener(flag, this, 0);
        b.mapClick.setOnClickListener(mapListener);

        TelvoBexTabClickListener allCamsListener = new TelvoBexTabClickListener(flag, this, 1);
        b.allLiveCams.setOnClickListener(allCamsListener);

        TelvoBexTabClickListener favoritesListener = new TelvoBexTabClickListener(flag, this, 2);
        b.favorites.setOnClickListener(favoritesListener);

        TelvoBexTabClickListener categoriesListener = new TelvoBexTabClickListener(flag, this, 3);
        b.categories.setOnClickListener(categoriesListener);

        TelvoBexTabClickListener historyListener = new TelvoBexTabClickListener(flag, this, 4);
        b.history.setOnClickListener(historyListener);
    }

    // Shows the fragment for the tab named in pendingTab and highlights that tab
    public final void applyPendingTab() {
        EarthCamerasBinding b = binding;

        if (b == null) {
            return;
        }

        // A String switch compares with equals, so the keys must match exactly, including case.
        // "History" would fall into default and do nothing.
        switch (pendingTab) {
            // Each case follows the same steps: hide the keyboard, show one frame and hide the
            // other, replace its fragment with a new instance, and tint the list tabs. Cases
            // differ only in the fragment class and which tab, if any, gets blue_tint.
            case "categories" -> {
                Activity activity = this.activity;

                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                // The keyboard is hidden before the frames swap, so it is no longer open when the
                // next fragment appears.
                AdViewUtils.hideKeyboard(activity);
                CategoriesFragment ho = new CategoriesFragment();
                FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
                AdViewUtils.show(fragmentLayoutCams);
                FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
                AdViewUtils.hide(fragmentLayoutHome);
                FragmentManager hoFragmentManager = this.getChildFragmentManager();
                hoFragmentManager.getClass();
                FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
                // All four list tabs share fragment_layout_cams. Going from categories to history
                // replaces the CategoriesFragment, and each selection builds a new instance
                // instead of reusing the old one.
                hoTransaction.replace(R.id.fragment_layout_cams, ho);
                hoTransaction.commit();

                AppCompatImageView camIcon = b.camIcon;

                Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
                AppCompatTextView camText = b.camText;

                Intrinsics.checkNotNullExpressionValue(camText, "camText");
                AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);
                AppCompatImageView favoritesIcon = b.favoritesIcon;

                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
                AppCompatTextView favoritesText = b.favoritesText;

                Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");
                AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);
                AppCompatImageView categoriesIcon = b.categoriesIcon;

                Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
                AppCompatTextView categoriesText = b.categoriesText;

                Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");
                // Categories is the only tab tinted blue_tint in this case; the other three stay
                // grey_tint.
                AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.blue_tint);
                AppCompatImageView historyIcon = b.historyIcon;

                Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
                AppCompatTextView historyText = b.historyText;

                Intrinsics.checkNotNullExpressionValue(historyText, "historyText");
                AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
            }
            // Same steps as categories, with a HistoryFragment; only the history tab is tinted
            // blue.
            case "history" -> {
                Activity activity = this.activity;

                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                AdViewUtils.hideKeyboard(activity);
                HistoryFragment ho = new HistoryFragment();
                FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
                AdViewUtils.show(fragmentLayoutCams);
                FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
                AdViewUtils.hide(fragmentLayoutHome);
                FragmentManager hoFragmentManager = this.getChildFragmentManager();
                hoFragmentManager.getClass();
                FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
                hoTransaction.replace(R.id.fragment_layout_cams, ho);
                hoTransaction.commit();

                AppCompatImageView camIcon = b.camIcon;

                Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
                AppCompatTextView camText = b.camText;

                Intrinsics.checkNotNullExpressionValue(camText, "camText");
                AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);
                AppCompatImageView favoritesIcon = b.favoritesIcon;

                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
                AppCompatTextView favoritesText = b.favoritesText;

                Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");
                AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);
                AppCompatImageView categoriesIcon = b.categoriesIcon;

                Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
                AppCompatTextView categoriesText = b.categoriesText;

                Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");
                AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);
                AppCompatImageView historyIcon = b.historyIcon;

                Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
                AppCompatTextView historyText = b.historyText;

                Intrinsics.checkNotNullExpressionValue(historyText, "historyText");
                AdViewUtils.setTabTint(historyIcon, historyText, R.color.blue_tint);
            }
            // Same steps with an AllCamsFragment; here camIcon and camText get blue_tint and the
            // rest grey_tint.
            case "allLiveCams" -> {
                Activity activity = this.activity;

                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }

                AdViewUtils.hideKeyboard(activity);
                AllCamsFragment ho = new AllCamsFragment();
                FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
                AdViewUtils.show(fragmentLayoutCams);
                FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;

                Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
                AdViewUtils.hide(fragmentLayoutHome);
                FragmentManager hoFragmentManager = this.getChildFragmentManager();
                hoFragmentManager.getClass();
                FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
                hoTransaction.replace(R.id.fragment_layout_cams, ho);
                hoTransaction.commit();

                AppCompatImageView camIcon = b.camIcon;
                Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
                AppCompatTextView camText = b.camText;
                Intrinsics.checkNotNullExpressionValue(camText, "camText");
                AdViewUtils.setTabTint(camIcon, camText, R.color.blue_tint);

                AppCompatImageView favoritesIcon = b.favoritesIcon;
                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
                AppCompatTextView favoritesText = b.favoritesText;
                Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");
                AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);

                AppCompatImageView categoriesIcon = b.categoriesIcon;
                Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
                AppCompatTextView categoriesText = b.categoriesText;
                Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");
                AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);

                AppCompatImageView historyIcon = b.historyIcon;
                Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
                AppCompatTextView historyText = b.historyText;
                Intrinsics.checkNotNullExpressionValue(historyText, "historyText");
                AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
            }
            // Restores the starting state from onViewCreated: the list frame is hidden, a new
            // HomeCamFragment replaces the one in fragment_layout_Home, and all four list tabs are
            // greyed.
            case "mapClick" -> {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AdViewUtils.hideKeyboard(activity);
                HomeCamFragment ho = new HomeCamFragment();

                FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;
                Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
                AdViewUtils.hide(fragmentLayoutCams);

                FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;
                Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
                AdViewUtils.show(fragmentLayoutHome);

                FragmentManager hoFragmentManager = getChildFragmentManager();
                hoFragmentManager.getClass();
                FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
                hoTransaction.replace(R.id.fragment_layout_Home, ho);
                hoTransaction.commit();

                AppCompatImageView camIcon = b.camIcon;
                Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
                AppCompatTextView camText = b.camText;
                Intrinsics.checkNotNullExpressionValue(camText, "camText");
                AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);

                AppCompatImageView favoritesIcon = b.favoritesIcon;
                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
                AppCompatTextView favoritesText = b.favoritesText;
                Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");
                AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.grey_tint);

                AppCompatImageView categoriesIcon = b.categoriesIcon;
                Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
                AppCompatTextView categoriesText = b.categoriesText;
                Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");
                AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);

                AppCompatImageView historyIcon = b.historyIcon;
                Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
                AppCompatTextView historyText = b.historyText;
                Intrinsics.checkNotNullExpressionValue(historyText, "historyText");
                AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
            }
            // Same steps as the other list tabs, with a FavouriteFragment; only the favorites tab
            // is tinted blue.
            case "favorites" -> {
                Activity activity = this.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                AdViewUtils.hideKeyboard(activity);
                FavouriteFragment ho = new FavouriteFragment();

                FrameLayout fragmentLayoutCams = b.fragmentLayoutCams;
                Intrinsics.checkNotNullExpressionValue(fragmentLayoutCams, "fragmentLayoutCams");
                AdViewUtils.show(fragmentLayoutCams);

                FrameLayout fragmentLayoutHome = b.fragmentLayoutHome;
                Intrinsics.checkNotNullExpressionValue(fragmentLayoutHome, "fragmentLayoutHome");
                AdViewUtils.hide(fragmentLayoutHome);

                FragmentManager hoFragmentManager = getChildFragmentManager();
                hoFragmentManager.getClass();
                FragmentTransaction hoTransaction = hoFragmentManager.beginTransaction();
                hoTransaction.replace(R.id.fragment_layout_cams, ho);
                hoTransaction.commit();


                AppCompatImageView camIcon = b.camIcon;
                Intrinsics.checkNotNullExpressionValue(camIcon, "camIcon");
                AppCompatTextView camText = b.camText;
                Intrinsics.checkNotNullExpressionValue(camText, "camText");
                AdViewUtils.setTabTint(camIcon, camText, R.color.grey_tint);

                AppCompatImageView favoritesIcon = b.favoritesIcon;
                Intrinsics.checkNotNullExpressionValue(favoritesIcon, "favoritesIcon");
                AppCompatTextView favoritesText = b.favoritesText;
                Intrinsics.checkNotNullExpressionValue(favoritesText, "favoritesText");
                AdViewUtils.setTabTint(favoritesIcon, favoritesText, R.color.blue_tint);

                AppCompatImageView categoriesIcon = b.categoriesIcon;
                Intrinsics.checkNotNullExpressionValue(categoriesIcon, "categoriesIcon");
                AppCompatTextView categoriesText = b.categoriesText;
                Intrinsics.checkNotNullExpressionValue(categoriesText, "categoriesText");
                AdViewUtils.setTabTint(categoriesIcon, categoriesText, R.color.grey_tint);

                AppCompatImageView historyIcon = b.historyIcon;
                Intrinsics.checkNotNullExpressionValue(historyIcon, "historyIcon");
                AppCompatTextView historyText = b.historyText;
                Intrinsics.checkNotNullExpressionValue(historyText, "historyText");
                AdViewUtils.setTabTint(historyIcon, historyText, R.color.grey_tint);
            }
            // An unknown key leaves the frames, fragments and tints unchanged, but pendingTab is
            // still cleared below.
            default -> {
            }
        }

        // Clearing after each call means a choice is applied once. After updateTabs with
        // currentTab "history", pendingTab goes from "history" to "", and a second direct call to
        // applyPendingTab does nothing.
        pendingTab = "";
    }

    /** Shows the tab a listener chose in currentTab. */
    public final void updateTabs() {
        // For example, if currentTab still holds the "mapClick" set in onViewCreated, calling this
        // builds and shows a new HomeCamFragment again.
        pendingTab = currentTab;
        applyPendingTab();
    }

    /** Navigates only while this screen is added and is the current destination. */
    public final void navigateTo(NavDirections directions) {
        // findNavController needs this fragment to be attached, so navigation is skipped once it
        // has been removed.
        if (!isAdded()) {
            return;
        }
        try {
            NavDestination current = NavHostFragment.findNavController(this).getCurrentDestination();
            // After the first navigate the current destination changes, so repeated calls from
            // this fragment, such as quick double taps, are dropped instead of stacking
            // destinations.
            if (current != null && current.getId() == R.id.telvoBexFragment) {
                NavHostFragment.findNavController(this).navigate(directions);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
