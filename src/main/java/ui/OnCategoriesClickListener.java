/*
 * Tab listener that gives CamTabClickListener the shared o_2 holder, the activity and the fixed
 * key "categories".
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import jb.o_2;

/** The earth cams screen's "categories" tab. */
public final class OnCategoriesClickListener extends CamTabClickListener {
    public OnCategoriesClickListener(o_2 lastTab, ActivityCamAndStreetView activity) {
        super(lastTab, activity, "categories");
    }
}
