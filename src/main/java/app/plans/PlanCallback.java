package app.plans;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.billingclient.api.ProductDetails;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;

import java.util.concurrent.Callable;

import app.premium.TrialWeekSaveJobKt;
import app.ui.binding.PremiumThreeBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import purchase.BillingLauncher;

/**
 * Runs once the products of the three-part paywall (fragment_premium_three) are queried: confirm
 * buys the trial product with the trial on and the weekly offer with it off. The trial text goes
 * into priceText, which the trial switch shows again. kind is the layout (1).
 */
public final class PlanCallback implements Callable<Unit> {
    public final PremiumFragment fragment;
    public final Ref.ObjectRef<String> priceText;
    public final PremiumThreeBinding binding;
    public final int kind;

    public PlanCallback(PremiumFragment fragment, Ref.ObjectRef<String> priceText, PremiumThreeBinding binding, int kind) {
        this.fragment = fragment;
        this.priceText = priceText;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        ProductDetails trial = BillingLauncher.weeklyTrialProduct;
        fragment.trialProductDetails = trial;
        fragment.weeklyProductDetails = BillingLauncher.weeklyPremiumProduct;
        fragment.productDetails = BillingLauncher.weeklyPremiumProduct;
        String price = BillingLauncher.getPriceText(trial);
        String days = BillingLauncher.getOfferDaysText(trial);
        Function2<CoroutineScope, Continuation<? super Unit>, Object> save = (scope, continuation) ->
                TrialWeekSaveJobKt.trialWeekSave(fragment, price, priceText, price, days, binding, continuation);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, save);
        return Unit.INSTANCE;
    }
}
