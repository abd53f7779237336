/*
 * Connects a dots view to a ViewPager2. The indicator reads the page count and current page
 * through a DotsPagerAdapter wrapper, and a page-change callback asks it to redraw whenever a page
 * is selected.
 */
package indicator;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.obraro.streetviewmap.ui.fragment.onboard.utils.DotsIndicator;

import pageradapter.DotsPagerAdapter;

/**
 * Binds a DotsIndicator to a ViewPager2: one dot per page, the current page's dot marked.
 */
public final class PagerAttacher {

    public void attach(FrameLayout dots, View pager) {
        final DotsIndicator indicator = (DotsIndicator) dots;
        ViewPager2 viewPager = (ViewPager2) pager;
        // The pager is set before the callback is registered, so the first refresh already has a
        // pager to read.
        indicator.setPager(new DotsPagerAdapter(viewPager));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.refreshDots();
            }
        });
    }
}
