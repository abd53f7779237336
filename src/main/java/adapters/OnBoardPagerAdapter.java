/*
 * Serves a fixed list of onboarding fragments to a ViewPager2, one page per entry in list order,
 * with the page count taken from the list's size.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The onboarding pages, in list order.
 */
public final class OnBoardPagerAdapter extends FragmentStateAdapter {
    public final List<Fragment> pages;

    public OnBoardPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> pages) {
        super(fragmentManager, lifecycle);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the list's stored instance rather than building a new fragment, so a position
        // maps to whatever object the list holds there.
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
