package app.offers;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.ui.fragment.premium.PremiumFragment;

import java.util.concurrent.Callable;

import kotlin.Unit;
import purchase.BillingLauncher;

/**
 * Runs once the products of the trial-switch paywall (fragment_premium_six) are queried: the
 * confirm button buys the trial product with the switch on and the weekly offer, whose price the
 * screen shows, with it off. The trial length is saved for the trial texts. kind is the layout (3).
 */
public final class OfferCallback implements Callable<Unit> {
    public final PremiumFragment fragment;
    public final int kind;

    public OfferCallback(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit call() {
        fragment.trialProductDetails = BillingLauncher.weeklyTrialProduct;
        fragment.weeklyProductDetails = BillingLauncher.weeklyPremiumProduct;
        MyApp.appContainer.prefs.edit().putString("setTrialOfferDays", BillingLauncher.getOfferDaysText(BillingLauncher.weeklyTrialProduct)).apply();
        return Unit.INSTANCE;
    }
}
