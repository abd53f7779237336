/*
 * Groups the famous-places layout's root, ad loading view, banner container, list and header as
 * final fields that the constructor fills once. The ad loading and header parts are nested
 * bindings, not plain views.
 */
package o;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ra.HeaderBinding;

import t2.AdLoadingBinding;

/** Binding of activity_famous_places as FamousPlacesActivity builds it. */
public final class ActivityFamousPlacesBinding {
    public final ConstraintLayout rootView;
    public final AdLoadingBinding adLoading;
    public final FrameLayout bannerAdmobContainer;
    public final RecyclerView famousRecycler;
    public final HeaderBinding toolbarFamous;

    /**
     * Nothing is looked up here. The caller finds each view and passes it in, so the argument
     * order must match the parameters.
     */
    public ActivityFamousPlacesBinding(ConstraintLayout rootView, AdLoadingBinding adLoading, FrameLayout bannerAdmobContainer,
            RecyclerView famousRecycler, HeaderBinding toolbarFamous) {
        this.rootView = rootView;
        this.adLoading = adLoading;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.famousRecycler = famousRecycler;
        this.toolbarFamous = toolbarFamous;
    }
}
