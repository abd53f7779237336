/*
 * Bundles the wonders list screen's root, banner container, list and two nested bindings, all
 * fixed at construction with no lookup or null check.
 */
package ra;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import t2.AdLoadingBinding;

/** Binding of activity_wonder as WonderActivity builds it. */
public final class ActivityWonderBinding {
    public final ConstraintLayout rootView;
    /**
     * Built by AdLoadingBinding.bind, which keeps only the overlay's root view, so nothing inside
     * the overlay is reachable through this field.
     */
    public final AdLoadingBinding adLoading;
    public final FrameLayout bannerAdmobContainer;
    public final RecyclerView famousRecycler;
    public final HeaderBinding toolbarFamous;

    public ActivityWonderBinding(ConstraintLayout rootView, AdLoadingBinding adLoading, FrameLayout bannerAdmobContainer,
            RecyclerView famousRecycler, HeaderBinding toolbarFamous) {
        this.rootView = rootView;
        this.adLoading = adLoading;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.famousRecycler = famousRecycler;
        this.toolbarFamous = toolbarFamous;
    }
}
