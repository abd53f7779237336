/*
 * Returns the view-model factory for the owner reached through $owner$delegate. If that owner is a
 * j_2, its getDefaultViewModelProviderFactory is used. If that factory is null, or the owner is
 * not a j_2, the wrapped fragment's own default factory is returned instead. The a method and all
 * six branches of provideViewModelFactory do the same work, so the variant number does not change
 * the outcome. The owner is fetched again on every call.
 */
package app.camlist;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.j_2;

public final class ViewModelFactoryProvider extends ka.i_2 implements ja.a_2 {
    /**
     * The fragment whose default factory is used as the fallback when the owner has none.
     */
    public final androidx.fragment.app.f0_2 $this_viewModels;
    public final y9.d_2 $owner$delegate;
    /**
     * Only chooses a switch branch; each branch returns the same factory for the same owner.
     */
    public final int variant;

    public ViewModelFactoryProvider(androidx.fragment.app.f0_2 fragment, y9.d_2 viewModelLazy, int i) {
        super(0);
        this.variant = i;
        this.$this_viewModels = fragment;
        this.$owner$delegate = viewModelLazy;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return provideViewModelFactory();
            case 1:
                return provideViewModelFactory();
            case 2:
                return provideViewModelFactory();
            case 3:
                return provideViewModelFactory();
            case 4:
                return provideViewModelFactory();
            default:
                return provideViewModelFactory();
        }
    }

    // Uses the owner's default factory when it has one, else the fragment's.
    public final c1_2 provideViewModelFactory() {
        c1_2 defaultViewModelProviderFactory;
        j_2 hasDefaults = null;
        switch (this.variant) {
            case 0:
                g1_2 owner = k6.b_2.a(this.$owner$delegate);
                if (owner instanceof j_2) {
                    hasDefaults = (j_2) owner;
                }
                // The assignment inside the condition means a j_2 owner whose default factory is
                // null still falls through to the fragment's factory.
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // An owner that is not a j_2 leaves hasDefaults null and always ends here.
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 1:
                g1_2 owner2 = k6.b_2.a(this.$owner$delegate);
                if (owner2 instanceof j_2) {
                    hasDefaults = (j_2) owner2;
                }
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                g1_2 owner3 = k6.b_2.a(this.$owner$delegate);
                if (owner3 instanceof j_2) {
                    hasDefaults = (j_2) owner3;
                }
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 3:
                g1_2 owner4 = k6.b_2.a(this.$owner$delegate);
                if (owner4 instanceof j_2) {
                    hasDefaults = (j_2) owner4;
                }
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 4:
                g1_2 owner5 = k6.b_2.a(this.$owner$delegate);
                if (owner5 instanceof j_2) {
                    hasDefaults = (j_2) owner5;
                }
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            default:
                g1_2 owner6 = k6.b_2.a(this.$owner$delegate);
                if (owner6 instanceof j_2) {
                    hasDefaults = (j_2) owner6;
                }
                if (hasDefaults != null && (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
                z9.w_2.m(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
        }
    }
}
