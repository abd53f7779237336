/*
 * Routes each click on the premium screen to one of five outcomes, chosen by the action number
 * fixed at construction. Actions 4 and 10 log "SplashPremiumTrial" and then close the screen.
 * Actions 5, 11 and 18 buy the fragment's trial product, and 12 and 13 call PremiumViewModel.open
 * with the fragment's activity. Any value from 19 up, or below 0, buys the weekly product. The
 * other actions from 0 to 17 just close the screen.
 */
package app.premium;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;
import locale.LocaleHelper;
import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;
import purchase.BillingLauncher;
import viewmodel.PremiumViewModel;

/**
 * Click handler for the premium screen's buttons; {@code action} selects what the click does.
 */
public final class PremiumActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick. TrialToggleListener attaches 19 here to reach the weekly
     * purchase in the default branch.
     */
    public final int action;
    /**
     * Activity, product details and view model are read from the fragment at click time, so values
     * loaded after this listener was created are still used.
     */
    public final PremiumFragment fragment;

    public PremiumActionClickListener(PremiumFragment fragment, int id) {
        this.action = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PremiumFragment fragment = this.fragment;
        switch (action) {
            // Cases 0 to 3, 6 to 9 and 14 to 17 all behave the same way and only close the screen.
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.activity;
                // A null activity throws UninitializedPropertyAccessException before anything is
                // logged or closed.
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // The event is sent before closeScreen runs.
                LocaleHelper.logEvent(activity, "SplashPremiumTrial");
                fragment.closeScreen();
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // trialProductDetails is read when the click happens. While it is still null, the
                // click does nothing: no error is shown and the screen stays open.
                ProductDetails trialProduct = fragment.trialProductDetails;
                if (trialProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, trialProduct);
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.logEvent(activity, "SplashPremiumTrial");
                fragment.closeScreen();
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProductDetails trialProduct = fragment.trialProductDetails;
                if (trialProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, trialProduct);
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PremiumViewModel viewModel = (PremiumViewModel) fragment.premiumViewModel.getValue();
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                // PremiumViewModel.open is called statically and receives only the fragment's
                // activity.
                PremiumViewModel.open(activity);
                return;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PremiumViewModel viewModel = (PremiumViewModel) fragment.premiumViewModel.getValue();
                Activity activity = fragment.activity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                PremiumViewModel.open(activity);
                return;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.closeScreen();
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProductDetails trialProduct = fragment.trialProductDetails;
                if (trialProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, trialProduct);
                }
                return;
            }
            // Every action not listed, including the 19 set by TrialToggleListener, buys
            // weeklyProductDetails. A null product makes the click do nothing.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProductDetails weeklyProduct = fragment.weeklyProductDetails;
                if (weeklyProduct != null) {
                    Activity activity = fragment.activity;
                    if (activity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                    BillingLauncher.launchPurchase(activity, weeklyProduct);
                }
                return;
            }
        }
    }
}
