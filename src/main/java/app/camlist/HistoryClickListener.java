/*
 * Handles clicks for two HistoryFragment buttons, chosen by the index given when the listener is
 * built. Index 0 logs an event and navigates to premium videos if the app is purchased, or to the
 * premium offer otherwise. Any other index stores a back-press request on the fragment and asks it
 * to dispatch it.
 */
package app.camlist;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import locale.LocaleHelper;
import billing.BillingManager;
import billing.SettingsStore;
import telvobex.ToPremiumAction;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryFragment fragment;

    /**
     * Selects the behaviour: 0 is the premium button, and every other value, negative included,
     * acts as back.
     */
    public final int index;
    public HistoryClickListener(HistoryFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        HistoryFragment fragment = this.fragment;
        switch (index) {
            case 0:
                {
                    // Premium button: premium videos for purchasers, the premium offer for everyone else
                    Activity activity = fragment.activity;
                    // A null activity throws before the event is logged or any navigation starts.
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    // The event is logged before the purchase check, so both navigation targets
                    // are counted under the same name.
                    LocaleHelper.logEvent(activity, "HistoryPremium");
                    SettingsStore appContainer = MyApp.appContainer;
                    if (BillingManager.getSettings().getAppPurchased()) {
                        fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment));
                    } else {
                        fragment.navigateTo(new ToPremiumAction());
                    }
                    return;
                }
            default:
                {
                    // Back button
                    fragment.pendingAction = "backPress";
                    // pendingAction is set first so that dispatchPendingAction runs with
                    // "backPress" already stored.
                    fragment.dispatchPendingAction();
                    return;
                }
        }
    }
}
