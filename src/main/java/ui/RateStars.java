/*
 * Sets the rate dialog's five star images so that the first n show filled and the rest show
 * unfilled.
 */
package ui;

import android.widget.ImageView;

import com.obraro.streetviewmap.activities.ActivityDashboard;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

/** The rate dialog's stars: the first n filled, the rest empty. */
final class RateStars {
    private RateStars() {
    }

    static void fill(ActivityDashboard dashboard, int n) {
        ImageView[] stars = {dashboard.dialogBinding.rateStar1, dashboard.dialogBinding.rateStar2,
                dashboard.dialogBinding.rateStar3, dashboard.dialogBinding.rateStar4, dashboard.dialogBinding.rateStar5};
        for (int i = 0; i < stars.length; i++) {
            // For example, n = 3 fills indexes 0 to 2 and empties 3 and 4; an n of 0 or less
            // empties all five, and 5 or more fills all five.
            stars[i].setImageResource(i < n ? R.drawable.ic_starfilled : R.drawable.ic_unfilledstar);
        }
    }
}
