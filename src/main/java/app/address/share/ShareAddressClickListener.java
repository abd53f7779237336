/*
 * Dispatches clicks on the share-address screen's controls, and the constructor's integer selects
 * the handler. Most ids store an action name in the fragment's pendingAction and call
 * handlePendingAction. Id 1 instead logs an event and navigates to the premium screen. Ids 1, 2
 * and the default branch log a named event through LocaleHelper, and throw when the fragment's
 * activity has not been set.
 */
package app.address.share;

import android.app.Activity;
import android.view.View;

import com.obraro.streetviewmap.ui.fragment.shareAddress.ShareAddressFragment;

import locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ShareAddressClickListener implements View.OnClickListener {

    public final int actionId;

    public final ShareAddressFragment fragment;

    public ShareAddressClickListener(ShareAddressFragment shareAddressFragment, int i) {
        this.actionId = i;
        this.fragment = shareAddressFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShareAddressFragment shareAddressFragment = this.fragment;
        // Ids 0 to 5 each have their own case. 6, or any other value, falls to the
        // current-location branch.
        switch (this.actionId) {
            case 0: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                shareAddressFragment.pendingAction = "confirm_btn";
                shareAddressFragment.handlePendingAction();
                return;
            }
            case 1: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                Activity activity = shareAddressFragment.activity;
                if (activity != null) {
                    // The event is logged before navigating, so it is recorded even if navigation
                    // then fails.
                    LocaleHelper.logEvent(activity, "ShareAddressPrem");
                    shareAddressFragment.navigate(new ShareAddressToPremiumAction());
                    return;
                }
                // The helper throws by itself, so the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            case 2: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                Activity activity = shareAddressFragment.activity;
                if (activity != null) {
                    // The search event is logged first, and then the search action goes through
                    // the shared pending-action path.
                    LocaleHelper.logEvent(activity, "ShareSearch");
                    shareAddressFragment.pendingAction = "searchLocation";
                    shareAddressFragment.handlePendingAction();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            case 3: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                // Id 3 zooms out and id 4 zooms in. Both go through the same pending-action path
                // as the other buttons.
                shareAddressFragment.pendingAction = "zoom_out";
                shareAddressFragment.handlePendingAction();
                return;
            }
            case 4: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                shareAddressFragment.pendingAction = "zoom_in";
                shareAddressFragment.handlePendingAction();
                return;
            }
            case 5: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                // Back is routed through handlePendingAction like the other controls, rather than
                // being handled directly here.
                shareAddressFragment.pendingAction = "onBackPressed";
                shareAddressFragment.handlePendingAction();
                return;
            }
            default: {
                int i = ShareAddressFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(shareAddressFragment, "this$0");
                Activity activity = shareAddressFragment.activity;
                if (activity != null) {
                    // The event is logged before the pending action is set, so it is recorded even
                    // if the action handling fails.
                    LocaleHelper.logEvent(activity, "ShareCurrentLoc");
                    shareAddressFragment.pendingAction = "currentLocationShow";
                    shareAddressFragment.handlePendingAction();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
    }
}
