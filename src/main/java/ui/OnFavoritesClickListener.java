/*
 * Passes the shared o_2 holder, the activity and the fixed key "favorites" on to
 * CamTabClickListener.
 */
package ui;

import com.obraro.streetviewmap.activities.ActivityCamAndStreetView;

import jb.o_2;

/** The earth cams screen's "favorites" tab. */
public final class OnFavoritesClickListener extends CamTabClickListener {
    public OnFavoritesClickListener(o_2 lastTab, ActivityCamAndStreetView activity) {
        super(lastTab, activity, "favorites");
    }
}
