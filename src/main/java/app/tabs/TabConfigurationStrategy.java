package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;

/**
 * Tab strategy of the space videos pager. The tabs get their labels as custom views afterwards
 * (DalteRexTabsSetup), so a tab is only given its position as a tag here.
 */
public final class TabConfigurationStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final DalteRexFragment fragment;

    public TabConfigurationStrategy(DalteRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setTag(position);
    }
}
