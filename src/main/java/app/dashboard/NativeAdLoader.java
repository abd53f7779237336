/*
 * A coroutine body that reads the bottom native ad's settings from the billing manager's
 * preferences and hands them, with the footer views of the premium screen binding, to
 * NativeAdHelper.loadNativeAd. invoke builds a fresh copy through create and runs it at once, and
 * create carries the same fragment and binding into that copy. Nothing in the body suspends, so
 * invokeSuspend finishes in a single step and returns Unit.
 */
package app.dashboard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.NativeAdHelper;
import app.ui.binding.PremiumScreenBinding;
import app.ui.binding.SharedAdBinding;

import billing.BillingManager;

import com.obraro.streetviewmap.ui.fragment.dashboard.DashboardFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that loads the dashboard's second native ad (nativeLayout2, in
 * applovinNativeContainer2holder) from the "dashNativeBottom" settings.
 */
public final class NativeAdLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DashboardFragment fragment;
    public final PremiumScreenBinding binding;

    public NativeAdLoader(DashboardFragment fragment, PremiumScreenBinding binding, Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((NativeAdLoader) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoader(this.fragment, this.binding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure handed in on resume before any work; the first run receives Unit.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.fragment.activity;
        // A fragment with no activity loads nothing and ends the coroutine normally.
        if (activity == null) {
            return Unit.INSTANCE;
        }
        SharedPreferences prefs = BillingManager.getSettings().prefs;
        SharedAdBinding nativeLayout = this.binding.footerBinding;
        // Absent keys fall back to CTA value 9, an empty ad key and loading on. firstView is cast
        // to RelativeLayout and secondView to FrameLayout, so the footer must hold those view
        // types or the casts throw.
        new NativeAdHelper().loadNativeAd(prefs.getInt("dashNativeBottomCta", 9), activity,
                (RelativeLayout) nativeLayout.firstView, this.binding.removeLayout,
                (FrameLayout) nativeLayout.secondView, prefs.getString("dashNativeBottom", ""),
                prefs.getBoolean("dashNativeBottomLoad", true));
        return Unit.INSTANCE;
    }
}
