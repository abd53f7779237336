/*
 * Handles two trial-related buttons of the premium screen, deciding what to do from the trial flag
 * as it stands at click time. Action 0 calls PremiumViewModel.open only while the trial is off.
 * Any other action starts a purchase: of the trial product while the flag is true, or of the
 * weekly product while it is false. The flag is a Ref.BooleanRef holder, so a change made to it
 * through another reference before the click changes the result.
 */
package app.premium;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.android.billingclient.api.ProductDetails;
import purchase.BillingLauncher;
import viewmodel.PremiumViewModel;

public final class TrialActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Read here and never written; its current value decides each click.
     */
    public final Ref.BooleanRef trialState;
    public final PremiumFragment fragment;

    public TrialActionClickListener(Ref.BooleanRef trailActive, PremiumFragment fragment, int id) {
        this.action = id;
        this.trialState = trailActive;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        int id = this.action;
        PremiumFragment fragment = this.fragment;
        Ref.BooleanRef trialState = this.trialState;

        // With the trial on, action 0 does nothing.
        if (id == 0) {
            Intrinsics.checkNotNullParameter(trialState, "$trailActive");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            if (!trialState.element) {
                PremiumViewModel viewModel = (PremiumViewModel) fragment.premiumViewModel.getValue();
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                PremiumViewModel.open(activity);
            }
        } else {

            Intrinsics.checkNotNullParameter(trialState, "$trailActive");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Buy the trial product while the trial is enabled, otherwise the weekly one
            if (trialState.element) {
                // If the needed product details are still null, the click has no effect in either
                // branch.
                ProductDetails trialProduct = fragment.trialProductDetails;
                if (trialProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, trialProduct);
                }
            } else {
                ProductDetails weeklyProduct = fragment.weeklyProductDetails;
                if (weeklyProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, weeklyProduct);
                }
            }
        }
    }
}
