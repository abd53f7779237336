/*
 * Both screens' search buttons record "btnSearch" as the pending action and then call that
 * screen's onAdClosed directly. The pending action is set first, so onAdClosed already sees it.
 */
package na;

import android.view.View;

import com.obraro.streetviewmap.activities.ActivityISDCodeA;
import com.obraro.streetviewmap.activities.ActivitySTDCodeA;

/** The search button of the ISD (kind 0) and STD (kind 1) screens: runs the "btnSearch" action. */
public class SearchClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public SearchClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 is treated as STD, and activity must then be an ActivitySTDCodeA
        // or the cast throws.
        if (kind == 0) {
            ActivityISDCodeA isd = (ActivityISDCodeA) activity;
            isd.setPendingAction("btnSearch");
            isd.onAdClosed();
        } else {
            ActivitySTDCodeA std = (ActivitySTDCodeA) activity;
            std.setPendingAction("btnSearch");
            std.onAdClosed();
        }
    }
}
