package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.EventLogger;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.datepicker.m_2;
import com.obraro.streetviewmap.ui.fragment.htu.HowToUseFragment;
import com.obraro.streetviewmap.ui.fragment.onboard.OnBoardFragment;
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import d6.d_2;
import d6.l_2;
import d6.w_2;

import telvobex.TelvoBexFragment;

import l1.g0_2;

import prefs.AppPrefs;

import purchase.PurchaseDirections;

import upgrade.UpgradeDirections;

// Shared click listener; the handler that runs is chosen by a, the target it acts on is b.
public final class c_2 implements View.OnClickListener {

    public final int a;
    public final Object b;

    /**
     * The kind must match the target's type. onClick casts the target for that kind, so a mismatch
     * throws ClassCastException on the first click rather than here.
     */
    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.b;
        switch (a) {
            case 0: a_2.f((a_2) target, view); return;
            case 1: com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) target, view); return;
            case 2: MaxNativeAdView.b((MaxNativeAd) target, view); return;
            case 3: {
                m_2 picker = (m_2) target;
                picker.m();
                throw null;
            }
            case 4: {
                d_2 delegate = (d_2) target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // This runs whenever the field exists, even when its text is null and nothing
                    // was cleared.
                    delegate.q();
                }
                return;
            }
            case 5: ((l_2) target).u(); return;
            case 6: {
                w_2 delegate = (w_2) target;
                TextView field = delegate.f;
                if (field != null) {
                    // The selection end is read before the toggle and reapplied after it, so the
                    // cursor stays where the user left it. A value of -1 (no selection) skips the
                    // restore.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = delegate.f;
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.f.setTransformationMethod(null);
                    } else {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    delegate.q();
                }
                return;
            }
            case 7: {
                TelvoBexFragment fragment = (TelvoBexFragment) target;
                Activity activity = fragment.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    throw null;
                }
                EventLogger.logEvent(activity, "EarthCamera4K");
                // The event is logged before the premium check, so both the premium route and the
                // upgrade route count as one tap.
                if (AppPrefs.getInstance().hasPremium()) {
                    fragment.navigateTo(new l1.a_2(R.id.action_telvoBexFragment_to_premiumVideosFragment));
                } else {
                    fragment.navigateTo(new UpgradeDirections());
                }
                return;
            }
            case 8: {
                HowToUseFragment fragment = (HowToUseFragment) target;
                // First-time users are checked against separate keys from returning users. Both
                // keys default to true when unset, so the language screen comes first until a key
                // is stored as false.
                if (AppPrefs.getInstance().isFirstTime()) {
                    SharedPreferences preferences = AppPrefs.getInstance().preferences;
                    if (preferences.getBoolean("langControlFirstTime", true)) {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_languageFragment));
                    } else if (AppPrefs.getInstance().shouldShowOnBoardFirstTime()) {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_onBoardFragment));
                    } else {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_dashboardFragment));
                    }
                } else {
                    SharedPreferences preferences = AppPrefs.getInstance().preferences;
                    if (preferences.getBoolean("langControl", true)) {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_languageFragment));
                    } else if (AppPrefs.getInstance().shouldShowOnBoard()) {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_onBoardFragment));
                    } else {
                        fragment.navigate(new l1.a_2(R.id.action_howToUseFragment_to_dashboardFragment));
                    }
                }
                // Navigation has already been requested when this check runs. A null activity only
                // loses the log event and ends the click with an exception.
                Activity activity = fragment.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    throw null;
                }
                EventLogger.logEvent(activity, "HtuContinue");
                return;
            }
            case 9: {
                Fragment fragment = (OnBoardFragment) target;
                l1.a_2 action = new l1.a_2(R.id.action_onBoardFragment_to_dashboardFragment);
                // A second click after a successful navigation finds a different destination and
                // does nothing. Any navigation error is printed and leaves the user on this
                // screen.
                if (fragment.isAdded() && fragment.isVisible()) {
                    try {
                        // Navigate only while the on-board screen is the current destination
                        g0_2 destination = pb.d_2.s(fragment).g();
                        if (destination != null && destination.h == R.id.onBoardFragment) {
                            View root = fragment.getView();
                            if (root != null) {
                                pb.l_2.n(root).l(action);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 10: {
                PremiumVideosFragment fragment = (PremiumVideosFragment) target;
                Activity activity = fragment.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    throw null;
                }
                EventLogger.logEvent(activity, "4kPremium");
                // The event is logged before navigating, so a failed navigation still counts as a
                // tap.
                fragment.navigate(new PurchaseDirections());
                return;
            }
            // Every kind outside 0 to 10 lands here and is cast to SplashFragment.
            default: {
                SplashFragment fragment = (SplashFragment) target;
                // Proceeding runs before the activity check, so a null activity still leaves the
                // splash step done but never logs the event.
                fragment.proceed();
                Activity activity = fragment.activity;
                if (activity == null) {
                    z9.w_2.i0("activity");
                    throw null;
                }
                EventLogger.logEvent(activity, "Splash_continue");
                return;
            }
        }
    }
}
