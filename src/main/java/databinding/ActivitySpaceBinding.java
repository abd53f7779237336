/*
 * Stores five already-found views as final fields, one per constructor argument, without
 * inflating, looking anything up or checking for null.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_space, filled by ActivitySpace from the views it looks up.
 */
public final class ActivitySpaceBinding {
    public final ConstraintLayout root;
    public final FrameLayout bannerAdmobContainer;
    public final TabLayout tabLayout;
    /**
     * A nested binding, so the header's title, back and info views are reached as header.titleText
     * and its sibling fields.
     */
    public final HeaderBinding header;
    public final ViewPager2 viewPager;

    public ActivitySpaceBinding(ConstraintLayout root, FrameLayout bannerAdmobContainer, TabLayout tabLayout,
                                HeaderBinding header, ViewPager2 viewPager) {
        this.root = root;
        this.bannerAdmobContainer = bannerAdmobContainer;
        this.tabLayout = tabLayout;
        this.header = header;
        this.viewPager = viewPager;
    }
}
