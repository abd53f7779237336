/*
 * Gathers the views of the category details screen into one fixed group. CategoriesDetails builds
 * it once it has looked the views up. Other code then reaches the list and toolbar through it, as
 * CamsLoadCoroutine does when it sets the adapter on allCatRecycler.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import adlayout.AdLoadingBinding;
import layouts.ToolbarCategoriesBinding;

/**
 * Binding of activity_categories_details, filled by CategoriesDetails from the views it looks up.
 */
public final class ActivityCategoriesDetailsBinding {
    public final RelativeLayout root;
    public final AdLoadingBinding adLoading;
    public final RecyclerView allCatRecycler;
    public final ToolbarCategoriesBinding toolbarCategories;

    public ActivityCategoriesDetailsBinding(RelativeLayout root, AdLoadingBinding adLoading, RecyclerView allCatRecycler,
                                            ToolbarCategoriesBinding toolbarCategories) {
        this.root = root;
        this.adLoading = adLoading;
        this.allCatRecycler = allCatRecycler;
        this.toolbarCategories = toolbarCategories;
    }
}
