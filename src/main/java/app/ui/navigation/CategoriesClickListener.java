/*
 * One listener class serves two buttons on the categories details screen and picks its behaviour
 * from the action code passed to the constructor.
 */
package app.ui.navigation;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import locale.LocaleHelper;

import billing.BillingManager;

import com.obraro.streetviewmap.ui.fragment.categories.CategoriesDetailsFragment;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

public final class CategoriesClickListener implements View.OnClickListener {
    public final int action;
    public final CategoriesDetailsFragment fragment;

    public CategoriesClickListener(CategoriesDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CategoriesDetailsFragment fragment = this.fragment;
        // Code 0 is the premium button, and every other code, not only 1, takes the back path.
        switch (action) {
            case 0:
                {
                    // Premium button: premium users go to the premium videos, others to the purchase screen
                    Activity activity = fragment.activity;
                    LocaleHelper.logEvent(activity, "CategoriesTooPrem");
                    // The purchase flag chooses between the premium videos destination and the
                    // purchase screen, and the analytics event is logged in both cases.
                    if (BillingManager.getSettings().getAppPurchased()) {
                        fragment.navigateTo(new ActionOnlyNavDirections(R.id.action_categoriesDetailsFragment_to_premiumVideosFragment));
                    } else {
                        fragment.navigateTo(new ActionToPremiumFragment());
                    }
                    return;
                }
            default:
                {
                    // Back button
                    fragment.pendingAction = "backPress";
                    fragment.showInterstitialAd();
                    return;
                }
        }
    }
}
