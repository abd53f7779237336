/*
 * Supplies view-model objects on demand as a no-argument Kotlin function. Index 0 yields a
 * RateViewModel and any other index a BillingManager, and each invoke call creates a new instance.
 */
package app.dashboard;

import compass.BillingManager;
import compass.RateViewModel;

public final class ViewModelFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;

    public ViewModelFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {

        switch (index){

            case 0:

                return new RateViewModel();

            case 1:

                return new BillingManager();

            default:

                return new BillingManager();
        }

    }

    public static final ViewModelFactory rateFactory = new ViewModelFactory(0);
    public static final ViewModelFactory moreFactory = new ViewModelFactory(1);
    /**
     * Produces the same output as moreFactory, because index 2 falls to the default branch.
     */
    public static final ViewModelFactory menuFactory = new ViewModelFactory(2);
}
