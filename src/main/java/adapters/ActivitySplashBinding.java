package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.camlist.CamListFragment;
import app.camlist.NasaVideoFragment;
import app.camlist.SolarCamFragment;
import app.camlist.SpaceCamFragment;

/**
 * The space screen's pages, one per category of the space list and in its order (Nasa, Launch,
 * Space, Solar): the navigation flow's space pages, hosted by the activity.
 */
public final class ActivitySplashBinding extends FragmentStateAdapter {
    public ActivitySplashBinding(FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new NasaVideoFragment();
            case 1:
                return new CamListFragment();
            case 2:
                return new SpaceCamFragment();
            default:
                return new SolarCamFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
