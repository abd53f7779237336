package app.dashboard;

import compass.BillingManager;
import compass.RateViewModel;

public final class ViewModelFactory extends ka.i_2 implements ja.a_2 {
    public final int index;

    public ViewModelFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object a() {

        // Index 0 builds a RateViewModel and any other index a BillingManager, so moreFactory and
        // menuFactory produce the same type. Each call makes a new instance.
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
    public static final ViewModelFactory menuFactory = new ViewModelFactory(2);
}
