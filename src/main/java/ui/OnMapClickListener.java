/*
 * Passes the shared o_2 holder, the activity and the fixed key "mapClick" on to
 * CamTabClickListener.
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import jb.o_2;

/** The earth cams screen's "mapClick" tab. */
public final class OnMapClickListener extends CamTabClickListener {
    public OnMapClickListener(o_2 lastTab, ActivityCamAndStreetView activity) {
        super(lastTab, activity, "mapClick");
    }
}
