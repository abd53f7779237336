package base;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obraro.streetviewmap.activities.ActivitySpace;

/**
 * Labels the space screen's tab at a position with that page's category, once the categories are
 * loaded.
 */
public final class SpaceTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ActivitySpace activity;

    public SpaceTabStrategy(ActivitySpace activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setTag(position);
        if (position < activity.getCategoryCams().size()) {
            tab.setText(activity.getCategoryCams().get(position).getMDescCam());
        }
    }
}
