/*
 * Passes the shared o_2 holder, the activity and the fixed key "history" on to
 * CamTabClickListener.
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import jb.o_2;

/** The earth cams screen's "history" tab. */
public final class OnHistoryClickListener extends CamTabClickListener {
    public OnHistoryClickListener(o_2 lastTab, ActivityCamAndStreetView activity) {
        super(lastTab, activity, "history");
    }
}
