/*
 * Handles clicks on the categories screen, with one listener class serving two buttons through the
 * type value given at construction. Type 0 logs a premium event against the fragment's host
 * activity. It then navigates either to premium videos or to the purchase action, depending on the
 * stored purchase flag. Every other type runs the fragment's back handling.
 */
package app.camlist;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.MyApp;
import com.obraro.streetviewmap.webcams.earthcam.liveweathermap.onlinecams.R;

import billing.BillingManager;
import kotlin.jvm.internal.Intrinsics;
import telvobex.ToPremiumAction;
import locale.LocaleHelper;
import androidx.navigation.ActionOnlyNavDirections;
import billing.SettingsStore;

/**
 * Click handler for the categories screen: type 0 opens premium videos, any other type handles back.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    public final CategoriesFragment owner;

    public CategoryClickListener(CategoriesFragment categoriesFragment, int type) {
        this.type = type;
        this.owner = categoriesFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0:
                int noSelection = CategoriesFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // With no host activity the click fails with an uninitialized-property error
                // before any event is logged or any navigation happens.
                Activity activity = this.owner.hostActivity;
                if (activity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
                LocaleHelper.logEvent(activity, "CategoriesPremium");
                SettingsStore settingsStore = MyApp.appContainer;
                // Purchased users go straight to premium videos, others to the purchase screen
                if (BillingManager.getSettings().getAppPurchased()) {
                    this.owner.navigate(new ActionOnlyNavDirections(R.id.action_telvoBexFragment_to_premiumVideosFragment));
                } else {
                    this.owner.navigate(new ToPremiumAction());
                }
                break;
            default:
                int noSelection2 = CategoriesFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // The pending action is recorded before handleBackPress runs, so it is already set
                // while that call executes.
                this.owner.pendingAction = "backPress";
                this.owner.handleBackPress();
                return;
        }
    }
}
