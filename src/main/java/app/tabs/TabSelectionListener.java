/*
 * A TabLayout listener that, on each selection, walks the fragment's parallel lists of tab
 * backgrounds and labels and sets selected or plain styling by index.
 */
package app.tabs;

import android.graphics.Color;

import com.google.android.material.tabs.TabLayout;
import com.obraro.streetviewmap.ui.fragment.dalteRex.DalteRexFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/**
 * Restyles the custom tab views of the space videos screen: the selected tab blue with white text,
 * the others plain with grey text.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final DalteRexFragment fragment;

    public TabSelectionListener(DalteRexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Null lists mean the custom tab views are not built yet, so nothing is restyled.
        if (fragment.tabBackgrounds == null || fragment.tabLabels == null) {
            return;
        }
        // Stops at the shorter list, so a background without a label, or the reverse, is never
        // indexed past its list's end.
        for (int i = 0; i < fragment.tabBackgrounds.size() && i < fragment.tabLabels.size(); i++) {
            // Every tab is restyled on each selection, not only the old and new ones, so styles
            // stay right whichever tab was selected before.
            if (tab.getPosition() == i) {
                fragment.tabBackgrounds.get(i).setBackgroundResource(R.drawable.rounded_tab_blue);
                fragment.tabLabels.get(i).setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                fragment.tabBackgrounds.get(i).setBackgroundResource(R.drawable.rounded_tab);
                fragment.tabLabels.get(i).setTextColor(Color.parseColor("#6E6E6E"));
            }
        }
    }

    /**
     * Nothing to do here: the pass in onTabSelected already resets every tab not selected.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
