/*
 * Produces view-model creation extras for the owner reached through $owner$delegate. The a method
 * and every branch of provideCreationExtras do the same thing, so the variant number never changes
 * the result. The result is the owner's getDefaultViewModelCreationExtras when the owner is a j_2,
 * and h1.a_2.b otherwise.
 */
package app.camlist;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.j_2;

public final class CreationExtrasProvider extends ka.i_2 implements ja.a_2 {
    public final y9.d_2 $owner$delegate;
    /**
     * Only selects a switch branch; every branch behaves identically.
     */
    public final int variant;

    public CreationExtrasProvider(y9.d_2 viewModelLazy, int i) {
        super(0);
        this.variant = i;
        this.$owner$delegate = viewModelLazy;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return provideCreationExtras();
            case 1:
                return provideCreationExtras();
            case 2:
                return provideCreationExtras();
            case 3:
                return provideCreationExtras();
            case 4:
                return provideCreationExtras();
            default:
                return provideCreationExtras();
        }
    }

    /**
     * The owner is fetched from the delegate on each call rather than cached. An owner that is not
     * a j_2 leaves hasDefaults null, which selects the h1.a_2.b fallback.
     */
    public final h1.b_2 provideCreationExtras() {
        j_2 hasDefaults = null;
        switch (this.variant) {
            case 0:
                g1_2 owner = k6.b_2.a(this.$owner$delegate);
                if (owner instanceof j_2) {
                    hasDefaults = (j_2) owner;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
            case 1:
                g1_2 owner2 = k6.b_2.a(this.$owner$delegate);
                if (owner2 instanceof j_2) {
                    hasDefaults = (j_2) owner2;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
            case 2:
                g1_2 owner3 = k6.b_2.a(this.$owner$delegate);
                if (owner3 instanceof j_2) {
                    hasDefaults = (j_2) owner3;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
            case 3:
                g1_2 owner4 = k6.b_2.a(this.$owner$delegate);
                if (owner4 instanceof j_2) {
                    hasDefaults = (j_2) owner4;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
            case 4:
                g1_2 owner5 = k6.b_2.a(this.$owner$delegate);
                if (owner5 instanceof j_2) {
                    hasDefaults = (j_2) owner5;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
            default:
                g1_2 owner6 = k6.b_2.a(this.$owner$delegate);
                if (owner6 instanceof j_2) {
                    hasDefaults = (j_2) owner6;
                }
                return hasDefaults != null ? hasDefaults.getDefaultViewModelCreationExtras() : h1.a_2.b;
        }
    }
}
