/*
 * Supplies the pages of a ViewPager2 hosted inside a fragment, creating a new fragment for a page
 * each time the pager asks for one.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.camlist.CamListFragment;
import app.camlist.NasaVideoFragment;
import app.camlist.SolarCamFragment;
import app.camlist.SpaceCamFragment;


public final class MainPagerAdapter extends FragmentStateAdapter {
    /**
     * Uses the host's child fragment manager and view lifecycle. It must therefore be built after
     * the host fragment's view exists, because getViewLifecycleOwner throws before that.
     */
    public MainPagerAdapter(Fragment fm) {
        super(fm.getChildFragmentManager(), fm.getViewLifecycleOwner().getLifecycle());
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0 gives NasaVideoFragment, 1 gives CamListFragment, 2 gives SpaceCamFragment,
        // and 3 or any other value gives SolarCamFragment.
        if (position == 0) {
            return new NasaVideoFragment();
        } else if (position != 1) {
            return position != 2 ? new SolarCamFragment() : new SpaceCamFragment();
        } else {
            return new CamListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // This must stay in step with the branches of createFragment(int), which cover four pages.
        return 4;
    }
}
