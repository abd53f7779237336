/*
 * Lets a dots indicator read a ViewPager2's page count and current page, taking the count from the
 * pager's RecyclerView adapter.
 */
package pageradapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import indicator.DotsPager;

/**
 * A ViewPager2 as the pager of a DotsIndicator.
 */
public final class DotsPagerAdapter implements DotsPager {
    public final ViewPager2 viewPager;

    public DotsPagerAdapter(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        RecyclerView.Adapter adapter = viewPager.getAdapter();
        // Before an adapter is set, the pager counts as having no pages, so this gives 0 instead
        // of dereferencing null.
        return adapter != null ? adapter.getItemCount() : 0;
    }

    @Override
    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }
}
