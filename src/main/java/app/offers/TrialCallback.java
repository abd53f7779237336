/*
 * A Callable that copies the ProductDetails from BillingLauncher's static fields into the
 * fragment, formats price, offer and day texts through BillingLauncher, and launches one Kotlin
 * coroutine that puts those texts on the bound layout. kind picks both the products read and the
 * coroutine; the binding is held untyped and cast per kind, so kind and the binding's class must
 * match.
 */
package app.offers;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.ProductDetails;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;

import java.util.concurrent.Callable;

import app.premium.PriceSaveCoroutineKt;
import app.premium.TrialOfferCoroutineKt;
import app.premium.WeeklyTrialCoroutineKt;
import app.premium.YearlyOfferCoroutineKt;
import app.ui.binding.PremiumBinding;
import app.ui.binding.PremiumBinding2;
import app.ui.binding.PremiumWeeklyBinding;
import app.ui.binding.PremiumWeeklyLimitedBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import purchase.BillingLauncher;

/**
 * Runs once the paywall's products are queried: hands the fragment the products its buttons buy,
 * then saves and shows their prices (the coroutines beside the paywall).
 * kind is the layout: 4 the four plans of PremiumBinding2, 5 the weekly trial, 6 the four offer
 * cards of PremiumBinding, 7 the limited weekly trial. Products the query did not bring stay null
 * (their buttons buy nothing) and their texts empty.
 */
public final class TrialCallback implements Callable<Unit> {
    public final int kind;
    public final PremiumFragment fragment;
    /**
     * Held as Object because the four layouts share no type; call casts it to the class its kind
     * needs and throws ClassCastException on a mismatch.
     */
    public final Object binding;

    public TrialCallback(int kind, PremiumFragment fragment, Object binding) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Unit call() {
        // Only 4 and 6 have their own cases; every other value, 5, 7 or anything else, takes the
        // trial branch.
        switch (kind) {
            case 4: {
                fragment.weeklyProduct = BillingLauncher.weeklyProduct;
                fragment.monthlyProduct = BillingLauncher.monthlyProduct;
                fragment.yearlyProduct = BillingLauncher.yearlyProduct;
                fragment.lifetimeProduct = BillingLauncher.lifetimeProduct;
                // The texts are computed on the thread that runs call and captured by the lambda
                // as effectively final locals.
                String yearly = BillingLauncher.getPriceText(BillingLauncher.yearlyProduct);
                String monthly = BillingLauncher.getPriceText(BillingLauncher.monthlyProduct);
                String weekly = BillingLauncher.getPriceText(BillingLauncher.weeklyProduct);
                String lifetime = BillingLauncher.getPriceText(BillingLauncher.lifetimeProduct);
                launch((scope, continuation) -> PriceSaveCoroutineKt.PriceSaveCoroutine((PremiumBinding2) binding, yearly, monthly, weekly, lifetime, continuation));
                break;
            }
            case 6: {
                // Kind 6 reads the premium products, not the plain ones of kind 4, and stores
                // lifetime as offerProduct instead of lifetimeProduct.
                ProductDetails yearly = BillingLauncher.yearlyPremiumProduct;
                ProductDetails monthly = BillingLauncher.monthlyPremiumProduct;
                ProductDetails weekly = BillingLauncher.weeklyPremiumProduct;
                fragment.weeklyProduct = weekly;
                fragment.monthlyProduct = monthly;
                fragment.yearlyProduct = yearly;
                fragment.offerProduct = BillingLauncher.lifetimeProduct;
                String lifetime = BillingLauncher.getPriceText(BillingLauncher.lifetimeProduct);
                // For yearly, monthly and weekly in turn the coroutine gets three texts, offer,
                // price and offer days; lifetime gets only its price, then the fragment and
                // binding follow.
                launch((scope, continuation) -> YearlyOfferCoroutineKt.YearlyOfferCoroutine(
                        BillingLauncher.getOfferText(yearly), BillingLauncher.getPriceText(yearly), BillingLauncher.getOfferDaysText(yearly),
                        BillingLauncher.getOfferText(monthly), BillingLauncher.getPriceText(monthly), BillingLauncher.getOfferDaysText(monthly),
                        BillingLauncher.getOfferText(weekly), BillingLauncher.getPriceText(weekly), BillingLauncher.getOfferDaysText(weekly),
                        lifetime, fragment, (PremiumBinding) binding, continuation));
                break;
            }
            default: {
                ProductDetails trial = BillingLauncher.weeklyTrialProduct;
                fragment.trialProductDetails = trial;
                // One price text fills two argument positions below: TrialOfferCoroutine takes
                // price, days, price; WeeklyTrialCoroutine takes price, price, days.
                String price = BillingLauncher.getPriceText(trial);
                String days = BillingLauncher.getOfferDaysText(trial);
                // Kind 5 is cast to PremiumWeeklyBinding; any other value reaching here is cast to
                // PremiumWeeklyLimitedBinding.
                if (kind == 5) {
                    launch((scope, continuation) -> TrialOfferCoroutineKt.TrialOfferCoroutine(price, days, price, (PremiumWeeklyBinding) binding, continuation));
                } else {
                    launch((scope, continuation) -> WeeklyTrialCoroutineKt.WeeklyTrialCoroutine(price, price, days, (PremiumWeeklyLimitedBinding) binding, continuation));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /** Runs block in the fragment's lifecycle scope, on the main thread, so it is cancelled with the fragment before it can touch a gone view. */
    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        // The returned Job is dropped, so the block ends only by finishing or through the
        // lifecycle scope's cancellation.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }
}
