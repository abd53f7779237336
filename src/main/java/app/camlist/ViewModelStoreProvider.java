/*
 * Returns the view-model store of the owner reached through $owner$delegate by calling k6.b_2.a on
 * it. The a method and every branch of provideViewModelStore make the same call, so the variant
 * number does not change which store is returned. The owner is looked up again on each call rather
 * than cached.
 */
package app.camlist;

import androidx.lifecycle.f1_2;

public final class ViewModelStoreProvider extends ka.i_2 implements ja.a_2 {
    public final y9.d_2 $owner$delegate;
    public final int variant;

    public ViewModelStoreProvider(y9.d_2 viewModelLazy, int i) {
        super(0);
        this.variant = i;
        this.$owner$delegate = viewModelLazy;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                return provideViewModelStore();
            case 1:
                return provideViewModelStore();
            case 2:
                return provideViewModelStore();
            case 3:
                return provideViewModelStore();
            case 4:
                return provideViewModelStore();
            default:
                return provideViewModelStore();
        }
    }

    /**
     * No cast check is needed here, because getViewModelStore is called directly on the g1_2
     * owner.
     */
    public final f1_2 provideViewModelStore() {
        switch (this.variant) {
            case 0:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
            case 1:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
            case 2:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
            case 3:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
            case 4:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
            default:
                return k6.b_2.a(this.$owner$delegate).getViewModelStore();
        }
    }
}
