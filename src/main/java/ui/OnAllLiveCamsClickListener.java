/*
 * Tab listener that hands CamTabClickListener the shared o_2 holder, the screen and the fixed tab
 * key "allLiveCams".
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import jb.o_2;

/** The earth cams screen's "allLiveCams" tab. */
public final class OnAllLiveCamsClickListener extends CamTabClickListener {
    public OnAllLiveCamsClickListener(o_2 lastTab, ActivityCamAndStreetView activity) {
        super(lastTab, activity, "allLiveCams");
    }
}
