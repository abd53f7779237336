package support;

import android.content.Intent;
import android.view.View;

import com.obraro.streetviewmap.activities.CategoriesDetails;
import com.obraro.streetviewmap.activities.PremiumActivity;

import common.AppState;

/**
 * The category screen's HD/pro button (kind 1): opens the paywall for non-buyers; buyers have it all.
 */
public final class FavClickListener implements View.OnClickListener {
    public final int kind;
    public final CategoriesDetails activity;

    public FavClickListener(int kind, CategoriesDetails activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1 && !AppState.isPremium()) {
            activity.startActivity(new Intent(activity, PremiumActivity.class));
        }
    }
}
