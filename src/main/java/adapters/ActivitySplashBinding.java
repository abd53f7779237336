package adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obraro.streetviewmap.activities.ActivitySpace;

import fragments.SpaceCategoryFragment;

/**
 * The space screen's pages, one per entry of its category list and in its order: each lists the
 * videos of the category that its tab is labelled with.
 */
public final class ActivitySplashBinding extends FragmentStateAdapter {
    private final ActivitySpace activity;

    public ActivitySplashBinding(ActivitySpace activity) {
        super(activity);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page = new SpaceCategoryFragment();
        Bundle args = new Bundle();
        args.putString("category", activity.getCategoryCams().get(position).getMDescCam());
        page.setArguments(args);
        return page;
    }

    @Override
    public int getItemCount() {
        return activity.getCategoryCams().size();
    }
}
