package callbacks;

import android.view.View;

import com.obraro.streetviewmap.activities.CategoriesDetails;

/**
 * The category screen's toolbar clicks. Kind 0, the back button, goes the way of the system back:
 * through the tap counter.
 */
public final class CategoriesClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoriesDetails activity;

    public CategoriesClickListener(int kind, CategoriesDetails activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.showInterstitialAd();
        }
    }
}
