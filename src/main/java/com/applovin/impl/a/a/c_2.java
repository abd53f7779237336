/*
 * Routes each tap to one of several handlers picked by the integer kind given at construction,
 * acting on the single target object stored with it. Kinds 4 and 6 edit an EditText directly.
 * Kinds 7 to 10, and every value outside 0 to 10, cast the target to a particular screen fragment,
 * log an event through LocaleHelper and navigate, with purchase and first-run flags from
 * BillingManager's settings choosing the destination. The target's runtime type must match the
 * kind, since each branch except kind 7 casts it without checking.
 */
package com.applovin.impl.a.a;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import locale.LocaleHelper;

import com.obraro.streetviewmap.ui.fragment.htu.HowToUseFragment;
import com.obraro.streetviewmap.ui.fragment.onboard.OnBoardFragment;
import com.obraro.streetviewmap.ui.fragment.premiumVideos.PremiumVideosFragment;
import com.obraro.streetviewmap.ui.fragment.splash.SplashFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import kotlin.jvm.internal.Intrinsics;

import com.obraro.streetviewmap.ui.fragment.telvoBex.TelvoBexFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import billing.BillingManager;

import app.camlist.HomeCamFragment;
import app.premium2.PremiumPurchaseFragment;

import telvobex.ToPremiumAction;

// Shared click listener; the handler that runs is chosen by a, the target it acts on is b.
public final class c_2 implements View.OnClickListener {

    /**
     * Values 0 to 10 have their own cases; any other value, negatives included, falls to the
     * default splash handler.
     */
    public final int a;
    /**
     * Held as Object so one listener class serves both text fields and fragments; a target of the
     * wrong type throws ClassCastException on the first tap, not at construction.
     */
    public final Object b;

    /**
     * Neither argument is checked here, so an unmatched kind or a wrong target type only shows its
     * effect when the view is clicked.
     */
    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.b;
        switch (a) {
            // Kinds 0 to 3 and 5 were AppLovin and Material pieces that R8 merged in; the app has
            // no such views, so they do nothing.
            case 0: return;
            case 1: return;
            case 2: return;
            case 3: {
                return;
            }
            case 4: {
                // Clears the text of the EditText target.
                EditText editText = (EditText) target;
                // Both the field and its Editable are null-checked, so a null target or a field
                // without text makes the tap do nothing.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return;
            }
            case 5: return;
            case 6: {
                // Shows or hides the password text of the EditText target.
                EditText field = (EditText) target;
                if (field != null) {
                    // The cursor end is read before the swap and restored after it, because
                    // changing the transformation method can move the cursor; getSelectionEnd
                    // returns -1 when there is no selection, which the check below skips.
                    int selectionEnd = field.getSelectionEnd();
                    TextView current = field;
                    // A masked field is unmasked by setting a null method; any other state,
                    // including a custom non-password method, is switched to masked.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field.setTransformationMethod(null);
                    } else {
                        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        field.setSelection(selectionEnd);
                    }
                }
                return;
            }
            case 7: {
                if (target instanceof HomeCamFragment) {
                    // The activity flow's cams screen holds the cam map itself: the same move through
                    // the NavController that the map finds there.
                    HomeCamFragment map = (HomeCamFragment) target;
                    LocaleHelper.logEvent(map.hostActivity(), "EarthCamera4K");
                    map.navigate(BillingManager.getSettings().getAppPurchased()
                            ? new ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment) : new ToPremiumAction());
                    return;
                }
                // Any target that is not a HomeCamFragment is treated as a TelvoBexFragment, so a
                // target of some third type throws ClassCastException here.
                TelvoBexFragment fragment = (TelvoBexFragment) target;
                Activity activity = fragment.activity;
                // When activity is unset, the Intrinsics call throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached and neither logging nor navigation happens.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.logEvent(activity, "EarthCamera4K");
                // Purchased users go straight to premium videos and others get ToPremiumAction,
                // the same choice the HomeCamFragment branch makes.
                if (BillingManager.getSettings().getAppPurchased()) {
                    fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment));
                } else {
                    fragment.navigateTo(new ToPremiumAction());
                }
                return;
            }
            case 8: {
                HowToUseFragment fragment = (HowToUseFragment) target;
                // First-time users are checked against the FirstTime keys and returning users
                // against the plain ones; in both chains the language screen wins over
                // on-boarding, which wins over the dashboard. The language flag defaults to true
                // when unstored, so a fresh install goes to the language screen.
                if (BillingManager.getSettings().getFirstTimeUser()) {
                    SharedPreferences preferences = BillingManager.getSettings().prefs;
                    if (preferences.getBoolean("langControlFirstTime", true)) {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_languageFragment));
                    } else if (BillingManager.getSettings().getOnBoardControlFirstTime()) {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_onBoardFragment));
                    } else {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_dashboardFragment));
                    }
                } else {
                    SharedPreferences preferences = BillingManager.getSettings().prefs;
                    if (preferences.getBoolean("langControl", true)) {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_languageFragment));
                    } else if (BillingManager.getSettings().getOnBoardControl()) {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_onBoardFragment));
                    } else {
                        fragment.navigate(new ActionOnlyNavDirections(R.id.action_howToUseFragment_to_dashboardFragment));
                    }
                }
                // Navigation has already been requested before this check, so an unset activity
                // throws only after the move, and HtuContinue is logged only when activity is set.
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.logEvent(activity, "HtuContinue");
                return;
            }
            case 9: {
                Fragment fragment = (OnBoardFragment) target;
                ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_onBoardFragment_to_dashboardFragment);
                // A tap on a fragment that is detached or hidden does nothing.
                if (fragment.isAdded() && fragment.isVisible()) {
                    try {
                        // Navigate only while the on-board screen is the current destination
                        NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                        // Checking that the current destination is still onBoardFragment stops a
                        // second tap, arriving after the first has moved on, from running an
                        // action the new destination does not define.
                        if (destination != null && destination.getId() == R.id.onBoardFragment) {
                            View root = fragment.getView();
                            if (root != null) {
                                Navigation.findNavController(root).navigate(action);
                            }
                        }
                    } catch (Exception e) {
                        // Any navigation error is printed and swallowed, so a failed move leaves
                        // the user on the same screen instead of crashing.
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 10: {
                PremiumVideosFragment fragment = (PremiumVideosFragment) target;
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // Logging comes before navigating, so an unset activity stops the purchase screen
                // from opening as well.
                LocaleHelper.logEvent(activity, "4kPremium");
                fragment.navigate(new PremiumPurchaseFragment());
                return;
            }
            default: {
                // Reached for every kind outside 0 to 10. proceed runs before the activity check,
                // so it happens even when Splash_continue then cannot be logged.
                SplashFragment fragment = (SplashFragment) target;
                fragment.proceed();
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.logEvent(activity, "Splash_continue");
                return;
            }
        }
    }
}
